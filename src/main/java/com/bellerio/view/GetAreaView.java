package com.bellerio.view;

import com.bellerio.info.TopAreaInfo;

import java.util.List;

/**
 * Area levels: provinces, then the children of a picked area, then their children.
 */
public interface GetAreaView {
    void getAreaSuccess(List<TopAreaInfo> data);
    void getAreaChildren(List<TopAreaInfo> data);
    void GetAreaChildrenChildren(List<TopAreaInfo> data);
}
