/*
 * Lets the user post a C2C buy or sell order. initView loads the usable balance and service charge
 * from the server. The type dialog sets typeInt, and the discount is typed in or comes back from
 * ZheKouDialog through getZheKou. A publish click checks the inputs and only then sends number,
 * type and discount, clearing both fields when the server reports success. typeInt is the state
 * shared between the type dialog and that request.
 */
package com.bellerio.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.base.BaseObserver;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.httputils.RetrofitUtil;
import com.bellerio.info.UserInfo;
import com.bellerio.ui.view.HeadTitleLayout;
import com.bellerio.ui.view.MyLinearLayout;
import com.bellerio.ui.view.dialog.ZheKouDialog;
import com.bellerio.utils.logutils.LogUtils;
import com.bellerio.view.ZheKouView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*
    c2c发布页面
 */
public class ActivityPublishC2C extends BaseActivity implements ZheKouView{


    @BindView(R.id.title)
    HeadTitleLayout title;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.publish)
    Button publish;
    @BindView(R.id.can_use)
    TextView canUse;
    @BindView(R.id.discount_number)
    EditText discountNumber;
    @BindView(R.id.fee)
    TextView fee;
    @BindView(R.id.mll_zhekou)
    MyLinearLayout mllZhekou;



    /**
     * Starts at 1 (buy), so publishing without opening the type dialog posts a buy order.
     */
    int typeInt = 1;//1 挂买 2 挂卖

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        title.setTitle(this, "C2C交易");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_publish_c2c;
    }

    @Override
    protected void initView() {
        getConfig();
    }

    /**
     * One handler serves all three views; the binding class routes each of their clicks here.
     */
    @OnClick({R.id.type, R.id.publish,R.id.mll_zhekou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final String[] items = {"挂买", "挂卖"};
                // -1 means no item starts checked. Index 0 maps to 1 (buy) and index 1 to 2
                // (sell), which are the codes later sent as "type".
                builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        type.setText(items[i]);
                        if (i == 0) {
                            typeInt = 1;
                        } else {
                            typeInt = 2;
                        }
                        dialogInterface.dismiss();
                    }
                });
                builder.show();
                break;
            case R.id.publish:
                LogUtils.toLog("publish", count.getText().toString());
                // Checks run in order and stop at the first failure: empty count, empty discount,
                // then a count that is not a multiple of 100. For example, 250 gives 250 % 100 =
                // 50 and is rejected, while 300 passes. parseInt throws NumberFormatException if
                // the count text is not a whole number within int range.
                if (count.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入您要交易的数量", Toast.LENGTH_SHORT).show();
                    return;
                } else if (discountNumber.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入您要交易的折扣", Toast.LENGTH_SHORT).show();
                    return;
                } else if (Integer.parseInt(count.getText().toString()) % 100 != 0) {
                    Toast.makeText(this, "交易数量必须是100的整数倍", Toast.LENGTH_SHORT).show();
                    return;
                }
                publish();
                break;
            case R.id.mll_zhekou:

                // Passes this activity as the ZheKouView, so the dialog's choice comes back
                // through getZheKou.
                ZheKouDialog zheKouDialog=new ZheKouDialog(this,1f, Gravity.CENTER,this);
                zheKouDialog.show();
                break;
        }
    }

    /**
     * Runs from initView. When status is true, the balance and service_charge from data are shown.
     * Otherwise the balance is read from the "userinfo" JSON in MyApplication.mCache and the fee
     * keeps its layout text. A failed request leaves both views unchanged.
     */
    private void getConfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("method", "hangsell.getconfig");
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(MyApplication.getApplication()) {
            @Override
            protected void onSuccees(String result) throws Exception {
                LogUtils.toLog("getconfig", result);
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getBoolean("status")) {
                    // getDouble shows the balance with a decimal point, so 12 appears as "12.0",
                    // while getInt shows the charge as a whole number.
                    canUse.setText(jsonObject.getJSONObject("data").getDouble("balance") + "");
                    fee.setText(jsonObject.getJSONObject("data").getInt("service_charge") + "");
                } else {

                    String json = MyApplication.mCache.getAsString("userinfo");
                    Gson gson = new Gson();
                    canUse.setText(gson.fromJson(json, UserInfo.class).getData().getBalance() + "");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * Sends the raw text of both fields plus typeInt. The server's msg is shown whether or not
     * status is true, and only success clears the inputs, so a failed post keeps them for another
     * try. A request error shows a generic server-error toast.
     */
    private void publish() {
        Map<String, Object> map = new HashMap<>();
        map.put("method", "hangsell.toadd");
        map.put("number", count.getText().toString());//交易数量
        map.put("type", typeInt);//交易类型 1 挂买 2 挂卖
        map.put("money", discountNumber.getText().toString());//折扣
        RetrofitUtil.getInstance().Post(map, new BaseObserver<String>(this) {
            @Override
            protected void onSuccees(String result) throws Exception {
                LogUtils.toLog("publish", result);
                JSONObject jsonObject = new JSONObject(result);
                Toast.makeText(ActivityPublishC2C.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                if (jsonObject.getBoolean("status")) {
                    //成功
                    count.setText("");
                    discountNumber.setText("");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                Toast.makeText(ActivityPublishC2C.this, "服务器错误，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Callback from ZheKouDialog; the chosen value goes into the discount field and is later sent
     * as "money" by publish.
     */
    @Override
    public void getZheKou(String data) {
        discountNumber.setText(data);
    }
}
