package com.bellerio.server;

/**
 * Stand-in shop server methods for addresses, bank cards and pay QR codes.
 */
final class AddressMethods {

    private AddressMethods() {
    }

    static void register(ShopServer s) {
    }
}
