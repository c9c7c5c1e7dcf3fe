package com.bellerio.server;

/**
 * Stand-in shop server methods for locked balances, mappings and releases.
 */
final class LockedMethods {

    private LockedMethods() {
    }

    static void register(ShopServer s) {
    }
}
