/*
 * Declares a single call that fetches the user's invitation code.
 */
package com.bellerio.persenter;

public interface InviteFriendsPersenter {
    /**
     * 获取邀请码
     */
    void getInvitationCode();
}
