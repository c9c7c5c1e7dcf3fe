/*
 * Requests product categories at two levels: the top-level list, then the children of one parent
 * given by parent_id. Both methods only build the map and post it, and the caller's observer
 * parses the reply.
 */
package com.bellerio.modle;

import com.bellerio.base.BaseObserver;
import com.bellerio.httputils.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;

public class ShopFragmentModel {

    /**
     * 获取一级
     * @param observer
     */
    public static void getTopcat(BaseObserver observer){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("method", "categories.gettopcat");
        RetrofitUtil.getInstance().Post(map,observer);
    }
    /**
     * 获取二级
     * @param observer
     */
    public static void getSecond(int parent_id,BaseObserver observer){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("method", "categories.getchildcat");
        // parent_id is the only filter, and neither request sends a page or limit.
        map.put("parent_id",parent_id);
        RetrofitUtil.getInstance(). Post(map,observer);
    }

}
