package com.bellerio.persenter;

/**
 * Paged detail listings, with one method per kind of ledger.
 */
public interface TypeDetailPresent {
    /*
    //积分明细
    @param page */
    void jiFengDetail(int page);

    /*//公积明细
    @param page */
    void publicBalanceDetail(int page);

    /*使用明细
    @param page */
    void useDetail(int page);


    /*余额明细
    @param page */
    void balanceDetail(int page);


}
