package com.bellerio.server;

/**
 * Stand-in shop server methods for luck draws, team, invitations, suggestions and agents.
 */
final class OtherMethods {

    private OtherMethods() {
    }

    static void register(ShopServer s) {
    }
}
