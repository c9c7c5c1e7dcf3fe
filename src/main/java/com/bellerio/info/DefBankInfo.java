package com.bellerio.info;

/**
 * Reply of user.getdefaultbankcard: the member's default bank card.
 */
public class DefBankInfo {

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

    public static class DataBean {

        private int id;
        private String bank_name;
        private String bank_logo;
        private String card_number;
        private String card_type;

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
    }
}
