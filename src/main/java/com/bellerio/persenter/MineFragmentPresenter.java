/*
 * Contract for user info, bonus, image upload under a method name, and changing the avatar.
 */
package com.bellerio.persenter;

import java.util.List;

public interface MineFragmentPresenter {
    void getUserInfo();
    void getBonus();
    void imagesUpload(String method, List<String> imagePath);

    void changeHead(String path);
}
