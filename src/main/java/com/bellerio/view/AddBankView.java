package com.bellerio.view;

import com.bellerio.info.QueryBankInfo;

/**
 * Adding a bank card; the bank is looked up by the card number first.
 */
public interface AddBankView {
    void showLoading();
    void dismissLoading();
    void AddBankSuccess();
    void getQueryBankInfoSuccess(QueryBankInfo queryBankInfo);
}
