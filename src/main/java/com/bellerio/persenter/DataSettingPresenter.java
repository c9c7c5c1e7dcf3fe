/*
 * Declares sending a verification code, then changing or recovering the pay password with phone,
 * code and the new value twice, plus destroy().
 */
package com.bellerio.persenter;

public interface DataSettingPresenter {
    void destroy();

    //发送验证码
    void sendVerification(String phone, String typeDesp);

    //修改支付密码
    void editPayPwd(String phone, String code, String newPayPwd, String confirmPayPwd);

    //找回支付密码
    void forgotPwd(String phone, String code, String newPwd, String confirmPwd);
}
