/*
 * Covers the C2C market screen end to end against the test shop server. Thirteen sell listings and
 * one buy listing are posted through C2C.api, then the list is checked for page size, search,
 * pull-up paging, and the reset to the first page on a new search or a return to the screen. A
 * row's details button yields an intent carrying the listing id, which the details and confirm
 * helpers use to buy as one member and withdraw as the owner. Balance and listing rows are read
 * straight from the server to check the held amount and its return.
 */
package com.bellerio.c2c;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.pullUp;
import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.ActivityC2CDeal;
import com.bellerio.ui.activity.ActivityC2CDealDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J31: the C2C market: sell and buy lists, search by mobile, paging on pull up, a listing's
 * details, buying from it, and the owner withdrawing it.
 */
@RunWith(RobolectricTestRunner.class)
public class C2CDealTest {

    /**
     * Counts adapter items, not laid-out children, so rows outside the visible area are counted
     * too.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Starts the details screen the way a row's button does and returns it once loaded. */
    static ActivityC2CDealDetails details(Intent intent) {
        ActivityC2CDealDetails d = Robolectric.buildActivity(ActivityC2CDealDetails.class, intent).setup().get();
        // A non-empty issue time is taken as the sign that the listing has loaded.
        TestSupport.waitUntil(() -> !text(d, R.id.c2cdealdetails_issue_time).isEmpty());
        return d;
    }

    /** Taps the details screen's button and confirms its dialog with the amount (null: none). */
    static void confirm(ActivityC2CDealDetails d, String amount) {
        click(d.findViewById(R.id.withdraw));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A withdraw confirmation has no amount field, so null skips the typing.
        if (amount != null) {
            type(dialog, R.id.ev_dialog_payment_number, amount);
        }
        dialog.findViewById(R.id.tv_dialog_payment_confirm).performClick();
    }

    @Test
    public void searchPageBuyAndWithdraw() throws Exception {
        ShopServer s = TestSupport.server();
        ShopServer.Member seller = TestSupport.login("13903100001");
        seller.balance = 5000;
        // 12 × 100 plus the 1000 below makes thirteen sell listings, one more than the first page
        // shows.
        for (int i = 0; i < 12; i++) {
            C2C.api(seller, "hangsell.toadd", "type", "2", "number", "100", "money", "8折");
        }
        C2C.api(seller, "hangsell.toadd", "type", "2", "number", "1000", "money", "8折");
        C2C.api(seller, "hangsell.toadd", "type", "1", "number", "200", "money", "5折");
        // Only the type 2 listings hold balance: (12 × 100 + 1000) × 1.05 = 2310 is taken, and the
        // 200 of type 1 holds nothing.
        assertEquals(5000 - 2200 * 1.05, seller.balance, 0.001);
        // Second from the end is the 1000 listing, because the type 1 listing was posted after it.
        ShopServer.Row listing = s.table("hangsell").get(s.table("hangsell").size() - 2);

        ShopServer.Member buyer = TestSupport.login("13903100002");
        ActivityController<ActivityC2CDeal> screen = Robolectric.buildActivity(ActivityC2CDeal.class).setup();
        ActivityC2CDeal market = screen.get();
        RecyclerView list = market.findViewById(R.id.listview);
        TestSupport.waitUntil(() -> rows(list) == 12);
        type(market, R.id.keywords, "903100001");
        market.findViewById(R.id.search).performClick();
        // The keyword is part of the seller's mobile, so the search still finds all thirteen and
        // shows the first twelve.
        TestSupport.waitUntil(() -> rows(list) == 12);
        pullUp((View) list.getParent(), list);
        TestSupport.waitUntil(() -> rows(list) == 13);
        // searching again, or coming back to the screen, starts from the first page
        market.findViewById(R.id.search).performClick();
        TestSupport.waitUntil(() -> rows(list) == 12);
        pullUp((View) list.getParent(), list);
        TestSupport.waitUntil(() -> rows(list) == 13);
        // Returning to the screen must reload from page one, so the list drops back from 13 rows
        // to 12.
        screen.pause().stop().restart().resume();
        TestSupport.waitUntil(() -> rows(list) == 12);
        market.findViewById(R.id.buy).performClick();
        // The buy tab shows only the single type 1 listing.
        TestSupport.waitUntil(() -> rows(list) == 1);
        market.findViewById(R.id.sale).performClick();
        View first = row(list, 12, 0);
        // 1000 at 8折 gives a total of 800.00, which identifies this row as the newest sell
        // listing.
        assertEquals("800.00", text(first, R.id.item_mydeal_all));
        click(first.findViewById(R.id.item_mydeal_detalis));
        Intent intent = shadowOf(market).getNextStartedActivity();
        assertEquals(listing.integer("id"), intent.getIntExtra("id", 0));

        // Built without an intent, so no listing id and nothing is loaded.
        ActivityC2CDealDetails none = Robolectric.buildActivity(ActivityC2CDealDetails.class).setup().get();
        click(none.findViewById(R.id.withdraw)); // no listing loaded: nothing to buy or withdraw
        assertNull(none.mPaymentDialog);
        ActivityC2CDealDetails d = details(intent);
        assertEquals("13903100001", text(d, R.id.c2cdealdetails_fabufang));
        assertEquals("购买", text(d, R.id.withdraw));
        confirm(d, "300");
        TestSupport.waitUntil(() -> "购买成功，请付款".equals(ShadowToast.getTextOfLatestToast()));
        // A successful buy finishes the details screen.
        assertTrue(d.isFinishing());
        ShopServer.Row trade = C2C.last("hangsell_records");
        assertEquals(buyer.id, trade.integer("buy_uid"));
        assertEquals(300, trade.integer("number"));
        // 1000 − 300 bought leaves 700 on the listing.
        assertEquals(700, listing.integer("residue_number"));

        TestSupport.login("13903100001");
        d = details(intent);
        assertEquals("撤回发布", text(d, R.id.withdraw));
        confirm(d, null);
        TestSupport.waitUntil(() -> "撤回成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, listing.integer("status"));
        // Withdrawing gives back 700 × 1.05 = 735, so the sold 1200 + 300 = 1500 stays held: 5000
        // − 1575.
        assertEquals(5000 - 1500 * 1.05, seller.balance, 0.001);
        assertEquals(700 * 1.05, C2C.last("balance_log").num("amount"), 0.001);
    }
}
