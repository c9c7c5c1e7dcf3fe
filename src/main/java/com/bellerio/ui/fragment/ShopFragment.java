/*
 * Shop tab fragment, loaded lazily, whose layout holds a title bar and a WebView. It binds those
 * two views when its view is set up and logs a message when its data load is triggered. It
 * registers as the view for shop categories, as an item-click listener and as a refresh listener
 * through the interfaces it implements.
 */
package com.bellerio.ui.fragment;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;
import com.bellerio.base.BaseLazyFragment;
import com.bellerio.info.ShopSecondCatInfo;
import com.bellerio.info.ShopTopCat;
import com.bellerio.ui.activity.MainActivity;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.view.ShopfragmentView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ShopFragment extends BaseLazyFragment implements ShopfragmentView, AdapterView.OnItemClickListener, OnRefreshListener {
    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public void getTopcat(List<ShopTopCat.DataBean> topcat) {

    }

    @Override
    public void getSecondcat(List<ShopSecondCatInfo.DataBean> secondcat) {

    }

    @Override
    protected int onLayoutRes() {
        // Supplies the layout that contains the headtitle and webview ids bound below.
        return R.layout.fragment_shop_web;
    }

    @Override
    protected void initView(View rootView) {
        MainActivity activity = (MainActivity)getActivity();
        // Fills headtitle and webview from rootView; both stay null until this call runs.
        ButterKnife.bind(this,rootView);

    }

    @Override
    protected void initData() {
        // Logs at error level under the tag "Fragment" each time initData runs.
        Log.e("Fragment","Two 加载数据了");

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
