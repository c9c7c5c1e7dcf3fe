package com.bellerio.persenter;

/**
 * Presenter contract for adding a mapping by code and id and paging its records.
 */
public interface MapPresent {
    void addMapping(String code, int id);
    void mappingRecord(int page);
}
