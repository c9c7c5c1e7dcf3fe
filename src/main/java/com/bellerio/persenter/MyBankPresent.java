/*
 * Contract for loading the user's bank information and deleting one entry by id.
 */
package com.bellerio.persenter;

public interface MyBankPresent {
    void getMyBankInfo();
    void deleteMyBank(int id);

}
