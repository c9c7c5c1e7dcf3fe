package com.bellerio.view;

/**
 * Rows picked in the three area lists (province, city, district).
 */
public interface IAddressDetailAdapter {
    void OneAdapter(String name, int id, int position);
    void TwoAdapter(String name, int id, int position);
    void ThreeAdapter(String name, int id, int position);
}
