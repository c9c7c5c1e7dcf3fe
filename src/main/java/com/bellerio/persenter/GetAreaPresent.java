/*
 * Declares three area lookups: the top level, then children by parent id at two depths.
 */
package com.bellerio.persenter;

public interface GetAreaPresent {

    //获取最顶级的
    void GetArea();

    //获取下一层级
    void GetAreaChildren(int id);

    //获取最终的地区信息,用于搜索
    void GetAreaChildrenChildren(int id);


}
