/*
 * Plain holder for one bonus entry: an order number, a bonus number, a time and a states value.
 * All four are strings stored exactly as passed, with no parsing or checks, and toString prints
 * each in quotes.
 */
package com.bellerio.info;

public class BonusMonthItemInfo {

    private String OrderNumber;
    private String bonusNumber;
    private String time;
    private String states;

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles and
     * stores the values under the wrong fields.
     */
    public BonusMonthItemInfo(String orderNumber, String bonusNumber, String time, String states) {
        OrderNumber = orderNumber;
        this.bonusNumber = bonusNumber;
        this.time = time;
        this.states = states;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getBonusNumber() {
        return bonusNumber;
    }

    public void setBonusNumber(String bonusNumber) {
        this.bonusNumber = bonusNumber;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    @Override
    public String toString() {
        return "BonusMonthItemInfo{" +
                "OrderNumber='" + OrderNumber + '\'' +
                ", bonusNumber='" + bonusNumber + '\'' +
                ", time='" + time + '\'' +
                ", states='" + states + '\'' +
                '}';
    }
}
