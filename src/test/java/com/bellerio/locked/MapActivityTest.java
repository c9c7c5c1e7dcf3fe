/*
 * Checks the mapping screen for a member with a balance of 300. The amount field accepts whole
 * numbers only. Submits with an empty amount, a blank address or an oversized amount are refused
 * locally. An amount of 500 is refused by the server, while 100 succeeds, lowers the balance to
 * 200 and appears in the records tab with its pending status.
 */
package com.bellerio.locked;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.MapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J36: a mapping needs an amount (whole) and a wallet address, is refused beyond the balance, and
 * is listed once made.
 */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /**
     * The helper returns the latest toast right after the click. That catches the local validation
     * toasts directly; server replies are awaited separately with waitUntil.
     */
    private static String submit(MapActivity activity, String money, String address) {
        type(activity, R.id.et_map_money, money);
        type(activity, R.id.map_wallet_address, address);
        click(activity, R.id.map_tv);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void mapsAnAmountToAnAddressAndListsIt() {
        ShopServer.Member m = TestSupport.login("13900003601");
        m.balance = 300;
        MapActivity activity = HatchActivityTest.open(MapActivity.class, R.id.map_money, "300.00");
        // The amount field has the number input class without the decimal flag, so only whole
        // amounts can be entered.
        assertEquals(InputType.TYPE_CLASS_NUMBER,
                ((EditText) activity.findViewById(R.id.et_map_money)).getInputType() & InputType.TYPE_MASK_CLASS);
        assertEquals(0, ((EditText) activity.findViewById(R.id.et_map_money)).getInputType() & InputType.TYPE_NUMBER_FLAG_DECIMAL);
        assertEquals("请输入映射数量！", submit(activity, "", "0xabc"));
        // An address made of a single space counts as missing.
        assertEquals("请输入钱包地址！", submit(activity, "100", " "));
        // An 11-digit amount is refused as invalid before any request is sent.
        assertEquals("请输入正确的映射数量", submit(activity, "99999999999", "0xabc"));
        submit(activity, "500", "0xabc");
        TestSupport.waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        submit(activity, "100", "0xabc");
        TestSupport.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The refused 500 changed nothing, and the accepted 100 took the balance from 300 to 200.
        assertEquals(200, m.balance, 0.001);

        activity.findViewById(R.id.rb_mapdetal).performClick();
        RecyclerView list = activity.findViewById(R.id.map_rlv);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Switching to the records tab also shows the header updated to 200.00.
        assertEquals("200.00", text(activity, R.id.map_money));
        list.measure(0, 0);
        list.layout(0, 0, 800, 400);
        View row = list.getChildAt(0);
        assertEquals("100.00", text(row, R.id.item_money_recyclerview_hatch_tv));
        assertEquals("审核中", text(row, R.id.item_proportion_recyclerview_hatch_tv));
    }
}
