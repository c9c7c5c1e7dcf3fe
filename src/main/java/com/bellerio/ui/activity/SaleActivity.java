/*
 * Lists goods for a zone name, or for search keywords, passed in the launching Intent. A presenter
 * fetches them page by page, and three radio buttons reorder the goods already loaded. initView
 * reads the extras and sets the title. It creates the adapter over listBeans, asks the presenter
 * for page 1 and installs one listener for both refresh and load-more. The presenter's getList
 * callback appends each page to listBeans and ends both indicators. The sort buttons mark every
 * loaded bean with a type value and then sort the list in place.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.GoodsListInfo;
import com.bellerio.info.ListBean;
import com.bellerio.persenter.SaleActivityPresenter;
import com.bellerio.ui.adapter.PifaListAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.view.SaleActivityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaleActivity extends BaseActivity implements SaleActivityView {

    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.comprehensive)
    RadioButton comprehensive;
    @BindView(R.id.volume)
    RadioButton volume;
    @BindView(R.id.price)
    RadioButton price;
    SaleActivityPresenter saleActivityPresenter;

    PifaListAdapter adapter;
    List<ListBean> listBeans;
    /**
     * Zone name sent with every request; it is replaced by a fixed zone name when the extra is
     * empty.
     */
    public String mTypeQu;
    int page = 1;
    /**
     * Search keywords from the Intent, sent unchanged with every page request.
     */
    String key = "";
    @Override
    protected int getContentView() {
        return R.layout.activity_salelist;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        Intent intent =getIntent();
        if (intent!=null){
            mTypeQu = intent.getStringExtra("TypeQu");
            key=intent.getStringExtra("keywords");
            // An empty zone means the screen was opened as a search, so a fixed zone name is used
            // and the title shows a search label instead of the zone.
            if (mTypeQu.equals("")){
                mTypeQu="促销区";
                headtitle.setTitle(this, "搜索商品");
            }else {
                headtitle.setTitle(this, mTypeQu);
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(manager);
        listBeans = new ArrayList<>();
        // The adapter is built over listBeans, so appends and sorts on that list show after a
        // notify call.
        adapter=new PifaListAdapter(this,listBeans);
        list.setAdapter(adapter);
        Log.d("onStart",mTypeQu+key);
        saleActivityPresenter=new SaleActivityPresenter(this);
        // The literal 1 matches page's starting value.
        saleActivityPresenter.getList(mTypeQu,1,key);
        fresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is raised before the request, so from page 1 the first pull-up fetches page
                // 2.
                page++;
                saleActivityPresenter.getList(mTypeQu,page,key);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The list is emptied before requesting page 1, so the refreshed page replaces the
                // old rows instead of adding to them.
                listBeans.clear();
                page=1;
                saleActivityPresenter.getList(mTypeQu,page,key);
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getList(GoodsListInfo listInfo) {
        // Both indicators are ended because the callback cannot tell whether a refresh or a
        // load-more produced this result.
        fresh.finishLoadMore();
        fresh.finishRefresh();


        Log.d("getlistsaleactivity","----"+listInfo.toString());

        // Each item of the page is appended after the rows already loaded.
        for (int i = 0; i < listInfo.getData().getList().size(); i++) {
            listBeans.add(listInfo.getData().getList().get(i));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sortList() {

    }


    /**
     * Each button writes one type value, 1, 2 or 3, into every loaded bean before sorting.
     * Collections.sort then orders the beans by ListBean's compareTo and keeps equal beans in
     * their current order.
     */
    @OnClick({R.id.comprehensive, R.id.volume, R.id.price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comprehensive:
                for (int i = 0; i <listBeans.size(); i++) {
                    listBeans.get(i).setType(1);
                }
                // Sorting reorders listBeans in place, the same list the adapter shows, so a
                // notify is enough to redraw.
                Collections.sort(listBeans);
                adapter.notifyDataSetChanged();
                break;
            case R.id.volume:
                for (int i = 0; i <listBeans.size(); i++) {
                    listBeans.get(i).setType(2);
                }
                Collections.sort(listBeans);
                adapter.notifyDataSetChanged();
                break;
            case R.id.price:
                for (int i = 0; i <listBeans.size(); i++) {
                    listBeans.get(i).setType(3);
                }
                Collections.sort(listBeans);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
