/*
 * Holds the bank card list with a success flag and a message. Each card carries its server data
 * plus a checked flag. That flag is the only field with a setter, so code can mark cards as picked
 * after parsing.
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of user.getbankcardlist: the member's bank cards.
 */
public class MyBankInfo {

    private boolean status;
    private String msg;
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String bank_name;
        private String bank_logo;
        private String card_number;
        private String card_type;
        /**
         * Starts false unless something sets it. Nothing here keeps only one card checked, so any
         * single-choice rule belongs to the caller.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_logo() {
            return bank_logo;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getCard_type() {
            return card_type;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
