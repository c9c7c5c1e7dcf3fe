/*
 * Holds one month label together with its list of BonusMonthItemInfo rows. Both can be set through
 * the constructor or the setters, and toString prints each item through its own toString.
 */
package com.bellerio.info;

import java.util.List;

public class BonusMonthInfo {

    private String Month;
    private List<BonusMonthItemInfo> infoList;

    public BonusMonthInfo(String month, List<BonusMonthItemInfo> infoList) {
        Month = month;
        // Keeps a reference to the list it is given, so later changes to the caller's list show up
        // here.
        this.infoList = infoList;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public List<BonusMonthItemInfo> getInfoList() {
        return infoList;
    }

    @Override
    public String toString() {
        return "BonusMonthInfo{" +
                "Month='" + Month + '\'' +
                ", infoList=" + infoList +
                '}';
    }

    public void setInfoList(List<BonusMonthItemInfo> infoList) {
        this.infoList = infoList;
    }
}
