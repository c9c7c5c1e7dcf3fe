package com.bellerio.server;

/**
 * Stand-in shop server methods for balance logs, transfers, withdrawals, point purchases and exchanges.
 */
final class MoneyMethods {

    private MoneyMethods() {
    }

    static void register(ShopServer s) {
    }
}
