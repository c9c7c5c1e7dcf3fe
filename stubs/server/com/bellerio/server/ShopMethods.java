package com.bellerio.server;

/**
 * Stand-in shop server methods for goods details, carts, favourites and footprints.
 */
final class ShopMethods {

    private ShopMethods() {
    }

    static void register(ShopServer s) {
    }
}
