/*
 * Contract for submitting an agency application with contact details and region ids.
 */
package com.bellerio.persenter;

public interface JoinAgentPresent {
    void agencyApply(String phone, String name, int type, int province_id, int city_id, int area_id);
}
