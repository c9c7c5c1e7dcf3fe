/*
 * Lists the user's saved addresses and opens the address form to add one. The list is fetched
 * through AddressMangerModelImp each time the screen starts, so it refreshes when the user returns
 * from the form. The model's success callback refills a shared list, then shows either the
 * RecyclerView or the empty-state text. When the model reports that an address was cleared or set
 * as default, the same fetch runs again.
 */
package com.bellerio.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.UserAddress;
import com.bellerio.modle.AddressMangerModelImp;
import com.bellerio.ui.adapter.AddressManageAdapter;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.view.AddressMangerView;

import java.util.ArrayList;

public class AddressManageActivity extends BaseActivity implements AddressMangerView {


    @BindView(R.id.headtitle)
    HeadTitleLayout headtitle;
    @BindView(R.id.common_tv_nodatacontent)
    TextView commonTvNodatacontent;
    @BindView(R.id.common_ll_room)
    LinearLayout commonLlRoom;
    @BindView(R.id.rlv_addressmanage)
    RecyclerView rlvAddressmanage;
    @BindView(R.id.bt_addreemanage)
    Button btAddreemanage;

    public AddressMangerModelImp mAddressMangerModelImp;
    /**
     * One list instance is shared with the adapter, and the fetch callback refills it in place.
     */
    public ArrayList<UserAddress.DataBean> mUserAddress;
    public AddressManageAdapter mAddressManageAdapter;

    @Override
    protected void initView() {

        ButterKnife.bind(this);
        headtitle.setTitle(this, R.string.addressmanage_title);

        mAddressMangerModelImp = new AddressMangerModelImp(this);
        mUserAddress = new ArrayList<>();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_addressmanage;
    }

    @Override
    protected void onStart() {
        // onStart relies on initView having created the model. The fetch runs on every start,
        // including after the form closes.
        mAddressMangerModelImp.getUserAddress();
        super.onStart();
    }

    @OnClick({R.id.rlv_addressmanage, R.id.bt_addreemanage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlv_addressmanage:
                break;
            case R.id.bt_addreemanage:
                Intent mIntentAddressdetail = new Intent();
                mIntentAddressdetail.setClass(AddressManageActivity.this, AddressDetailsActivity.class);
                startActivity(mIntentAddressdetail);
                break;
        }
    }

    @Override
    public void getUserAddressSuccess(UserAddress mUserAddress) {
        // Contents are replaced rather than appended, so a fetch after a delete or a default
        // change does not duplicate rows.
        this.mUserAddress.clear();
        this.mUserAddress.addAll(mUserAddress.getData());
        if (!this.mUserAddress.isEmpty()) {
            commonLlRoom.setVisibility(View.GONE);
            rlvAddressmanage.setVisibility(View.VISIBLE);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    //禁止RecyclerView滑动
                    return false;
                }
            };
            rlvAddressmanage.setLayoutManager(mLayoutManager);
            rlvAddressmanage.setNestedScrollingEnabled(false);
            rlvAddressmanage.setHasFixedSize(true);
            rlvAddressmanage.setFocusable(false);
            rlvAddressmanage.setLayoutManager(mLinearLayoutManager);
            // A new adapter is built on each non-empty fetch, wrapping the refilled list and the
            // same model.
            mAddressManageAdapter = new AddressManageAdapter(this, this.mUserAddress, R.layout.recyclerview_addressmanage_item, mAddressMangerModelImp);
            rlvAddressmanage.setAdapter(mAddressManageAdapter);
        } else {
            // With no addresses the list is hidden, and the shared empty-state block shows the
            // address-specific message.
            commonLlRoom.setVisibility(View.VISIBLE);
            commonTvNodatacontent.setText(R.string.addressmanage_nodata);
            rlvAddressmanage.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearAddressSuccess() {
        // A successful delete reloads the whole list through the model rather than removing one
        // row locally.
        mAddressMangerModelImp.getUserAddress();

    }

    @Override
    public void setDefAddressSuccess() {
        // A default change triggers the same full reload.
        mAddressMangerModelImp.getUserAddress();

    }
}
