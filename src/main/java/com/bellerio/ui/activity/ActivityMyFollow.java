/*
 * Shows a list of followed goods, loaded through MyFollowModelImp, and lets the user switch into a
 * management mode to tick items and delete them. The intent's "type" extra sets the title and also
 * picks which model call loads the list and which one deletes from it. The model answers through
 * the MyFollowView callbacks, and getMyFollowSuccess fills the list and builds the adapter. The
 * handler is passed to that adapter too, and each GOODSNUMBER_CHANGED message it receives resyncs
 * the select-all box and redraws the list.
 */
package com.bellerio.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.MyFollowInfo;
import com.bellerio.modle.MyFollowModelImp;
import com.bellerio.ui.adapter.FollowListAdapter;
import com.bellerio.view.MyFollowView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityMyFollow extends BaseActivity implements MyFollowView {
    @BindView(R.id.common_title_back)
    ImageView commonTitleBack;
    @BindView(R.id.common_title_login)
    ImageView commonTitleLogin;
    @BindView(R.id.common_title_tv_btnback_des)
    TextView commonTitleTvBtnbackDes;
    @BindView(R.id.common_title_more)
    TextView commonTitleMore;
    @BindView(R.id.management)
    TextView management;
    @BindView(R.id.checkall_mangment)
    CheckBox checkallMangment;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.manage_panel)
    LinearLayout managePanel;
    @BindView(R.id.recyclelist)
    RecyclerView recyclelist;
    public MyFollowModelImp mMyFollowModelImp;
    @BindView(R.id.title)
    TextView title;
    public String mType;
    @BindView(R.id.common_ll_room)
    LinearLayout common_ll_room;
    /**
     * Message code the handler reacts to; bulk check changes and deletions here send it.
     */
    static final int GOODSNUMBER_CHANGED = 10000;

    FollowListAdapter adapter;
    /**
     * Filled in place by getMyFollowSuccess and shrunk by deleteFollows; it is the list handed to
     * each adapter.
     */
    List<MyFollowInfo.DataBean.ListBean> list;
    /**
     * Created on the main thread during construction, so its messages run on the main looper after
     * the current click handling returns.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GOODSNUMBER_CHANGED) {
                // Recomputed from the data rather than toggled, so after a delete or a tick the
                // box shows the real state; an empty list counts as all checked.
                checkallMangment.setChecked(isAllChecked(list));
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        try {
            mType = getIntent().getStringExtra("type");
            title.setText(mType);
        } catch (Exception e) {
            // Fallback title used only if reading the extra throws.
            title.setText("关注足迹管理");
        }


        mMyFollowModelImp = new MyFollowModelImp(this);
        // The same comparison in deleteFollows routes deletes, so items always go back to the
        // request that loaded them.
        if (TextUtils.equals(mType, "我的关注")) {
            mMyFollowModelImp.getAttention();
        } else {
            mMyFollowModelImp.getMyFollow();
        }
        // Management mode starts off; the management click reads this visibility to decide which
        // way to toggle.
        managePanel.setVisibility(View.GONE);
        list = new ArrayList<>();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_myfollow;
    }


    @OnClick({R.id.common_title_back, R.id.management, R.id.checkall_mangment, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.management:
                // No adapter yet while the list is empty or still loading
                if (adapter == null) {
                    break;
                }
                // Panel visibility serves as the management-mode flag.
                if (managePanel.getVisibility() == View.GONE) {
                    adapter.setManagement(true);
                    adapter.notifyDataSetChanged();
                    management.setText("完成");
                    managePanel.setVisibility(View.VISIBLE);
                } else {
                    adapter.setManagement(false);
                    adapter.notifyDataSetChanged();
                    management.setText("管理");
                    managePanel.setVisibility(View.GONE);
                }
                break;
            case R.id.checkall_mangment:
                // The click has already flipped the box, so its new state is pushed to every item.
                if (checkallMangment.isChecked()) {
                    checkallMangment.setChecked(true);
                    setAllCheckStates(list, true);
                } else {
                    checkallMangment.setChecked(false);
                    setAllCheckStates(list, false);
                }
                break;
            case R.id.delete:
                deleteFollows();
                break;
            default:
                break;
        }
    }

    private synchronized void deleteFollows() {
        // With nothing ticked only a toast is shown and no request is made.
        if (isOneItemChecked()) {
            delete.setClickable(false);
            // Removing through the iterator avoids a ConcurrentModificationException. Each ticked
            // item gets its delete request and is dropped from the local list right after, e.g.
            // three items with the second ticked send one request with its goods_id and leave two
            // items.
            Iterator<MyFollowInfo.DataBean.ListBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                MyFollowInfo.DataBean.ListBean info = iterator.next();
                if (info.isChecked()) {
                    if (TextUtils.equals(mType, "我的关注")) {
                        mMyFollowModelImp.deleteAttention(String.valueOf(info.getGoods_id()));
                    } else {
                        mMyFollowModelImp.deleteMyFollow(String.valueOf(info.getGoods_id()));
                    }
                    iterator.remove();
                }
            }
            // One refresh for the whole batch, which also updates the select-all box.
            handler.sendEmptyMessage(GOODSNUMBER_CHANGED);
            delete.setClickable(true);
        } else {
            Toast.makeText(this, "请选中其中一项或者多项", Toast.LENGTH_SHORT).show();
        }
    }

    private void setAllCheckStates(List<MyFollowInfo.DataBean.ListBean> data, boolean isCheck) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(isCheck);
        }
        handler.sendEmptyMessage(GOODSNUMBER_CHANGED);
    }

    /**
     * Returns false at the first unticked item.
     */
    private boolean isAllChecked(List<MyFollowInfo.DataBean.ListBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isChecked()) {
                return false;
            }
        }
        return true;
    }

    private boolean isOneItemChecked() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void shoaLoading() {
        this.showLoadingDialog();
    }

    @Override
    public void deleteMyFollow() {

    }

    @Override
    public void getMyFollowSuccess(MyFollowInfo data) {
        // Each load replaces the whole list rather than appending.
        list.clear();
        list.addAll(data.getData().getList());
        // An empty result shows the placeholder and builds no adapter, so the management click
        // then does nothing if no earlier load built one.
        if (list.isEmpty()) {
            recyclelist.setVisibility(View.GONE);
            common_ll_room.setVisibility(View.VISIBLE);
        } else {
            recyclelist.setVisibility(View.VISIBLE);
            common_ll_room.setVisibility(View.GONE);
            // A fresh adapter on every non-empty load, built with the application context.
            adapter = new FollowListAdapter(MyApplication.getContext(), list, handler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclelist.setLayoutManager(layoutManager);
            recyclelist.setAdapter(adapter);
        }
    }

    @Override
    public void dismissLoading() {
        this.dismissLoadingDialog();
    }
}
