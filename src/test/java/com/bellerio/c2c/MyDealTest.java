/*
 * Follows one sell listing through both members' trade screens. The listing and the buyer's 300
 * purchase are made through C2C.api; the buyer then confirms payment from the record's page, and
 * the seller works through the sale, deal, paid and success tabs on one kept MyDealActivity. Each
 * step is checked on screen and on the shared server rows: the trade status goes from 1 to 2, and
 * the buyer's balance and the balance log change on receipt. The seller's withdrawal of the
 * listing at the end returns the hold for the 700 not sold.
 */
package com.bellerio.c2c;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.MyDealActivity;
import com.bellerio.ui.activity.MyDealDetailsActivity;
import com.bellerio.ui.activity.MyDealMyDealActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * J33: my listings and their withdrawal, trading records by status, a record's details, the
 * buyer confirming payment and the seller confirming receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDealTest {

    static MyDealActivity myDeals() {
        return Robolectric.buildActivity(MyDealActivity.class).setup().get();
    }

    @Test
    public void listingsRecordsPayAndReceive() throws Exception {
        ShopServer s = TestSupport.server();
        ShopServer.Member seller = TestSupport.login("13903100021");
        ShopServer.Member buyer = TestSupport.login("13903100022");
        seller.balance = 2000;
        // Publishing 1000 holds 1050 of the 2000.
        C2C.api(seller, "hangsell.toadd", "type", "2", "number", "1000", "money", "8折");
        ShopServer.Row listing = C2C.last("hangsell");
        C2C.api(buyer, "hangsell.getbuyadd", "id", listing.str("id"), "number", "300");
        ShopServer.Row trade = C2C.last("hangsell_records");

        // The buyer: the record waits for payment; its page confirms it.
        MyDealActivity deals = myDeals();
        RecyclerView list = deals.findViewById(R.id.mine_mydeal_rlv);
        // The room layout turning visible is awaited as the sign that the first load has finished.
        TestSupport.waitUntil(() -> deals.findViewById(R.id.common_ll_room).getVisibility() == View.VISIBLE);
        click(deals.findViewById(R.id.mine_mydeal_deal));
        View r = row(list, 1, 0);
        assertEquals("确认付款", text(r, R.id.item_mydeal_detalis));
        // 300 bought at 8折 comes to 240.00.
        assertEquals("240.00", text(r, R.id.item_mydeal_all));
        assertEquals("未支付", text(r, R.id.item_mydeal_status_data));
        // The room button on an unpaid record opens the payment page, not the details page.
        click(r.findViewById(R.id.item_mydeal_room));
        Intent intent = shadowOf(deals).getNextStartedActivity();
        assertEquals(MyDealMyDealActivity.class.getName(), intent.getComponent().getClassName());
        MyDealMyDealActivity pay = Robolectric.buildActivity(MyDealMyDealActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> text(pay, R.id.mydealmydeal_status).equals("未支付"));
        assertEquals(trade.str("serial_number"), text(pay, R.id.mydealmydeal_mydeal_bianhao));
        click(pay.findViewById(R.id.mydealmydeal_confim));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_payment_confirm));
        toast("已确认付款");
        // Status 1 marks the trade as paid.
        assertEquals(1, trade.integer("status"));

        // The seller: the listing with what is left, the paid record, receipt confirmed.
        TestSupport.login("13903100021");
        ActivityController<MyDealActivity> mineScreen = Robolectric.buildActivity(MyDealActivity.class).setup();
        MyDealActivity mine = mineScreen.get();
        RecyclerView mineList = mine.findViewById(R.id.mine_mydeal_rlv);
        click(mine.findViewById(R.id.mine_mydeal_sale));
        View own = row(mineList, 1, 0);
        // The sale tab shows the listing's original number, not what is left.
        assertEquals("1000", text(own, R.id.item_mydeal_number));
        assertEquals("交易中", text(own, R.id.item_mydeal_status_data));
        click(mine.findViewById(R.id.mine_mydeal_deal));
        row(mineList, 1, 0);
        click(mine.findViewById(R.id.mine_mydeal_paid));
        View paid = row(mineList, 1, 0);
        assertEquals("确认收款", text(paid, R.id.item_mydeal_detalis));
        click(paid.findViewById(R.id.item_mydeal_detalis));
        assertEquals("是否完成收款？", text(ShadowDialog.getLatestDialog(), R.id.tv_dialog_payment_content));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_payment_confirm));
        toast("交易完成");
        assertEquals(2, trade.integer("status"));
        // Confirming receipt credits the buyer with the 300 units bought, and the balance log
        // records the same amount.
        assertEquals(300, buyer.balance, 0.001);
        assertEquals(300, C2C.last("balance_log").num("amount"), 0.001);
        // After the receipt the list reloads; the room layout showing again means it has finished.
        TestSupport.waitUntil(() -> mine.findViewById(R.id.common_ll_room).getVisibility() == View.VISIBLE);

        // The done record's details, then withdrawing the listing gives back the 700 left.
        click(mine.findViewById(R.id.mine_mydeal_success));
        click(row(mineList, 1, 0).findViewById(R.id.item_mydeal_room));
        MyDealDetailsActivity details = Robolectric.buildActivity(MyDealDetailsActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil(() -> text(details, R.id.mydealdetails_status).equals("已完成"));
        assertEquals("13903100022", text(details, R.id.mydealdetails_issue_deal));
        // A completed trade shows its completion time in place of an action on the button.
        assertTrue(text(details, R.id.withdraw).startsWith("交易完成时间"));
        // The pause and resume make the kept screen reload, and the success tab's row now shows
        // the 300 traded.
        mineScreen.pause().resume();
        assertEquals("300", text(row(mineList, 1, 0), R.id.item_mydeal_number));
        click(mine.findViewById(R.id.mine_mydeal_withdraw));
        // The withdraw tab has no rows here, so the list is hidden.
        TestSupport.waitUntil(() -> mineList.getVisibility() == View.GONE);
        click(mine.findViewById(R.id.mine_mydeal_sale));
        click(row(mineList, 1, 0).findViewById(R.id.item_mydeal_cancle));
        // Switching back to the sale tab shows the list again before the cancel finishes.
        assertEquals(View.VISIBLE, mineList.getVisibility());
        toast("撤回成功");
        // Withdrawing returns 700 × 1.05, so only the sold 300's hold of 315 remains taken.
        assertEquals(2000 - 300 * 1.05, seller.balance, 0.001);
    }
}
