/*
 * Home screen that loads four kinds of content and shows each in its own widget: a banner of
 * images, a self-scrolling ranking list, a notice marquee and a two-column grid of hot goods.
 * initData creates the model with this fragment as its view and starts four requests, and each has
 * a matching MainFragmentView callback here that fills one widget. initView binds all view fields,
 * so the callbacks depend on binding having happened before results arrive. The search field and
 * search label open the search screen. The promotion and wholesale buttons open SaleActivity with
 * a zone label, and the ranking list scrolls only between onResume and onPause.
 */
package com.bellerio.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseLazyFragment;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.GetBannerInfo;
import com.bellerio.info.GoodsListInfo;
import com.bellerio.info.ListBean;
import com.bellerio.info.MainNoticeInfo;
import com.bellerio.info.MainRankInfo;
import com.bellerio.modle.MianFragmentModel;
import com.bellerio.ui.activity.ActivitySearchGoods;
import com.bellerio.ui.activity.SaleActivity;
import com.bellerio.ui.adapter.AutoPollAdapter;
import com.bellerio.ui.adapter.MainGridShopAdapter;
import com.bellerio.ui.view.AutoPollRecyclerView;
import com.bellerio.ui.view.ScrollSpeedLinearLayoutManger;
import com.bellerio.utils.GlideImageLoader;
import com.bellerio.view.MainFragmentView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseLazyFragment implements MainFragmentView{

    /**
     * Zone labels sent as the "TypeQu" extra to SaleActivity, one per sale button.
     */
    private  static  final  String  CHUXIAO ="促销区",PIFA="批发区";

    /**
     * Built in initData with this fragment as its view; the four request methods called there have
     * matching callbacks in this class.
     */
    MianFragmentModel fragmentModel;

    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Image URLs for the banner, built fresh on every getBanner call.
     */
    List<String> bannerList;
    @BindView(R.id.et_main_search)
    EditText etMainSearch;
    @BindView(R.id.tv_main_search)
    TextView tvMainSearch;
    @BindView(R.id.home_pub_notice_txt)
    MarqueeView homePubNoticeTxt;
    @BindView(R.id.home_pub_notice_ll)
    LinearLayout homePubNoticeLl;
    /**
     * Ranking list that scrolls itself; started in onResume and stopped in onPause.
     */
    @BindView(R.id.lv_main)
    AutoPollRecyclerView lvMain;
    @BindView(R.id.bt_mian_chuxiao)
    Button btMianChuxiao;
    @BindView(R.id.bt_mian_pifa)
    Button btMianPifa;
    /**
     * Two-column hot-goods grid, filled by getHotGoodsList.
     */
    @BindView(R.id.rlv_main)
    RecyclerView rlcMain;

    @BindView(R.id.main_content)
    LinearLayout mainContent;

    /**
     * Hot goods from the latest response; each call replaces the list rather than appending to it.
     */
    List<ListBean> listBeans;
    /**
     * Adapter over the whole rank response, created in getRankList.
     */
    AutoPollAdapter autoPollAdapter;



    @Override
    protected int onLayoutRes() {
        return  R.layout.fragment_main;
    }

    @Override
    protected void initData() {

        // Passing this gives the model a route back into the callbacks below: getHotGoodsList,
        // getRankList, getNotice and getBanner.
        fragmentModel=new MianFragmentModel(this);
        fragmentModel.getMainHotGoods();
        fragmentModel.getMainRank();
        fragmentModel.getNotice();
        fragmentModel.getBanner();
    }

    private int autoStep = 0;
    @Override
    protected void initView(View view) {

        // Must run first, because it fills every view field used by the listeners below and by the
        // data callbacks, and it also wires onViewClicked.
        ButterKnife.bind(this,view);
        // Tapping the field opens ActivitySearchGoods instead of searching in place; the label
        // beside it does the same.
        etMainSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ActivitySearchGoods.class));
            }
        });
        tvMainSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ActivitySearchGoods.class));
            }
        });

    }

    @Override
    public void getBanner(GetBannerInfo info) {

        bannerList =new ArrayList<>();

        // Copies each item's img into bannerList in order; an empty response list gives an empty
        // image list.
        for (int i = 0; i <info.getData().getList().size() ; i++) {
            bannerList.add(info.getData().getList().get(i).getImg());
        }
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        // Stack sets the page-change animation; every setter must run before start.
        mBanner.setBannerAnimation(Transformer.Stack);
        //设置图片集合
        mBanner.setImages(bannerList);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    @Override
    public void getBannerSuccess(GetBannerInfo info) {

    }

    @Override
    public void getBannerFail() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets index 5 and restarts scrolling each time the fragment resumes; the matching stop in
        // onPause keeps it from running while the fragment is paused.
        lvMain.setIndex(5);
        lvMain.start();
    }
    @Override
    public void onPause() {
        super.onPause();
        lvMain.stop();
    }

    @OnClick({R.id.tv_main_paihang, R.id.bt_mian_chuxiao, R.id.bt_mian_pifa})
    public void onViewClicked(View view) {
        // One Intent serves both sale branches, which differ only in the TypeQu label; keywords is
        // always empty here.
        Intent intent=new Intent();

        switch (view.getId()) {
            case R.id.bt_mian_chuxiao:
                intent.setClass(getActivity(), SaleActivity.class);
                // For example, the promotion button sends TypeQu = CHUXIAO and keywords = "".
                intent.putExtra("TypeQu",CHUXIAO);
                intent.putExtra("keywords","");
                startActivity(intent);
                break;
            case R.id.bt_mian_pifa:
                intent.setClass(getActivity(), SaleActivity.class);
                intent.putExtra("TypeQu",PIFA);
                intent.putExtra("keywords","");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    @Override
    public void getHotGoodsList(GoodsListInfo goodsListInfo) {
        listBeans=new ArrayList<>();
        // The response's list object becomes the adapter data directly.
        listBeans=goodsListInfo.getData().getList();
        Log.d("getHotGoodsList",listBeans.toString());
        // The guard keeps get(0) from throwing when the response has no goods.
        if (!listBeans.isEmpty()) {
            Log.d("getHotGoodsList",listBeans.get(0).getImage_url());
        }
        // Two columns; canScrollVertically returning false means the grid does not take vertical
        // scrolling itself.
        GridLayoutManager layoutManager = new GridLayoutManager(MyApplication.getContext(),2){
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        rlcMain.setLayoutManager(layoutManager);
        MainGridShopAdapter shopAdapter=new MainGridShopAdapter(getActivity(),
                listBeans,R.layout.recyclerview_main_item);
        rlcMain.setAdapter(shopAdapter);
    }

    @Override
    public void getRankList(MainRankInfo mainRankInfo) {
        // setHasFixedSize tells RecyclerView that adapter content changes will not change its
        // size.
        ScrollSpeedLinearLayoutManger manger=new ScrollSpeedLinearLayoutManger(getActivity());
        manger.setSmoothScrollbarEnabled(true);
        manger.setAutoMeasureEnabled(true);
        lvMain.setLayoutManager(manger);
        lvMain.setHasFixedSize(true);
        // The adapter receives the whole rank response rather than a list extracted from it.
        autoPollAdapter=new AutoPollAdapter(getActivity(),mainRankInfo);
        lvMain.setAdapter(autoPollAdapter);
    }

    @Override
    public void getNotice(MainNoticeInfo mainNoticeInfo) {
        List<String> titleList = new ArrayList<>();
        // Collects notice titles in response order.
        for (int i = 0; i <mainNoticeInfo.getData().size() ; i++) {
            titleList.add(mainNoticeInfo.getData().get(i).getTitle());
        }
        // With no titles, a single welcome line is shown instead, so the marquee always has text.
        if (titleList.size()>0){
            homePubNoticeTxt.startWithList(titleList);
            homePubNoticeTxt.startWithList(titleList, R.anim.anim_bottom_in, R.anim.anim_top_out);
        }else{
            titleList.add("欢迎使用示例商城！");
            homePubNoticeTxt.startWithList(titleList);
        }

    }

    /**
     * The loading and failure callbacks do nothing, so a failed request leaves its widget as it
     * was.
     */
    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getNetFail() {

    }


}
