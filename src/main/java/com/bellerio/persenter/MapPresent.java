package com.bellerio.persenter;

/**
 * Presenter contract for adding a mapping by address and amount and paging its records.
 */
public interface MapPresent {
    void addMapping(String address, int money);
    void mappingRecord(int page);
}
