/*
 * Contract for phone login by password or verification code, sending verification codes,
 * registering with an invitation code, and resetting a password.
 */
package com.bellerio.persenter;

public interface LoginPresenter {
    void Phonelogin(String phone, String password);
    void verificationLogin(String phone, String code);
    void sendVerification(String phone, String phoneTpye);
    void register(String passwd, String verification, String passwordSecond,String invitationCode,
                  String phoneNum, String name);
    void findPasswd(String phoneNum, String verification, String passwd);
}
