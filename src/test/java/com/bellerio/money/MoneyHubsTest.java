/*
 * Starts MainActivity for a member with a different amount in each account, opens the mine tab and
 * waits until the member's userinfo is cached. From there the test taps each account row, opens
 * the MyTypeActivity hub it starts and checks the amount shown. It then taps the hub rows and the
 * ActivityAccumulate rows, checking for each the screen started and the extras that screen reads.
 */
package com.bellerio.money;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.ActivityAccumulate;
import com.bellerio.ui.activity.BalanceDetailActivity;
import com.bellerio.ui.activity.MainActivity;
import com.bellerio.ui.activity.MapActivity;
import com.bellerio.ui.activity.MoneyExchangeActivity;
import com.bellerio.ui.activity.MyTypeActivity;
import com.bellerio.ui.activity.ReleaseDetailActivity;
import com.bellerio.ui.activity.TypeBuyIntegrelBalanceWithdrawDepositActivity;
import com.bellerio.ui.activity.TypeDetailActivity;
import com.bellerio.ui.activity.TypeTransfersActivity;
import com.bellerio.ui.activity.WithdrawalRecordActivity;
import com.bellerio.ui.activity.hatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J25: the mine tab opens MyTypeActivity for each account and ActivityAccumulate; each row of
 * those hubs opens its screen with the extras that screen reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyHubsTest {

    /**
     * The helper taps the view, takes the next intent the activity started and asserts its target
     * class before returning it for extra checks.
     */
    private static Intent opens(Activity a, int id, Class<?> screen) {
        click(a, id);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static <T extends Activity> T start(Class<T> screen, Intent i) {
        // The intent may be null, as it is for MainActivity below.
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void mineTabAndHubsOpenTheirScreens() {
        ShopServer.Member m = TestSupport.login("13900002501");
        m.balance = 88;
        m.point = 30;
        m.consume = 12;
        m.publicBalance = 7;
        m.share = 5;
        m.withdrawable = 40;
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.home_btn_mine);
        // String.valueOf turns a missing cache entry into "null", so the contains check cannot
        // throw while the cache is still empty.
        TestSupport.waitUntil(() -> String.valueOf(MyApplication.mCache.getAsString("userinfo")).contains("13900002501"));

        int[] entries = {R.id.one_rl_balance, R.id.two_rl_integral, R.id.four_rl_userbalance, R.id.five_rl_publicbalanc,
                R.id.six_rl_fenrun};
        // The share hub shows its amount with one decimal ("5.0"), while the other four hubs show
        // two.
        String[] amounts = {"88.00", "30.00", "12.00", "7.00", "5.0"};
        // The array has six slots so that the index equals the account type from 1 to 5; slot 0
        // stays empty.
        MyTypeActivity[] hubs = new MyTypeActivity[6];
        for (int t = 1; t <= 5; t++) {
            // entries[t - 1] is the mine tab row for account type t, and the intent it starts must
            // carry that type.
            Intent i = opens(main, entries[t - 1], MyTypeActivity.class);
            assertEquals(t, i.getIntExtra("Type", 0));
            hubs[t] = start(MyTypeActivity.class, i);
            assertEquals(amounts[t - 1], text(hubs[t], R.id.tv_type_money));
        }

        Intent i = opens(hubs[1], R.id.ll_type_content_1, TypeTransfersActivity.class);
        assertEquals(1, i.getIntExtra("Type", 0));
        assertEquals(0, i.getIntExtra("moneyType", -1));
        assertEquals("88.00", i.getStringExtra("balance"));
        opens(hubs[1], R.id.ll_type_content_3, hatchActivity.class);
        opens(hubs[1], R.id.ll_type_content_4, MapActivity.class);
        assertEquals(1, opens(hubs[1], R.id.ll_type_content_5, TypeDetailActivity.class).getIntExtra("Type", 1));
        opens(hubs[1], R.id.ll_type_content_7, ReleaseDetailActivity.class);
        // This row opens another MyTypeActivity, and it shows the withdrawable 40 as "40.0".
        i = opens(hubs[1], R.id.ll_type_content_8, MyTypeActivity.class);
        assertEquals("40.0", text(start(MyTypeActivity.class, i), R.id.tv_type_money));

        i = opens(hubs[2], R.id.ll_type_content_1, TypeTransfersActivity.class);
        assertEquals(2, i.getIntExtra("Type", 0));
        assertEquals("30.00", i.getStringExtra("point"));
        assertEquals(2, opens(hubs[2], R.id.ll_type_content_2, TypeDetailActivity.class).getIntExtra("Type", 0));
        assertEquals(2, opens(hubs[2], R.id.ll_type_content_3, TypeBuyIntegrelBalanceWithdrawDepositActivity.class)
                .getIntExtra("Type", 0));
        assertEquals(3, opens(hubs[3], R.id.ll_type_content_5, TypeDetailActivity.class).getIntExtra("Type", 0));
        assertEquals(4, opens(hubs[4], R.id.ll_type_content_5, TypeDetailActivity.class).getIntExtra("Type", 0));
        // The type 5 hub hides its fifth row.
        assertEquals(View.GONE, hubs[5].findViewById(R.id.ll_type_content_5).getVisibility());

        // The withdrawable row of the mine tab opens ActivityAccumulate, which shows 40.00.
        ActivityAccumulate acc = start(ActivityAccumulate.class, opens(main, R.id.seven_rl_tixian, ActivityAccumulate.class));
        assertEquals("40.00", text(acc, R.id.tv_type_money));
        i = opens(acc, R.id.transfer, TypeTransfersActivity.class);
        // A transfer from here carries moneyType 1, where the balance hub above sent 0, along with
        // the withdrawable amount as surplus_balance.
        assertEquals(1, i.getIntExtra("moneyType", 0));
        assertEquals("40.00", i.getStringExtra("surplus_balance"));
        assertEquals(1, opens(acc, R.id.witndraw, TypeBuyIntegrelBalanceWithdrawDepositActivity.class).getIntExtra("Type", 0));
        opens(acc, R.id.withdraw_record, WithdrawalRecordActivity.class);
        // Exchanging from this screen opens MoneyExchangeActivity with money_type 1.
        assertEquals(1, opens(acc, R.id.exchange, MoneyExchangeActivity.class).getIntExtra("money_type", 0));
        opens(acc, R.id.blance_details, BalanceDetailActivity.class);
    }
}
