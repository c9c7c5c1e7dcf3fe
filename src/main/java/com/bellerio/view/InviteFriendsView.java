/*
 * Callback for a screen that receives the member's invitation code details.
 */
package com.bellerio.view;

import com.bellerio.info.InviteFriendsInfo;

/**
 * The invitation code.
 */
public interface InviteFriendsView {
    void getInvitationCodeSuccess(InviteFriendsInfo info);
}
