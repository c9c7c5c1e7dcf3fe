/*
 * Shows one order's details. onCreate reads the order id and type from the launching Intent, asks
 * OrderDetailsPrestener for the data and sets a status label from the type. The presenter answers
 * through setDetailsData1 or setDetailsData2. Each callback wraps the order in a single ListBean,
 * shows it through OrderListAdapter, and then fills the shipping, id, time and money text views.
 * The ordertype field is shared state: it picks the status label and is also copied into the row
 * item.
 */
package com.bellerio.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellerio.R;
import com.bellerio.base.BaseActivity;
import com.bellerio.info.ListOrderInfo;
import com.bellerio.info.OrderDetailsInfo;
import com.bellerio.info.OrderDetailsInfoNoDelivery;
import com.bellerio.persenter.OrderDetailsPrestener;
import com.bellerio.persenter.OrderListActivityPrestener;
import com.bellerio.ui.adapter.OrderListAdapter;
import com.bellerio.ui.view.HeadTitleLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
  订单详情页
 */
public class ActivityOrderDetails extends BaseActivity implements OrderDetailsPrestener.OrderDtailsView, OrderListActivityPrestener.OrderListView {


    /**
     * Each field is filled by ActivityOrderDetails_ViewBinding when ButterKnife.bind runs, and
     * every id must exist in the layout or binding fails.
     */
    @BindView(R.id.title)
    HeadTitleLayout title;
    @BindView(R.id.states)
    TextView states;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.point_number)
    TextView pointNumber;
    @BindView(R.id.order_pay)
    TextView orderPay;
    @BindView(R.id.express)
    TextView express;
    @BindView(R.id.address)
    TextView address;


    String id;
    /**
     * Read once in onCreate and reused by both detail callbacks, which copy it into the row item;
     * it is 0 when the Intent has no "ordertype" extra.
     */
    int ordertype;
    OrderDetailsPrestener orderDetailsPrestener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up in the window's decor view, so the layout must already be
        // attached here; every view field stays null until this call.
        ButterKnife.bind(this);
        title.setTitle(this, R.string.oederdetails);

        id = getIntent().getStringExtra("orderid");
        ordertype = getIntent().getIntExtra("ordertype", 0);
        orderDetailsPrestener = new OrderDetailsPrestener(this);
        // The request starts before the status label is set, because the label depends only on
        // ordertype and not on the reply.
        orderDetailsPrestener.getDetailsData(id, ordertype);

        // 0 shows trade successful, 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt
        // and 4 awaiting review; any other value leaves the status text as the layout defines it.
        if (ordertype == 0) {
            states.setText("交易成功");
        } else if (ordertype == 1) {
            states.setText("待付款");
        } else if (ordertype == 2) {
            states.setText("待发货");
        } else if (ordertype == 3) {
            states.setText("待收货");
        } else if (ordertype == 4) {
            states.setText("待评价");
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_orderdetails;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void setDetailsData1(OrderDetailsInfo info) {
        dismissLoadingDialog();
        Log.d("getDetailsData", "onSuccees: ------" + info.toString());
        // Wraps this order as one list row so the adapter used by the order list can draw its
        // items; ordertype here is the Intent value, not something derived from the reply's status
        // fields.
        ListOrderInfo.DataBean.ListBean listBean = new ListOrderInfo.DataBean.ListBean(info.getData().getOrder_id(), info.getData().getPayed(), info.getData().getItems(), ordertype, info.getData().getStatus(), info.getData().getPay_status(), info.getData().getShip_status(), info.getData().getConfirm(), info.getData().getIs_comment());
        List<ListOrderInfo.DataBean.ListBean> data = new ArrayList<>();
        data.add(listBean);
        // The adapter takes an OrderListActivityPrestener; this activity implements that
        // presenter's view interface with methods that do nothing, so anything reported back
        // through it is ignored here.
        OrderListAdapter orderListAdapter = new OrderListAdapter(this, data, new OrderListActivityPrestener(this));
        orderListAdapter.setCanClick(false);
        // A new layout manager and adapter are set on every callback, so a repeated reply replaces
        // the single row rather than adding another.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActivityOrderDetails.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        list.setLayoutManager(linearLayoutManager);
        list.setAdapter(orderListAdapter);

        people.setText(info.getData().getShip_name());
        address.setText(info.getData().getShip_area_name() + info.getData().getShip_address());
        // Only this variant fills the express view, joining the delivery time and text with no
        // separator; getExpress_delivery() must be non-null or this line throws.
        express.setText(info.getData().getExpress_delivery().getTime() + info.getData().getExpress_delivery().getContext());
        orderId.setText(info.getData().getOrder_id());
        // ctime is concatenated into a string so that a missing value, which becomes "null", is
        // caught by timeStamp2Date and shown as empty.
        createTime.setText(timeStamp2Date(info.getData().getCtime() + "", null));
        pointNumber.setText("¥ " + info.getData().getPoint_money());
        orderPay.setText("¥ " + info.getData().getPayed());

    }

    @Override
    public void setDetailsData2(OrderDetailsInfoNoDelivery info) {
        dismissLoadingDialog();
        Log.d("getDetailsData", "onSuccees: ------" + info.toString());
        ListOrderInfo.DataBean.ListBean listBean = new ListOrderInfo.DataBean.ListBean(info.getData().getOrder_id(), info.getData().getPayed(), info.getData().getItems(), ordertype, info.getData().getStatus(), info.getData().getPay_status(), info.getData().getShip_status(), info.getData().getConfirm(), info.getData().getIs_comment());
        List<ListOrderInfo.DataBean.ListBean> data = new ArrayList<>();
        data.add(listBean);
        OrderListAdapter orderListAdapter = new OrderListAdapter(this, data, new OrderListActivityPrestener(this));
        orderListAdapter.setCanClick(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActivityOrderDetails.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        list.setLayoutManager(linearLayoutManager);
        list.setAdapter(orderListAdapter);

        people.setText(info.getData().getShip_name());
        address.setText(info.getData().getShip_area_name() + info.getData().getShip_address());
        orderId.setText(info.getData().getOrder_id());
        createTime.setText(timeStamp2Date(info.getData().getCtime() + "", null));
        pointNumber.setText("¥ " + info.getData().getPoint_money());
        orderPay.setText("¥ " + info.getData().getPayed());
    }

    /**
     * Turns Unix seconds into milliseconds by appending three zeros, so "1500000000" becomes
     * 1500000000000 ms. Null, empty or "null" input yields "". A null or empty format falls back
     * to yyyy-MM-dd HH:mm:ss. Non-digit input makes Long.valueOf throw NumberFormatException. The
     * result uses the device's default time zone.
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        } else {
            if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(format);

            return sdf.format(new Date(Long.valueOf(seconds + "000")));
        }
    }

    /**
     * Required by OrderListView so this activity can be passed to OrderListActivityPrestener; it
     * has no effect here, and neither do the two methods below.
     */
    @Override
    public void getOrderList(List<ListOrderInfo.DataBean.ListBean> list, int ordertype, boolean isRefresh) {

    }

    @Override
    public void checkOrderDraw(boolean isCheck, String orderNum) {

    }

    @Override
    public void showToast(String msg) {

    }



}
