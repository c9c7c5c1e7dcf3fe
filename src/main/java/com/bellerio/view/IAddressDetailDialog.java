package com.bellerio.view;

/**
 * The area picked in the address dialog.
 */
public interface IAddressDetailDialog {
    /**
     * Province, city and district names, and the id of the last level picked.
     */
    void AdressDetailData(String province, String city, String area, int areaId);
}
