package com.bellerio.persenter;

/**
 * addLockBalance takes a config id and a float amount. Records are fetched by page.
 */
public interface HatchPresent {
    //获取孵化配置信息
    void getLockConfig();

    //添加孵化
    void addLockBalance(int hatchId, float money);

    /**
     * 锁仓孵化记录
     *
     * @param page 第几页
     */
    void LockedRecord(int page);
}
