/*
 * Callbacks for showing loading and receiving the mapping record list.
 */
package com.bellerio.view;

import com.bellerio.info.MapInfo;

/**
 * Mapping records.
 */
public interface MapView {
    void showLoading();
    void dismissLoading();
    void getMappingRecordSuccess(MapInfo info);
}
