/*
 * Holds a reply with a status flag, a message, a data string, two int point amounts and a switch
 * value, which Gson fills by matching field names to JSON keys. Each field has a getter and a
 * setter, and toString prints all six.
 */
package com.bellerio.info;

import com.google.gson.annotations.SerializedName;

public class OrderUsePointInfo {

    @Override
    public String toString() {
        return "OrderUsePointInfo{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                ", available_point=" + available_point +
                ", point_rmb=" + point_rmb +
                ", switchX=" + switchX +
                '}';
    }

    private boolean status;
    private String msg;
    private String data;
    private int available_point;
    private int point_rmb;
    /**
     * switch is a reserved word in Java, so the field is named switchX, and this annotation maps
     * the JSON key "switch" onto it. Renaming the field keeps the mapping, but changing the
     * annotation breaks it.
     */
    @SerializedName("switch")
    private int switchX;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getAvailable_point() {
        return available_point;
    }

    public void setAvailable_point(int available_point) {
        this.available_point = available_point;
    }

    public int getPoint_rmb() {
        return point_rmb;
    }

    public void setPoint_rmb(int point_rmb) {
        this.point_rmb = point_rmb;
    }

    public int getSwitchX() {
        return switchX;
    }

    public void setSwitchX(int switchX) {
        this.switchX = switchX;
    }
}
