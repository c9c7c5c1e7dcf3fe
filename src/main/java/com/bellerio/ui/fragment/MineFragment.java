/*
 * Builds the account screen of the app's main activity and routes its taps to other screens.
 * initView binds the views and creates MineFragmentModelImp. initData and onStart then ask that
 * model for data, and the model answers through the MineFragmentView callbacks below.
 * getBonusSuccess builds the icon grid, getUserInfoSuccess fills the balance and profile fields,
 * and getOrderStutsNumber sets the order badges. Changing the avatar runs as a chain: picker
 * result, onActivityResult, imagesUpload, getLoadImgSuccesss, changeHead, changeHeadSuccess, and
 * finally getUserInfo again, which redraws the new avatar.
 */
package com.bellerio.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bellerio.R;
import com.bellerio.base.BaseLazyFragment;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.info.LoadImgInfo;
import com.bellerio.info.MenuIconInfo;
import com.bellerio.info.UserInfo;
import com.bellerio.modle.MineFragmentModelImp;
import com.bellerio.ui.activity.ActivityAccumulate;
import com.bellerio.ui.activity.ActivityBonus;
import com.bellerio.ui.activity.ActivityMyFollow;
import com.bellerio.ui.activity.ActivityMyOrderList;
import com.bellerio.ui.activity.ActivityShopcar;
import com.bellerio.ui.activity.AddressManageActivity;
import com.bellerio.ui.activity.InviteFriendsActivity;
import com.bellerio.ui.activity.JoinAgentActivity;
import com.bellerio.ui.activity.MainActivity;
import com.bellerio.ui.activity.MoneyExchangeActivity;
import com.bellerio.ui.activity.MoreSettingActivity;
import com.bellerio.ui.activity.MyArbitrationActivity;
import com.bellerio.ui.activity.MyDealActivity;
import com.bellerio.ui.activity.MyTeamActivity;
import com.bellerio.ui.activity.MyTypeActivity;
import com.bellerio.ui.activity.PayQrCodeActivity;
import com.bellerio.ui.activity.QuotaActivity;
import com.bellerio.ui.activity.SuggestActivity;
import com.bellerio.ui.adapter.MenuIconAdapter;
import com.bellerio.ui.view.GridViewForScrollView;
import com.bellerio.utils.GlideLoadUtils;
import com.bellerio.utils.UserUtils;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.MineFragmentView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnItemClickListener for the icon grid and MineFragmentView so the model can hand its
 * results back here.
 */
public class MineFragment extends BaseLazyFragment implements AdapterView.OnItemClickListener, MineFragmentView {

    @BindView(R.id.mine_fukuan)
    RadioButton mineFukuan;
    @BindView(R.id.mine_)
    RadioButton mine;
    @BindView(R.id.mine_fahuo)
    RadioButton mineFahuo;
    @BindView(R.id.mine_huihuo)
    RadioButton mineHuihuo;
    @BindView(R.id.mine_order_details)
    TextView mineOrderDetails;
    @BindView(R.id.gv_mine)
    GridViewForScrollView gridView;
    @BindView(R.id.tv_mine_integral_number)
    TextView tvMineIntegralNumber;
    @BindView(R.id.tv_mine_integral)
    TextView tvMineIntegral;
    @BindView(R.id.two_rl_integral)
    RelativeLayout twoRlIntegral;

    @BindView(R.id.four_rl_userbalance)
    RelativeLayout fourRlUserbalance;
    @BindView(R.id.tv_mine_uesrbalance)
    TextView tvMineUesrbalance;
    @BindView(R.id.tv_mine_uesrbalance_number)
    TextView tvMineUesrbalanceNumber;

    @BindView(R.id.tv_mine_vip)
    TextView tvMineVip;
    @BindView(R.id.tv_mine_fenrun_number)
    TextView tvMineFenrunNumber;
    @BindView(R.id.tv_mine_fenrun)
    TextView tvMineFenrun;
    @BindView(R.id.six_rl_fenrun)
    RelativeLayout sixRlFenrun;
    @BindView(R.id.tv_mine_publicbalanc_number)
    TextView tvMinePublicbalancNumber;
    @BindView(R.id.tv_mine_publicbalanc)
    TextView tvMinePublicbalanc;
    @BindView(R.id.five_rl_publicbalanc)
    RelativeLayout fiveRlPublicbalanc;
    @BindView(R.id.tv_mine_tixian_number)
    TextView tvMineTixianNumber;
    @BindView(R.id.tv_mine_tixian)
    TextView tvMineTixian;
    @BindView(R.id.seven_rl_tixian)
    RelativeLayout sevenRlTixian;
    @BindView(R.id.tv_mine_peie)
    TextView tvMinePeie;
    @BindView(R.id.tv_mine_peie_number)
    TextView tvMinePeieNumber;
    @BindView(R.id.three_rl_peie)
    RelativeLayout threeRlPeie;

    @BindView(R.id.iv_mine_head)
    ImageView ivMineHead;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.mine_moresetting)
    ImageView mineMoresetting;
    @BindView(R.id.number_1)
    TextView number1;
    @BindView(R.id.number_2)
    TextView number2;
    @BindView(R.id.number_3)
    TextView number3;
    @BindView(R.id.number_4)
    TextView number4;

    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_mine_yue)
    TextView tvMineYue;
    @BindView(R.id.tv_mine_yue_number)
    TextView tvMineYueNumber;
    @BindView(R.id.one_rl_balance)
    RelativeLayout oneRlBalance;
    @BindView(R.id.one_ll)
    LinearLayout oneLl;
    /**
     * ButterKnife.bind in initView returns an Unbinder, but its result is not kept in any of these
     * fields.
     */
    Unbinder unbinder;

    Unbinder unbinder1;
    Unbinder unbinder2;

    /**
     * REQUEST_CODE_SELECT tags the avatar picker launch. REQUEST_CODE_PREVIEW is only compared
     * against in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private MenuIconAdapter adapter;
    private List<MenuIconInfo> list;
    /**
     * Scratch holder that addGridViewData overwrites for each entry. A fresh MenuIconInfo is
     * created every time; otherwise the list would hold the same object many times, and every cell
     * would show the last icon.
     */
    private MenuIconInfo info;

    /**
     * Stays false until getBonusSuccess stores the model's answer. It decides both which entry
     * fills grid position 7 and which activity that position opens.
     */
    private Boolean isAgency = false;//是否是分公司
    /**
     * Values sent as the "Type" extra to MyTypeActivity (and TIXIAN to ActivityAccumulate), so
     * that one screen can show different ledgers.
     */
    private static final int MYBALANCE = 1;
    private static final int MYINTEGRAL = 2;
    private static final int USERBALANCE = 3;
    private static final int PUBLICBALANCE = 4;
    private static final int FENRUN = 5;
    private static final int TIXIAN = 6;

    /**
     * Assigned in initView by casting the host. Hosting this fragment in any other activity makes
     * that cast throw ClassCastException.
     */
    public MainActivity mActivity;

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_mine;
    }

    /**
     * Created in initView. initData, onStart and the callbacks all use it, so initView has to have
     * run before any of them.
     */
    public MineFragmentModelImp mMineFragmentModelImp;
    /**
     * Null until the first getUserInfoSuccess. It is replaced on each later refresh, including the
     * one after an avatar change.
     */
    public UserInfo.DataBean mUserInfoData;


    /**
     * Fires two independent requests. Their results come back through getBonusSuccess, which
     * builds the grid, and getUserInfoSuccess, which fills the fields.
     */
    @Override
    protected void initData() {
        mMineFragmentModelImp.getBonus();
        mMineFragmentModelImp.getUserInfo();
    }

    /**
     * onStart runs every time the fragment becomes visible again, so the order badges refresh
     * after returning from an order screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        mMineFragmentModelImp.getOrderStutesNumber();
    }

    @Override
    protected void initView(View view) {

        // Done before the model is created, so that showLoading and dismissLoading have a host to
        // delegate to.
        mActivity = (MainActivity) getActivity();
        mMineFragmentModelImp = new MineFragmentModelImp(this);


        // Fills the @BindView fields and wires onViewClicked. Until this call the view fields are
        // null, so no callback should touch them earlier.
        ButterKnife.bind(this, view);
    }


    /**
     * Rebuilds the list from scratch with 15 entries. The insertion order is the position order
     * that onItemClick switches on, so adding, removing or moving an entry here means renumbering
     * the cases there.
     */
    private void addGridViewData() {
        list = new ArrayList<>();
        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_team);
        info.setText(R.string.mine_myteam);
        list.add(info);

        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_shopcar);
        info.setText(R.string.mine_shop_car);
        list.add(info);
        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_jiaoyi);
        info.setText(R.string.mine_jiaoyi);
        list.add(info);

        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_balance);
        info.setText(R.string.mine_mybalance);
        list.add(info);
        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_balance_transfers);
        info.setText(R.string.mine_balance_transfers);
        list.add(info);
        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_userbalance);
        info.setText(R.string.mine_userbalance);
        list.add(info);
        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_publicbalance);
        info.setText(R.string.mine_publicbalanc);
        list.add(info);

        // Position 7 is the only slot that varies. It holds the branch entry when isAgency is true
        // and the join-agent entry otherwise, so the grid keeps 15 cells either way.
        if (isAgency) {
            info = new MenuIconInfo();
            info.setImg(R.drawable.mine_fenhong);
            info.setText(R.string.mine_district);
            list.add(info);
        } else {
            info = new MenuIconInfo();
            info.setImg(R.drawable.mine_gv_agent);
            info.setText(R.string.mine_agent);
            list.add(info);
        }

        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_myattention);
        info.setText(R.string.mine_myattention);
        list.add(info);

        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_myfoot);
        info.setText(R.string.mine_myfoot);
        list.add(info);

        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_suggest);
        info.setText(R.string.mine_suggest);
        list.add(info);

        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_friend);
        info.setText(R.string.mine_friend);
        list.add(info);

        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_address);
        info.setText(R.string.mine_address);
        list.add(info);
        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_qrcode);
        info.setText(R.string.mine_qrcode);
        list.add(info);
        info = new MenuIconInfo();
        info.setImg(R.drawable.mine_gv_arbirtation);
        info.setText(R.string.mine_arbitration);
        list.add(info);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (position) {
            case 0://我的团队
                intent.setClass(MyApplication.getContext(), MyTeamActivity.class);
                startActivity(intent);
                break;
            case 1://购物车
                intent.setClass(MyApplication.getContext(), ActivityShopcar.class);
                startActivity(intent);
                break;
            case 2://我的交易
                intent.setClass(MyApplication.getContext(), MyDealActivity.class);
                startActivity(intent);
                break;
            case 3://我的零钱
                intent.setClass(MyApplication.getContext(), MyTypeActivity.class);
                intent.putExtra("Type", MYBALANCE);
                startActivity(intent);
                break;
            case 4://零钱兑换
                intent.setClass(MyApplication.getContext(), MoneyExchangeActivity.class);
                // A fixed 0 is sent as "money_type" to MoneyExchangeActivity.
                int money_type = 0;
                intent.putExtra("money_type", money_type);
                startActivity(intent);
                break;
            case 5://股金
                intent.setClass(MyApplication.getContext(), MyTypeActivity.class);
                intent.putExtra("Type", USERBALANCE);
                startActivity(intent);
                break;
            case 6://公共部
                intent.setClass(MyApplication.getContext(), MyTypeActivity.class);
                intent.putExtra("Type", PUBLICBALANCE);
                startActivity(intent);

                break;
            case 7: //区域分公司
                // Reads the same isAgency that chose the cell's icon, so the target matches what
                // the user tapped.
                if (isAgency) {
                    intent.setClass(MyApplication.getContext(), ActivityBonus.class);
                    startActivity(intent);
                } else {
                    intent.setClass(MyApplication.getContext(), JoinAgentActivity.class);
                    startActivity(intent);
                }
                break;
            case 8://我的关注
                intent.setClass(MyApplication.getContext(), ActivityMyFollow.class);
                // Cases 8 and 9 open the same ActivityMyFollow and differ only by the "type"
                // string extra.
                intent.putExtra("type", "我的关注");
                startActivity(intent);
                break;
            case 9://我的足迹
                intent.setClass(MyApplication.getContext(), ActivityMyFollow.class);
                intent.putExtra("type", "我的足迹");
                startActivity(intent);
                break;
            case 10://我要建议
                intent.setClass(MyApplication.getContext(), SuggestActivity.class);
                startActivity(intent);
                break;
            case 11://邀请好友
                intent.setClass(MyApplication.getContext(), InviteFriendsActivity.class);
                startActivity(intent);
                break;
            case 12://地址管理
                intent.setClass(MyApplication.getContext(), AddressManageActivity.class);
                startActivity(intent);
                break;
            case 13://付款码
                intent.setClass(MyApplication.getContext(), PayQrCodeActivity.class);
                startActivity(intent);
                break;
            case 14://我的仲裁
                intent.setClass(MyApplication.getContext(), MyArbitrationActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * One handler for the header, balance rows, order shortcuts and settings icon. Any view id
     * wired here without a matching case is silently ignored by default.
     */
    @OnClick({R.id.mine_moresetting, R.id.mine_order_details, R.id.mine_fukuan, R.id.mine_fahuo,
            R.id.mine_, R.id.two_rl_integral, R.id.three_rl_peie, R.id.six_rl_fenrun, R.id.seven_rl_tixian,
            R.id.five_rl_publicbalanc, R.id.one_rl_balance, R.id.iv_mine_head, R.id.four_rl_userbalance,
    })
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.iv_mine_head://头像
                // These settings are stored on the shared ImagePicker instance, so they remain in
                // force for any later picker launch that does not reset them. Together they limit
                // the picker to a single image.
                ImagePicker.getInstance().setSelectLimit(1);
                ImagePicker.getInstance().setMultiMode(false);
                // Launched for a result tagged REQUEST_CODE_SELECT, which onActivityResult
                // requires before it uploads anything.
                startActivityForResult(new Intent(mActivity, ImageGridActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.one_rl_balance://我的零钱
                // Same target and extra as grid position 3, so both routes open the balance view.
                intent.setClass(MyApplication.getContext(), MyTypeActivity.class);
                intent.putExtra("Type", MYBALANCE);
                startActivity(intent);
                break;

            case R.id.two_rl_integral://我的积分
                intent.setClass(MyApplication.getContext(), MyTypeActivity.class);
                intent.putExtra("Type", MYINTEGRAL);
                startActivity(intent);
                break;
            case R.id.four_rl_userbalance://我的股金
                intent.setClass(MyApplication.getContext(), MyTypeActivity.class);
                intent.putExtra("Type", USERBALANCE);
                startActivity(intent);
                break;
            case R.id.six_rl_fenrun://我的分润
                intent.setClass(MyApplication.getContext(), MyTypeActivity.class);
                intent.putExtra("Type", FENRUN);
                startActivity(intent);
                break;
            case R.id.seven_rl_tixian://提现到零钱
                intent.setClass(MyApplication.getContext(), ActivityAccumulate.class);
                // TIXIAN goes to ActivityAccumulate rather than MyTypeActivity.
                intent.putExtra("Type", TIXIAN);
                startActivity(intent);
                break;
            case R.id.five_rl_publicbalanc://公共部
                intent.setClass(MyApplication.getContext(), MyTypeActivity.class);
                intent.putExtra("Type", PUBLICBALANCE);
                startActivity(intent);
                break;
            case R.id.three_rl_peie://额度
                intent.setClass(MyApplication.getContext(), QuotaActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_order_details://全部订单
                // The three order shortcuts below open the same list and differ only by the "item"
                // extra (1, 2 or 3). This entry passes none.
                intent.setClass(MyApplication.getContext(), ActivityMyOrderList.class);
                startActivity(intent);
                break;
            case R.id.mine_fukuan: //待付款
                intent.setClass(MyApplication.getContext(), ActivityMyOrderList.class);
                intent.putExtra("item", 1);
                startActivity(intent);
                break;
            case R.id.mine_fahuo: //待发货
                intent.setClass(MyApplication.getContext(), ActivityMyOrderList.class);
                intent.putExtra("item", 2);
                startActivity(intent);
                break;
            case R.id.mine_: //待收货
                intent.setClass(MyApplication.getContext(), ActivityMyOrderList.class);
                intent.putExtra("item", 3);
                startActivity(intent);
                break;
            case R.id.mine_moresetting:
                intent.setClass(MyApplication.getContext(), MoreSettingActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Delegates to MainActivity, which owns the dialog.
        mActivity.showLoadingDialog();
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // Every field below is read from this one DataBean, so one refresh redraws the whole
        // header.
        mUserInfoData = userInfo.getData();
        GlideLoadUtils.getInstance().glidecircleLoad(mUserInfoData.getAvatar(), ivMineHead);
        tvMinePhone.setText(mUserInfoData.getMobile());
        tvMineVip.setText(UserUtils.getGrade(mUserInfoData.getGrade()));
        tvMinePhone.setText(mUserInfoData.getMobile());
        // 60 * 60 * 24 * 15 = 1,296,000, the number of seconds in fifteen days, is passed as the
        // cache lifetime of the stored phone number.
        MyApplication.mCache.put("myphone", mUserInfoData.getMobile(), 60 * 60 * 24 * 15);
        tvMineYueNumber.setText(mUserInfoData.getBalance());
        tvMineUesrbalanceNumber.setText(mUserInfoData.getConsume_balance());
        tvMinePublicbalancNumber.setText(mUserInfoData.getPublic_balance());
        tvMineIntegralNumber.setText(mUserInfoData.getPoint());
        // 收益
        tvMineFenrunNumber.setText(String.valueOf(mUserInfoData.getCommission()));
        tvMinePeieNumber.setText(String.valueOf(mUserInfoData.getQuota()));
        tvMineTixianNumber.setText(String.valueOf(mUserInfoData.getSurplus_balance()));
        // Joins two values into one label. For example, qualifying 3 with sumOrder 40 produces
        // 当前排位3位 / 共40位.
        textView2.setText("当前排位" + mUserInfoData.getQualifying() + "位 / 共" + mUserInfoData.getSumOrder() + "位");
    }

    /**
     * Called once the new avatar URL is saved. Re-fetching user info makes getUserInfoSuccess load
     * that URL into ivMineHead.
     */
    @Override
    public void changeHeadSuccess() {
        mMineFragmentModelImp.getUserInfo();
    }

    @Override
    public void getUserInfoFile() {

    }

    /**
     * Fields reused across picker results. onActivityResult clears them first and may then replace
     * images with the list from the result intent.
     */
    ArrayList<ImageItem> images = new ArrayList<>();
    ArrayList<String> imagesString = new ArrayList<>();

    /**
     * Only result code RESULT_CODE_ITEMS together with REQUEST_CODE_SELECT leads to an upload. The
     * RESULT_CODE_BACK / REQUEST_CODE_PREVIEW branch reads its items without sending anything.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both lists are emptied on every result, so paths from an earlier pick can never be sent
        // again.
        images.clear();
        imagesString.clear();
        // Other result codes, such as a cancelled picker, leave everything untouched apart from
        // the clears above.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    // Only each item's path is uploaded. With the single-image limit set in
                    // onViewClicked this normally gives a one-element list.
                    imagesString.add(images.get(i).path);
                }
                LogUtils.toLog("imagespath" + images.get(0).path);
                if (images != null && images.size() > 0) {
                    // "images.upload" is passed through to the model as is. On success the model
                    // reports back through getLoadImgSuccesss.
                    mMineFragmentModelImp.imagesUpload("images.upload", imagesString);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                LogUtils.toLog("imagespath" + images);
                if (images != null) {
                    images.size();
                }
            }
        }
    }

    @Override
    public void getLoadImgSuccesss(LoadImgInfo loadImgInfo) {
        // Second step of the avatar change: the URL returned by the upload is sent to changeHead,
        // which leads to changeHeadSuccess.
        mMineFragmentModelImp.changeHead(loadImgInfo.getData().getUrl());

    }

    @Override
    public void getBonusSuccess(boolean isAgency) {
        // Stored before addGridViewData runs, because that method and onItemClick both branch on
        // this flag.
        this.isAgency = isAgency;
        addGridViewData();
        // A new adapter over the freshly built list on each call, so a repeated callback replaces
        // the grid rather than appending to it.
        adapter = new MenuIconAdapter(getActivity(), list);
        gridView.setOnItemClickListener(this);
        gridView.setAdapter(adapter);
    }

    @Override
    public void dismissLoading() {
        mActivity.dismissLoadingDialog();
    }

    @Override
    public void getOrderStutsNumber(String Json) throws JSONException {
        JSONObject jsonObject = new JSONObject(Json);
        // When status is false the badges are left exactly as they were.
        if (jsonObject.getBoolean("status")) {

            // A non-zero count shows the badge with that number, and zero hides it with INVISIBLE,
            // which keeps its layout space. For example, data {"1":2,"2":0,"3":5,"4":0} shows 2 on
            // number1 and 5 on number3 and hides the other two.
            if (jsonObject.getJSONObject("data").getInt("1") != 0) {
                number1.setVisibility(View.VISIBLE);
                number1.setText("" + jsonObject.getJSONObject("data").getInt("1"));
            } else {
                number1.setVisibility(View.INVISIBLE);
            }
            if (jsonObject.getJSONObject("data").getInt("2") != 0) {
                number2.setVisibility(View.VISIBLE);
                number2.setText("" + jsonObject.getJSONObject("data").getInt("2"));
            } else {
                number2.setVisibility(View.INVISIBLE);
            }
            if (jsonObject.getJSONObject("data").getInt("3") != 0) {
                number3.setVisibility(View.VISIBLE);
                number3.setText("" + jsonObject.getJSONObject("data").getInt("3"));
            } else {
                number3.setVisibility(View.INVISIBLE);
            }
            if (jsonObject.getJSONObject("data").getInt("4") != 0) {
                number4.setVisibility(View.VISIBLE);
                number4.setText("" + jsonObject.getJSONObject("data").getInt("4"));
            } else {
                number4.setVisibility(View.INVISIBLE);
            }
        }
    }


}
