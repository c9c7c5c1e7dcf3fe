/*
 * A dialog for picking an address in three steps, province, city and district, each shown in its
 * own list with a header text above. initView starts the province request, then builds the three
 * lists; each adapter reports taps back through OneAdapter, TwoAdapter or ThreeAdapter. A province
 * tap stores its id, marks the row, turns the city header into a prompt and requests that
 * province's cities, which getAreaChildren loads into list two. A city tap does the same for
 * districts via GetAreaChildrenChildren. A district tap reads the three header texts, cancels the
 * dialog and passes them with the district id to IAddressDetailDialog. Tapping the province or
 * city header again reopens that level if it already held a name.
 */
package com.bellerio.ui.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellerio.R;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.TopAreaInfo;
import com.bellerio.modle.GetAreaModelImp;
import com.bellerio.ui.adapter.DialogAddressDetailsOneAdapter;
import com.bellerio.ui.adapter.DialogAddressDetailsThreeAdapter;
import com.bellerio.ui.adapter.DialogAddressDetailsTwoAdapter;
import com.bellerio.view.GetAreaView;
import com.bellerio.view.IAddressDetailAdapter;
import com.bellerio.view.IAddressDetailDialog;

import java.util.ArrayList;
import java.util.List;

//个人信息，详细地址和编辑地址编辑地址Diaog
public class AddressDetailsDialog extends MyDialog implements IAddressDetailAdapter, GetAreaView {
    @BindView(R.id.address_title_tv)
    TextView addressTitleTv;
    @BindView(R.id.provice)
    TextView provice;
    @BindView(R.id.provice_line)
    View proviceLine;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.city_line)
    View cityLine;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.area_line)
    View areaLine;
    @BindView(R.id.rlv_address_dialog_one)
    RecyclerView rlvAddressDialogOne;
    @BindView(R.id.rlv_address_dialog_two)
    RecyclerView rlvAddressDialogTwo;
    @BindView(R.id.rlv_address_dialog_three)
    RecyclerView rlvAddressDialogThree;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    /**
     * Receives the final choice in ThreeAdapter. Only the last two constructors set it; with the
     * others the dialog only closes on the choice.
     */
    private IAddressDetailDialog mIAddressDetailDialog;
    /**
     * One adapter per level; each is given this dialog as its IAddressDetailAdapter, so row taps
     * return to OneAdapter, TwoAdapter and ThreeAdapter.
     */
    public DialogAddressDetailsOneAdapter mAreaOneAdapter;
    public DialogAddressDetailsTwoAdapter mAreaTwoAdapter;
    public DialogAddressDetailsThreeAdapter mAreaThreeAdapter;
    //省份id
    private int AreaId;
    //市id
    private int AreaChiledId;
    //区Id
    private int AreaChiledChiledId;
    public GetAreaModelImp mGetAreaModelImp;
    /**
     * Row lists for the three levels; each is replaced wholesale, by clear then addAll, when its
     * request returns.
     */
    public ArrayList<TopAreaInfo> mAreaListBeans;
    public ArrayList<TopAreaInfo> mAreaListBeansTwo;
    public ArrayList<TopAreaInfo> mAreaListBeansThree;

    public AddressDetailsDialog(Context context) {
        super(context);
        initView();
    }

    public AddressDetailsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public AddressDetailsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public AddressDetailsDialog(Activity context, IAddressDetailDialog adressDetailDialog) {
        super(context);
        mIAddressDetailDialog = adressDetailDialog;
        initView();
    }

    public AddressDetailsDialog(Context context, float alpha, int gravity, IAddressDetailDialog iAddressDetailDialog) {
        super(context, alpha, gravity);
        mIAddressDetailDialog = iAddressDetailDialog;
        initView();
    }

    //初始化Dialog
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_addressdetails, null);
        mGetAreaModelImp = new GetAreaModelImp(this);
        // The province request is started first; its rows arrive later through getAreaSuccess.
        mGetAreaModelImp.GetArea();
        ButterKnife.bind(this, view);
        mAreaListBeans = new ArrayList<>();
        mAreaListBeansTwo = new ArrayList<>();
        mAreaListBeansThree = new ArrayList<>();
//        一级
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adapters are built with the application context, while dividers and layout managers use
        // the dialog's mContext.
        mAreaOneAdapter = new DialogAddressDetailsOneAdapter(MyApplication.getContext(), mAreaListBeans, R.layout.recyclerview_dialog_addressdetails, AddressDetailsDialog.this);
        rlvAddressDialogOne.setLayoutManager(manager);
        rlvAddressDialogOne.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rlvAddressDialogOne.setAdapter(mAreaOneAdapter);
//        二级
        LinearLayoutManager managerTwo = new LinearLayoutManager(mContext);
        managerTwo.setOrientation(LinearLayoutManager.VERTICAL);
        mAreaTwoAdapter = new DialogAddressDetailsTwoAdapter(MyApplication.getContext(), mAreaListBeansTwo, R.layout.recyclerview_dialog_addressdetails, AddressDetailsDialog.this);
        rlvAddressDialogTwo.setLayoutManager(managerTwo);
        rlvAddressDialogTwo.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rlvAddressDialogTwo.setAdapter(mAreaTwoAdapter);
        //        三级
        LinearLayoutManager managerThree = new LinearLayoutManager(mContext);
        managerTwo.setOrientation(LinearLayoutManager.VERTICAL);
        mAreaThreeAdapter = new DialogAddressDetailsThreeAdapter(MyApplication.getContext(), mAreaListBeansThree, R.layout.recyclerview_dialog_addressdetails, AddressDetailsDialog.this);
        rlvAddressDialogThree.setLayoutManager(managerThree);
        rlvAddressDialogThree.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rlvAddressDialogThree.setAdapter(mAreaThreeAdapter);
        setContentView(view);
    }

    @Override
    public void OneAdapter(String ProvienceName, int ProvienceId, int position) {
        AreaId = ProvienceId;
        rlvAddressDialogTwo.setVisibility(View.VISIBLE);
        // After a province tap, list two shows the cities and list three is hidden until a city is
        // chosen.
        rlvAddressDialogThree.setVisibility(View.GONE);
        provice.setText(ProvienceName);
        // Across this dialog, text_blackgray marks a header holding a chosen name and
        // mian_textcolor marks the header still showing the choice prompt.
        provice.setTextColor(mContext.getResources().getColor(R.color.text_blackgray));
        proviceLine.setVisibility(View.GONE);
        city.setTextColor(mContext.getResources().getColor(R.color.mian_textcolor));
        city.setText(R.string.addressdetailsdialog_choice);
        city.setVisibility(View.VISIBLE);
        cityLine.setVisibility(View.VISIBLE);
        // Only the row at position is flagged; notifyDataSetChanged sits inside the loop, so it
        // runs once per row, 34 times for 34 provinces.
        for (int i = 0; i < mAreaListBeans.size(); i++) {
            if (i == position) {
                mAreaListBeans.get(i).setSelcet(true);
            } else {
                mAreaListBeans.get(i).setSelcet(false);
            }
            mAreaOneAdapter.notifyDataSetChanged();
        }
        // The city rows arrive through getAreaChildren, which replaces list two's contents.
        mGetAreaModelImp.GetAreaChildren(ProvienceId);
    }

    @Override
    public void TwoAdapter(String CityName, int CityId, int position) {
        AreaChiledId = CityId;
        city.setText(CityName);
        city.setTextColor(mContext.getResources().getColor(R.color.text_blackgray));
        cityLine.setVisibility(View.GONE);
        // After a city tap, list one is hidden so the district list appears alongside the city
        // list, and the area header shows the prompt.
        rlvAddressDialogOne.setVisibility(View.GONE);
        rlvAddressDialogThree.setVisibility(View.VISIBLE);
        area.setVisibility(View.VISIBLE);
        area.setText(R.string.addressdetailsdialog_choice);
        area.setTextColor(mContext.getResources().getColor(R.color.mian_textcolor));
        areaLine.setVisibility(View.VISIBLE);
        for (int i = 0; i < mAreaListBeansTwo.size(); i++) {
            if (i == position) {
                mAreaListBeansTwo.get(i).setTwoSelcet(true);
            } else {
                mAreaListBeansTwo.get(i).setTwoSelcet(false);
            }
            mAreaTwoAdapter.notifyDataSetChanged();
        }
        // District rows arrive through GetAreaChildrenChildren into list three.
        mGetAreaModelImp.GetAreaChildrenChildren(CityId);
    }

    @Override
    public void ThreeAdapter(String AreaName, int AreaId, int position) {
        rlvAddressDialogOne.setVisibility(View.GONE);
        rlvAddressDialogTwo.setVisibility(View.VISIBLE);
        // area is set before the headers are read below, so areaString is the tapped district
        // while provice and city hold the names set by the earlier taps.
        area.setText(AreaName);
        for (int i = 0; i < mAreaListBeansThree.size(); i++) {
            if (i == position) {
                mAreaListBeansThree.get(i).setThreeSelcet(true);
            } else {
                mAreaListBeansThree.get(i).setThreeSelcet(false);
            }
            mAreaThreeAdapter.notifyDataSetChanged();
        }
        String proviceString = provice.getText().toString().trim();
        String cityString = city.getText().toString().trim();
        String areaString = area.getText().toString().trim();
        // The dialog is cancelled before the listener is called, and the listener is called only
        // when one was given to the constructor.
        cancel();
        if (mIAddressDetailDialog != null) {
            // This AreaId is the method parameter, the district id, not the province id kept in
            // the field of the same name.
            mIAddressDetailDialog.AdressDetailData(proviceString, cityString, areaString, AreaId);
        }
    }

    /**
     * The area header is bound here as well but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.provice, R.id.city, R.id.area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.provice:
//                判断省份是否选择了
                String headerText = provice.getText().toString().trim();
                rlvAddressDialogOne.setVisibility(View.VISIBLE);
                // INVISIBLE keeps list two's space in the layout, unlike GONE used for list three.
                rlvAddressDialogTwo.setVisibility(View.INVISIBLE);
                rlvAddressDialogThree.setVisibility(View.GONE);
                // If the header already shows the prompt, only list visibility changes; otherwise,
                // for a header holding a name, provinces are requested again, the header reverts
                // to the prompt and the city and area headers are hidden.
                if (!TextUtils.equals(headerText, MyApplication.getApplication().getResources().getString(R.string.addressdetailsdialog_choice))) {
                    mGetAreaModelImp.GetArea();
                    provice.setText(R.string.addressdetailsdialog_choice);
                    provice.setVisibility(View.VISIBLE);
                    proviceLine.setVisibility(View.VISIBLE);
                    provice.setTextColor(mContext.getResources().getColor(R.color.mian_textcolor));
                    city.setVisibility(View.GONE);
                    cityLine.setVisibility(View.GONE);
                    area.setVisibility(View.GONE);
                    areaLine.setVisibility(View.GONE);
                }
                break;
            case R.id.city:
//                判断城市是否选择了
                headerText = city.getText().toString().trim();
                rlvAddressDialogOne.setVisibility(View.VISIBLE);
                rlvAddressDialogTwo.setVisibility(View.VISIBLE);
                rlvAddressDialogThree.setVisibility(View.GONE);
                if (!TextUtils.equals(headerText, MyApplication.getApplication().getResources().getString(R.string.addressdetailsdialog_choice))) {
                    // Cities are requested again for the province stored in AreaId, and the
                    // province header keeps its chosen name and color while the area header is
                    // hidden.
                    mGetAreaModelImp.GetAreaChildren(AreaId);
                    city.setText(R.string.addressdetailsdialog_choice);
                    city.setTextColor(mContext.getResources().getColor(R.color.mian_textcolor));
                    city.setVisibility(View.VISIBLE);
                    cityLine.setVisibility(View.VISIBLE);
                    areaLine.setVisibility(View.GONE);
                    area.setVisibility(View.GONE);
                    provice.setVisibility(View.VISIBLE);
                    provice.setTextColor(mContext.getResources().getColor(R.color.text_blackgray));
                    proviceLine.setVisibility(View.GONE);

                }
                break;
        }
    }

    @Override
    public void getAreaSuccess(List<TopAreaInfo> dataBeans) {
        mAreaListBeans.clear();
        mAreaListBeans.addAll(dataBeans);
        // The province adapter is refreshed with the field list, while the two child levels below
        // pass the incoming list; after addAll both hold the same rows.
        mAreaOneAdapter.refresh(mAreaListBeans);
    }

    @Override
    public void getAreaChildren(List<TopAreaInfo> dataBeans) {
        mAreaListBeansTwo.clear();
        mAreaListBeansTwo.addAll(dataBeans);
        mAreaTwoAdapter.refresh(dataBeans);
    }

    @Override
    public void GetAreaChildrenChildren(List<TopAreaInfo> dataBeans) {
        mAreaListBeansThree.clear();
        mAreaListBeansThree.addAll(dataBeans);
        mAreaThreeAdapter.refresh(dataBeans);
    }
}
