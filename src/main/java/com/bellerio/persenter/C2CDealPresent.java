/*
 * Declares one paged sell-list query filtered by type and keyword.
 */
package com.bellerio.persenter;

public interface C2CDealPresent {
    //获取出售数据
    void getHangSell(int type, int page, String keyword);
}
