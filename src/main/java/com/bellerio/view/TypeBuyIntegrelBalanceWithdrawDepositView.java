/*
 * Declares loading toggles and result callbacks; DefBank results come via getDefBankSuccess with
 * data or getDefBankNull without it.
 */
package com.bellerio.view;

import com.bellerio.info.CompanyBankInfo;
import com.bellerio.info.DefBankInfo;

public interface TypeBuyIntegrelBalanceWithdrawDepositView {
    void showLoading();
    void dismissLoading();
    void getCompanyBankSuccess(CompanyBankInfo info);
    void getDefBankSuccess(DefBankInfo info);
    void getDefBankNull();
    void getBalanceDepositSuccess();
}
