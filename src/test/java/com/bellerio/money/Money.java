package com.bellerio.money;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.row;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.BaseUrl;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.TypeDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What the money tests do on the screens: log in, enter a pay password, read the logs and list rows. */
final class Money {

    private static final int[] KEYS = {R.id.pay_keyboard_zero, R.id.pay_keyboard_one, R.id.pay_keyboard_two,
            R.id.pay_keyboard_three, R.id.pay_keyboard_four, R.id.pay_keyboard_five, R.id.pay_keyboard_sex,
            R.id.pay_keyboard_seven, R.id.pay_keyboard_eight, R.id.pay_keyboard_nine};

    private Money() {
    }

    /** Logs the member in and caches user.info's reply as "userinfo", as the mine tab does. */
    static ShopServer.Member login(String mobile) throws IOException {
        ShopServer.Member m = TestSupport.login(mobile);
        Request req = new Request.Builder().url(BaseUrl.baseUrl + "api.html").post(new FormBody.Builder()
                .add("method", "user.info").add("token", MyApplication.mCache.getAsString("token")).build()).build();
        MyApplication.mCache.put("userinfo", new OkHttpClient().newCall(req).execute().body().string(), 1296000);
        return m;
    }

    /** Enters the pin on the pay password dialog now showing and confirms it. */
    static void pay(String pin) {
        Dialog d = ShadowDialog.getLatestDialog();
        for (char c : pin.toCharArray()) {
            click(d.findViewById(KEYS[c - '0']));
        }
        ShadowToast.reset();
        click(d.findViewById(R.id.pay_keyboard_sure));
    }

    /** The pos-th row (newest first) of the log TypeDetailActivity shows for the type. */
    static String logRow(int type, int pos) {
        Intent intent = new Intent(MyApplication.getContext(), TypeDetailActivity.class).putExtra("Type", type);
        Activity log = Robolectric.buildActivity(TypeDetailActivity.class, intent).setup().get();
        return texts(row(list(log, R.id.typedetail_rlv, pos + 1), pos));
    }

    /** The activity's list, once its adapter holds at least rows rows. */
    static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        TestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= rows);
        return rv;
    }

    /** The texts of the row's views, in order. */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
