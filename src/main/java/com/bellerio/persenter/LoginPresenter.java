package com.bellerio.persenter;

/**
 * Presenter contract for phone login, verification codes, registration and password reset.
 */
public interface LoginPresenter {
    void Phonelogin(String phone, String code);
    void verificationLogin(String phone, String code);
    void sendVerification(String phone, String phoneTpye);
    void register(String phoneNum, String passwd, String passwordSecond,String verification,
                  String invitationCode, String name);
    void findPasswd(String phoneNum, String passwd, String verification);
}
