/*
 * Holds the reply's status flag, its message and one account record under data. There are no
 * setters or constructors, so every field is filled from the reply and only read through getters.
 */
package com.bellerio.info;

/**
 * Reply of user.account_info: the company account that receives transfers.
 */
public class CompanyBankInfo {

    private boolean status;
    private String msg;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every account field is a string, card_number and card_type included, so they are kept as
     * received.
     */
    public static class DataBean {

        private String bank_name;
        private String bank_logo;
        private String account_name;
        private String account_bank;
        private String card_number;
        private String card_type;

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_logo() {
            return bank_logo;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_bank() {
            return account_bank;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getCard_type() {
            return card_type;
        }
    }
}
