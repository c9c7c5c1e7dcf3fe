package com.bellerio.server;

/**
 * Stand-in shop server methods for orders, payments, coupons and evaluations.
 */
final class OrderMethods {

    private OrderMethods() {
    }

    static void register(ShopServer s) {
    }
}
