package com.bellerio.persenter;

/**
 * Presenter contract for submitting an agency application with its region ids and type.
 */
public interface JoinAgentPresent {
    void agencyApply(String name, String phone, int province_id, int city_id, int area_id, int type);
}
