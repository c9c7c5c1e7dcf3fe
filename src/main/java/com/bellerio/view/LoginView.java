package com.bellerio.view;

import com.bellerio.info.LoginInfo;

/**
 * Login by password or SMS code, and the phone area code picked.
 */
public interface LoginView {
    void showLoading();
    void dismissLoading();
    void loginSuccess(LoginInfo loginInfo);
    void loginFail();
    /**
     * Called by the area-code list with the code and the name of the picked area.
     */
    void selectTallPhoneSuccess(int code, String name);
}
