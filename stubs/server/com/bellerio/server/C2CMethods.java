package com.bellerio.server;

/**
 * Stand-in shop server methods for the C2C market: listings, trades and arbitration.
 */
final class C2CMethods {

    private C2CMethods() {
    }

    static void register(ShopServer s) {
    }
}
