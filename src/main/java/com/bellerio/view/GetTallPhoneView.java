package com.bellerio.view;

import com.bellerio.info.AreaPhoneInfo;

/**
 * The phone area-code list.
 */
public interface GetTallPhoneView {
    void selecAreaPhoneSuccess(AreaPhoneInfo info);
}
