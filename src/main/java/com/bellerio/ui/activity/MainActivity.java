/*
 * Runs the app's home screen: a four-page fragment pager driven by a bottom radio-button bar, plus
 * a fold-out panel of shortcut buttons. initView binds the views, creates the presenter and fills
 * the pager. Every time the activity starts, onStart asks the presenter for the latest app
 * version, and the presenter answers through updateApp, which offers a download when the installed
 * versionCode is lower. Most tabs check for a login token and open the login screen under request
 * code 0 when it is empty; onActivityResult then puts the pager back on tab 0. The back key goes
 * through a two-press exit, guarded by a flag that mHandler clears after two seconds.
 */
package com.bellerio.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.AppManager;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.UpdateInfo;
import com.bellerio.persenter.MainActivityPrestener;
import com.bellerio.ui.fragment.MainFragment;
import com.bellerio.ui.fragment.MineFragment;
import com.bellerio.ui.fragment.ShopCarFragment;
import com.bellerio.ui.fragment.ShopFragment;
import com.bellerio.ui.view.viewpager.ContentViewPager;
import com.bellerio.update.DownloadIntentService;
import com.bellerio.utils.ToastUtil;
import com.bellerio.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements MainActivityPrestener.MainView {

    /**
     * Page indices follow the order of the fragment list built in initView: 0 MainFragment, 1
     * ShopFragment, 2 ShopCarFragment, 3 MineFragment. The setCurrentItem calls in onViewClicked
     * and onActivityResult rely on that order.
     */
    @BindView(R.id.vp_mainDl)
    public ContentViewPager mainViewPager;
    @BindView(R.id.home_btn_userCenter)
    public RadioButton homeBtnUserCenter;
    @BindView(R.id.home_btn_shop)
    RadioButton homeBtnShop;
    @BindView(R.id.home_btn_shopcar)
    public RadioButton homeBtnShopcar;
    @BindView(R.id.home_btn_mine)
    RadioButton homeBtnMine;
    @BindView(R.id.rg_mainDl_tab)
    RadioGroup rgMainDlTab;
    @BindView(R.id.onekey_incash)
    LinearLayout onekeyIncash;
    @BindView(R.id.onekey_publish)
    LinearLayout onekeyPublish;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.click_more)
    LinearLayout clickMore;
    @BindView(R.id.onekey_panel)
    LinearLayout onekeyPanel;
    @BindView(R.id.home_btn_more)
    RadioButton homeBtnMore;
    /**
     * Shared by several click branches and overwritten by each one, so it only ever holds the most
     * recently built intent.
     */
    public Intent mIntent;

    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * True only during the two-second window after the first back press; exitApp sets it and
     * mHandler clears it.
     */
    private boolean isExit = false;
    /**
     * Set when the user cancels the update dialog. While it is true, updateApp still builds the
     * dialog but never shows it, so the prompt stays hidden for the rest of this activity
     * instance.
     */
    private boolean isAttention=false;
    /**
     * Passed to DownloadIntentService as the "download_id" extra.
     */
    private static final  int  DOWNLOADAPK_ID=10;
    MainActivityPrestener mainActivityPrestener;

    /**
     * ------------------生命周期----------------------
     */

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        overridePendingTransition(R.anim.activity_close_right_in, R.anim.activity_close);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Must run before any @BindView field is touched, because the fields stay null until
        // binding assigns them. The returned unbinder is discarded.
        ButterKnife.bind(this);
        mainActivityPrestener = new MainActivityPrestener(this);
        // The order of these adds fixes the tab index of each fragment.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MainFragment());
        fragmentList.add(new ShopFragment());
        fragmentList.add(new ShopCarFragment());
        fragmentList.add(new MineFragment());
        mainViewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), fragmentList));
        mainViewPager.setCurrentItem(0);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onStart() {
        // onStart runs each time the activity becomes visible again, so the version check repeats
        // on every return to the foreground.
        super.onStart();
        //版本升级检测
        mainActivityPrestener.getAppVersion();
    }

    /**
     * Every id listed here is routed to this one method, which switches on the id of the clicked
     * view.
     */
    @OnClick({R.id.home_btn_userCenter, R.id.home_btn_shop, R.id.home_btn_shopcar, R.id.home_btn_mine,
            R.id.search, R.id.onekey_incash, R.id.onekey_publish, R.id.click_more, R.id.home_btn_more,
            R.id.main_iv_tixian, R.id.main_iv_jiaoyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_btn_userCenter:
                mainViewPager.setCurrentItem(0);
                foldMore();
                break;
            // When a token is present, this branch does not switch the pager to page 1. It opens
            // WebViewActivity under request code 0, so on return onActivityResult selects tab 0
            // again.
            case R.id.home_btn_shop:
                // When isTokenEmpty() returns true, the login screen opens instead; request code 0
                // sends the user back to tab 0 in onActivityResult.
                if (UserUtils.isTokenEmpty()) {
                    mIntent = new Intent();
                    mIntent.setClass(this, LoginActivity.class);
                    startActivityForResult(mIntent, 0);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, WebViewActivity.class);
                    startActivityForResult(intent, 0);
                    foldMore();
                }
                break;
            // Without a token, the login screen opens under request code 0, and the return lands
            // on tab 0, not on page 2. The user has to tap this tab again after logging in.
            case R.id.home_btn_shopcar:
                if (UserUtils.isTokenEmpty()) {
                    mIntent = new Intent();
                    mIntent.setClass(this, LoginActivity.class);
                    startActivityForResult(mIntent, 0);
                } else {
                    mainViewPager.setCurrentItem(2);
                    foldMore();
                }
                break;
            case R.id.home_btn_mine:
                if (UserUtils.isTokenEmpty()) {
                    mIntent = new Intent();
                    mIntent.setClass(this, LoginActivity.class);
                    startActivityForResult(mIntent, 0);
                } else {
                    mainViewPager.setCurrentItem(3);
                    foldMore();
                }
                break;
            // This branch uses plain startActivity, so the return does not pass through
            // onActivityResult and the current tab is kept. The "Type" extra of 1 is read by the
            // target screen.
            case R.id.main_iv_tixian:
                if (UserUtils.isTokenEmpty()) {
                    mIntent = new Intent();
                    mIntent.setClass(this, LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent();
                    mIntent.setClass(this, TypeBuyIntegrelBalanceWithdrawDepositActivity.class);
                    mIntent.putExtra("Type", 1);
                    startActivity(mIntent);
                    foldMore();
                }
                break;
            // This branch has no token check.
            case R.id.main_iv_jiaoyi:
                mIntent = new Intent();
                mIntent.setClass(MyApplication.getContext(), ActivityC2CDeal.class);
                startActivity(mIntent);
                foldMore();
                break;
            // The incash and search shortcuts have no action here, so the panel stays open.
            case R.id.onekey_incash:
                break;
            case R.id.onekey_publish:
                mIntent = new Intent(this, ActivityPublishC2C.class);
                startActivity(mIntent);
                foldMore();
                break;
            case R.id.search:
                break;
            case R.id.click_more:
                foldMore();
                break;
            // Opens the shortcut panel. foldMore undoes exactly these three visibility changes.
            case R.id.home_btn_more:
                homeBtnMore.setVisibility(View.INVISIBLE);
                clickMore.setVisibility(View.VISIBLE);
                onekeyPanel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Restores the collapsed state. Unchecking homeBtnMore stops it from staying selected in the
     * radio bar. It is called after most navigation actions and on every touch-down that reaches
     * the activity.
     */
    public void foldMore() {
        onekeyPanel.setVisibility(View.GONE);
        clickMore.setVisibility(View.GONE);
        homeBtnMore.setVisibility(View.VISIBLE);
        homeBtnMore.setChecked(false);
    }


    @Override
    public void updateApp(final UpdateInfo updateInfo) throws PackageManager.NameNotFoundException {
        // The installed package's versionCode. A missing package surfaces as the declared
        // NameNotFoundException.
        int version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        // Example: installed 5 and server 6 shows the prompt; an equal or higher installed version
        // does nothing.
        if (version<updateInfo.getData().getVersionCode()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setMessage("发现新版本！是否去更新？");
            builder.setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String updateUrl = updateInfo.getData().getUrl();
                    Intent intent = new Intent(MainActivity.this, DownloadIntentService.class);
                    Bundle extras = new Bundle();
                    extras.putString("download_url",updateUrl); //下载地址
                    extras.putInt("download_id", DOWNLOADAPK_ID);//下载ID
                    // The file name is the text after the last slash: "a/b/app.apk" gives
                    // "app.apk". With no slash, lastIndexOf returns -1, +1 gives 0, and the whole
                    // string is used.
                    extras.putString("download_file",updateUrl.substring(updateUrl.lastIndexOf("/")+1));//获取文件名
                    intent.putExtras(extras);
                    // Uses Context.startService, not the startActivity override, so no transition
                    // animation applies here.
                    MainActivity.this.startService(intent);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    isAttention =true;
                }
            });
            if (!isAttention) {
                builder.show();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_DOWN is intercepted. It is not passed to super, so default
        // back handling does not see this event; every other key event is dispatched normally.
        if (event.getAction()==KeyEvent.ACTION_DOWN&&event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            exitApp();
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * On the first press, sets isExit, shows a toast and schedules message 0 for 2000 ms later. A
     * second press inside that window sends the user to the home screen through onBackPressed and
     * then asks AppManager to finish activities and exit.
     */
    private void exitApp(){
        if (!isExit){
            isExit =true;
            ToastUtil.showCustomeShort(getResources().getString(R.string.quit_app));
            mHandler.sendEmptyMessageDelayed(0,2000);
        }else {
            onBackPressed();
            AppManager.getAppManager().finishActivity();
            AppManager.getAppManager().AppExit(this);
            overridePendingTransition(R.anim.activity_close_right_in, R.anim.activity_close);
        }
    }

    /**
     * Created while the activity is constructed. Whatever message it receives, it only resets
     * isExit, which closes the double-press window.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit =false;
        }
    };


    /**
     * Serves fragments directly from the given list without copying it, so getCount is the list
     * size: 4 from initView.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private List<Fragment> mList;

        public MyAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }

    /**
     * Does not finish this activity. It launches the launcher's home screen as a new task, which
     * moves the app to the background.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_close_right_in, R.anim.activity_close_right_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_right_in, R.anim.activity_close);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                foldMore();
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //结果回调
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 comes from the login screen or WebViewActivity. Whatever the result, the
        // pager returns to tab 0, and the first radio button is checked so the bar shows the same
        // tab.
        if (requestCode == 0) {
            if (data != null && resultCode == 30) {
                mainViewPager.setCurrentItem(0);
                homeBtnUserCenter.setChecked(true);
            } else {
                mainViewPager.setCurrentItem(0);
                homeBtnUserCenter.setChecked(true);
            }
        }
    }

}
