package com.bellerio.persenter;

public interface TypeTransfersPresent {


    /**
     * Balance transfer. Transfers_point is the point-only variant and has no balanceType.
     */
    void Transfers(double trance_price, String fromMobile, String paypass, int balanceType);

    /*积分转账
    @param point_price
    @param fromMobile
    @param paypass */
    void Transfers_point(double point_price, String fromMobile, String paypass);
}
