/*
 * Publishes a sell listing through ActivityPublishC2C and checks it on both the server and the
 * market screen. The screen first loads the balance and fee, and the test waits for them before
 * touching anything; the type is picked from an alert dialog and the discount from a second
 * dialog. After a publish, the server's newest hangsell row, the member's balance and the balance
 * log must all agree with a hold of the count × 1.05. A second test shows the count field drops a
 * typed dot, which leads to the multiple-of-100 refusal.
 */
package com.bellerio.c2c;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.keys;
import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.ActivityC2CDeal;
import com.bellerio.ui.activity.ActivityPublishC2C;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J32: publishing a sell listing with the balance and fee from hangsell.getconfig; it then shows in
 * the market.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishC2CTest {

    @Test
    public void publishSellListing() {
        ShopServer.Member m = TestSupport.login("13903100011");
        m.balance = 1000;
        ActivityPublishC2C a = Robolectric.buildActivity(ActivityPublishC2C.class).setup().get();
        // The balance arriving on screen is awaited so the publish does not run before the config
        // has loaded.
        TestSupport.waitUntil(() -> text(a, R.id.can_use).equals("1000.0"));
        assertEquals("5", text(a, R.id.fee));

        click(a.findViewById(R.id.type));
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(types).clickOnItem(1);
        // The looper is idled so the picked type is on screen before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("挂卖", text(a, R.id.type));
        type(a, R.id.count, "500");
        click(a.findViewById(R.id.mll_zhekou));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zhekou_7));
        assertEquals("7折", text(a, R.id.discount_number));
        click(a.findViewById(R.id.publish));
        TestSupport.waitUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful publish clears the count field.
        assertEquals("", text(a, R.id.count));

        ShopServer.Row listing = C2C.last("hangsell");
        assertEquals(m.id, listing.integer("user_id"));
        assertEquals(2, listing.integer("type"));
        assertEquals(500, listing.integer("residue_number"));
        // A fee of 5 on 500 holds 500 × 1.05 = 525, written to the balance log as −525.
        assertEquals(1000 - 525, m.balance, 0.001);
        assertEquals(-525, C2C.last("balance_log").num("amount"), 0.001);

        ActivityC2CDeal market = Robolectric.buildActivity(ActivityC2CDeal.class).setup().get();
        RecyclerView list = market.findViewById(R.id.listview);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The last adapter row is this listing: 500 at 7折 comes to 350.00.
        assertEquals("350.00", text(row(list, list.getAdapter().getItemCount(), 0), R.id.item_mydeal_all));
    }

    @Test
    public void theCountTakesWholeNumbersOnly() {
        TestSupport.login("13903100012").balance = 1000;
        ActivityPublishC2C a = Robolectric.buildActivity(ActivityPublishC2C.class).setup().get();
        TestSupport.waitUntil(() -> text(a, R.id.can_use).equals("1000.0"));
        click(a.findViewById(R.id.mll_zhekou));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zhekou_7));
        EditText count = a.findViewById(R.id.count);
        keys(count, "150.5");
        // Typed key by key, 150.5 loses its dot and becomes 1505.
        assertEquals("1505", text(a, R.id.count));
        click(a.findViewById(R.id.publish));
        // 1505 is not a multiple of 100, so publishing is refused.
        assertEquals("交易数量必须是100的整数倍", ShadowToast.getTextOfLatestToast());
    }
}
