/*
 * Connects MainActivity's @BindView fields and its onViewClicked method to views in a layout. The
 * constructor looks up each id under a source view, casts it, assigns it to the activity's field
 * and, where needed, installs a click listener that forwards to onViewClicked. Views that get a
 * listener are also kept in private fields so unbind can remove their listeners later. unbind
 * reverses all of this once; a second call throws. The one-argument constructor uses the
 * activity's window decor view as the source.
 */
package com.bellerio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellerio.R;
import com.bellerio.ui.view.viewpager.ContentViewPager;

public class MainActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private MainActivity target;

    private View homeBtnUserCenterView;
    private View homeBtnShopView;
    private View homeBtnShopcarView;
    private View homeBtnMineView;
    private View onekeyIncashView;
    private View onekeyPublishView;
    private View searchView;
    private View clickMoreView;
    private View homeBtnMoreView;
    private View mainIvTixianView;
    private View mainIvJiaoyiView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity) {
        // The decor view is the window's root, so every id in the activity's content view can be
        // found under it.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type. The quoted text names the
        // field in the error message.
        target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.vp_mainDl, "field 'mainViewPager'", ContentViewPager.class);
        View view;
        // Looked up without a cast first because the same view also needs the click listener;
        // castView then assigns the typed field.
        view = Utils.findRequiredView(source, R.id.home_btn_userCenter, "field 'homeBtnUserCenter' and method 'onViewClicked'");
        target.homeBtnUserCenter = Utils.castView(view, R.id.home_btn_userCenter, "field 'homeBtnUserCenter'", RadioButton.class);
        homeBtnUserCenterView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled and re-enabled. Its enabled flag is shared by all such listeners, so a
        // fast double tap across these views reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_btn_shop, "field 'homeBtnShop' and method 'onViewClicked'");
        target.homeBtnShop = Utils.castView(view, R.id.home_btn_shop, "field 'homeBtnShop'", RadioButton.class);
        homeBtnShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_btn_shopcar, "field 'homeBtnShopcar' and method 'onViewClicked'");
        target.homeBtnShopcar = Utils.castView(view, R.id.home_btn_shopcar, "field 'homeBtnShopcar'", RadioButton.class);
        homeBtnShopcarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_btn_mine, "field 'homeBtnMine' and method 'onViewClicked'");
        target.homeBtnMine = Utils.castView(view, R.id.home_btn_mine, "field 'homeBtnMine'", RadioButton.class);
        homeBtnMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The radio group and onekeyPanel have no click binding, so only the field is set and no
        // view is kept for unbind.
        target.rgMainDlTab = Utils.findRequiredViewAsType(source, R.id.rg_mainDl_tab, "field 'rgMainDlTab'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.onekey_incash, "field 'onekeyIncash' and method 'onViewClicked'");
        target.onekeyIncash = Utils.castView(view, R.id.onekey_incash, "field 'onekeyIncash'", LinearLayout.class);
        onekeyIncashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.onekey_publish, "field 'onekeyPublish' and method 'onViewClicked'");
        target.onekeyPublish = Utils.castView(view, R.id.onekey_publish, "field 'onekeyPublish'", LinearLayout.class);
        onekeyPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", LinearLayout.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_more, "field 'clickMore' and method 'onViewClicked'");
        target.clickMore = Utils.castView(view, R.id.click_more, "field 'clickMore'", LinearLayout.class);
        clickMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.onekeyPanel = Utils.findRequiredViewAsType(source, R.id.onekey_panel, "field 'onekeyPanel'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_btn_more, "field 'homeBtnMore' and method 'onViewClicked'");
        target.homeBtnMore = Utils.castView(view, R.id.home_btn_more, "field 'homeBtnMore'", RadioButton.class);
        homeBtnMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // MainActivity has no fields for the tixian and jiaoyi views; they are bound only to the
        // method. They are still kept so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.main_iv_tixian, "method 'onViewClicked'");
        mainIvTixianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_iv_jiaoyi, "method 'onViewClicked'");
        mainIvJiaoyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // The target is checked and cleared before anything else, so a repeated call throws before
        // touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any MainActivity code that touches these fields, such as foldMore, would
        // throw NullPointerException.
        target.mainViewPager = null;
        target.homeBtnUserCenter = null;
        target.homeBtnShop = null;
        target.homeBtnShopcar = null;
        target.homeBtnMine = null;
        target.rgMainDlTab = null;
        target.onekeyIncash = null;
        target.onekeyPublish = null;
        target.search = null;
        target.clickMore = null;
        target.onekeyPanel = null;
        target.homeBtnMore = null;

        // Removing each listener drops the view's reference to the anonymous listener, which in
        // turn holds the activity.
        homeBtnUserCenterView.setOnClickListener(null);
        homeBtnUserCenterView = null;
        homeBtnShopView.setOnClickListener(null);
        homeBtnShopView = null;
        homeBtnShopcarView.setOnClickListener(null);
        homeBtnShopcarView = null;
        homeBtnMineView.setOnClickListener(null);
        homeBtnMineView = null;
        onekeyIncashView.setOnClickListener(null);
        onekeyIncashView = null;
        onekeyPublishView.setOnClickListener(null);
        onekeyPublishView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        clickMoreView.setOnClickListener(null);
        clickMoreView = null;
        homeBtnMoreView.setOnClickListener(null);
        homeBtnMoreView = null;
        mainIvTixianView.setOnClickListener(null);
        mainIvTixianView = null;
        mainIvJiaoyiView.setOnClickListener(null);
        mainIvJiaoyiView = null;
    }
}
