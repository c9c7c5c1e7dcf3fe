/*
 * Checks what the C2C screens refuse before anything reaches the server, and how a sale moves the
 * seller's balance. The publish helper picks a listing type, lets the main looper apply it, types
 * a count, and taps publish. The details and amount helpers open a fresh sell dialog on a buy
 * listing and confirm a typed number. Each refusal is checked by its toast, by the dialog still
 * showing, and by table sizes and balances that stay unchanged. A successful sale holds the number
 * × 1.05 and lowers the remaining amount, and the buyer's cancel puts both back.
 */
package com.bellerio.c2c;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.keys;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.toast;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.ActivityC2CDealDetails;
import com.bellerio.ui.activity.ActivityPublishC2C;
import com.bellerio.ui.activity.MyDealMyDealActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The C2C rules: what the publish screen and the amount dialog refuse, the held balance when
 * selling and its return on a cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class C2CRulesTest {

    static void publish(ActivityPublishC2C a, int type, String count) {
        // Opens the type picker; item index 1 is the sell type, as PublishC2CTest shows.
        click(a.findViewById(R.id.type));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(type);
        // Idling the main looper lets the dialog's choice reach the screen before the count is
        // typed.
        shadowOf(Looper.getMainLooper()).idle();
        type(a, R.id.count, count);
        click(a.findViewById(R.id.publish));
    }

    @Test
    public void publishRefusesBadInputAndShortBalance() {
        ShopServer.Member m = TestSupport.login("13903100041");
        m.balance = 100;
        ActivityPublishC2C a = Robolectric.buildActivity(ActivityPublishC2C.class).setup().get();
        TestSupport.waitUntil(() -> text(a, R.id.can_use).equals("100.0"));
        // The listing count is taken before any publish, so the end can prove that none was added.
        int listings = TestSupport.server().table("hangsell").size();
        // The checks run in a fixed order: an empty count, then a missing discount, then a
        // multiple of 100, then the balance.
        click(a.findViewById(R.id.publish));
        assertEquals("请输入您要交易的数量", ShadowToast.getTextOfLatestToast());
        type(a, R.id.count, "200");
        click(a.findViewById(R.id.publish));
        assertEquals("请输入您要交易的折扣", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.mll_zhekou));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zhekou_5));
        publish(a, 1, "250");
        assertEquals("交易数量必须是100的整数倍", ShadowToast.getTextOfLatestToast());
        // 200 × 1.05 = 210 is more than the 100 available, so the balance check refuses it.
        publish(a, 1, "200");
        toast("余额不足");
        // The typed count is kept after the refusal.
        assertEquals("200", text(a, R.id.count));
        assertEquals(listings, TestSupport.server().table("hangsell").size());
        assertEquals(100, m.balance, 0.001);
    }

    static ActivityC2CDealDetails details(Intent intent) {
        ActivityC2CDealDetails d = Robolectric.buildActivity(ActivityC2CDealDetails.class, intent).setup().get();
        // The button label is awaited as proof that the listing loaded for a member who can sell
        // into it.
        TestSupport.waitUntil(() -> text(d, R.id.withdraw).equals("出售"));
        click(d.findViewById(R.id.withdraw));
        return d;
    }

    static void amount(String number) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.ev_dialog_payment_number, number);
        click(dialog.findViewById(R.id.tv_dialog_payment_confirm));
    }

    @Test
    public void sellingHoldsTheBalanceAndCancelGivesItBack() throws Exception {
        ShopServer.Member buyer = TestSupport.login("13903100042");
        // A type 1 listing of 500 is the buy listing the seller fills below.
        C2C.api(buyer, "hangsell.toadd", "type", "1", "number", "500", "money", "5折");
        ShopServer.Row listing = C2C.last("hangsell");
        int trades = TestSupport.server().table("hangsell_records").size();
        ShopServer.Member seller = TestSupport.login("13903100043");
        seller.balance = 400;
        Intent intent = new Intent().putExtra("id", listing.integer("id"));

        ActivityC2CDealDetails d = details(intent);
        amount("250");
        assertEquals("输入数量必须为100的倍数", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The number is larger than an int can hold, and it is refused with its own toast while
        // the dialog stays open.
        amount("30000000000");
        assertEquals("请输入正确的数量", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        EditText field = ShadowDialog.getLatestDialog().findViewById(R.id.ev_dialog_payment_number);
        field.setText("");
        keys(field, "150.5");
        // The field drops the dot, so 150.5 typed key by key becomes 1505.
        assertEquals("1505", field.getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_payment_confirm));
        // 1505 is not a multiple of 100, so the confirm leaves the dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        amount("600");
        // 600 is more than the 500 left on the listing.
        toast("剩余数量不足");
        // Each further attempt opens a new details screen and dialog through the helper.
        details(intent);
        amount("400");
        // 400 passes the multiple and remaining checks, but 400 × 1.05 = 420 is more than the
        // balance of 400.
        toast("余额不足");
        assertEquals(trades, TestSupport.server().table("hangsell_records").size());
        details(intent);
        amount("300");
        toast("出售成功，等待买家付款");
        // Selling 300 holds 300 × 1.05 = 315 from the balance.
        assertEquals(400 - 315, seller.balance, 0.001);
        assertEquals(200, listing.integer("residue_number"));

        TestSupport.login("13903100042");
        ShopServer.Row trade = C2C.last("hangsell_records");
        MyDealMyDealActivity pay = Robolectric.buildActivity(MyDealMyDealActivity.class,
                new Intent().putExtra("id", trade.integer("id"))).setup().get();
        TestSupport.waitUntil(() -> text(pay, R.id.mydealmydeal_status).equals("未支付"));
        // 300 at 5折 is 150.00 for the buyer to pay.
        assertEquals("150.00", text(pay, R.id.mydealmydeal_money));
        click(pay.findViewById(R.id.mydealmydeal_cancle));
        toast("撤销成功");
        assertEquals(-1, trade.integer("status"));
        // Cancelling the unpaid trade returns both the 315 and the 300 to the remaining amount.
        assertEquals(400, seller.balance, 0.001);
        assertEquals(500, listing.integer("residue_number"));
    }
}
