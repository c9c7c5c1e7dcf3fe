/*
 * Callbacks the home tab receives: banner data through two success methods and a failure, hot
 * goods, ranking, notices, loading state and a general network failure.
 */
package com.bellerio.view;

import com.bellerio.info.GetBannerInfo;
import com.bellerio.info.GoodsListInfo;
import com.bellerio.info.MainRankInfo;
import com.bellerio.info.MainNoticeInfo;

/**
 * Home tab: banner, goods grid, ranking list and notices.
 */
public interface MainFragmentView {
    void getBanner(GetBannerInfo info);
    void getBannerSuccess(GetBannerInfo info);
    void getBannerFail();
    void getHotGoodsList(GoodsListInfo info);
    void getRankList(MainRankInfo info);
    void getNotice(MainNoticeInfo info);
    void showLoading();
    void dismissLoading();
    void getNetFail();
}
