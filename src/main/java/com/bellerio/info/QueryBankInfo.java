package com.bellerio.info;

/**
 * Reply of user.getbankcardorganization: the bank and card type a card number belongs to.
 */
public class QueryBankInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private int type;
        private String type_name;
        private String bank_code;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public String getBank_code() {
            return bank_code;
        }
    }
}
