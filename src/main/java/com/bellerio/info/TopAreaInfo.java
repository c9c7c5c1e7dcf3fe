package com.bellerio.info;

/**
 * One area (province, city or district) of the arrays returned by index.php/api/Common/area and
 * areaChildren. The three flags are the pick state of the three area lists and are not sent by the
 * server.
 */
public class TopAreaInfo {

    private int id;
    private String name;
    private boolean selcet;
    private boolean twoSelcet;
    private boolean threeSelcet;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelcet() {
        return selcet;
    }

    public void setSelcet(boolean selcet) {
        this.selcet = selcet;
    }

    public boolean isTwoSelcet() {
        return twoSelcet;
    }

    public void setTwoSelcet(boolean twoSelcet) {
        this.twoSelcet = twoSelcet;
    }

    public boolean isThreeSelcet() {
        return threeSelcet;
    }

    public void setThreeSelcet(boolean threeSelcet) {
        this.threeSelcet = threeSelcet;
    }
}
