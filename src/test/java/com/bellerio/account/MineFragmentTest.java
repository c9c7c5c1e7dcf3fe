/*
 * Robolectric tests for the mine tab of MainActivity, backed by the test ShopServer. openMine
 * opens the tab and waits for the profile to load, and open taps something and reports which
 * screen the tap started. One test seeds the member's balances and orders, then checks the
 * figures, the order badges, every grid and row target, and an avatar upload that is compared byte
 * for byte with the server's copy. The other test shows that an agent member's grid opens a
 * different screen at the same position.
 */
package com.bellerio.account;

import static com.bellerio.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.*;
import com.bellerio.ui.fragment.MineFragment;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * J11: the mine tab: profile, balances, order badges, agent state, its menu and the avatar change.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Builds MainActivity, switches to the mine tab and waits until the grid has an adapter and
     * the phone text is filled in, which shows that the profile request has finished.
     */
    private static MainActivity openMine() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.home_btn_mine).performClick();
        TestSupport.waitUntil(() -> a.findViewById(R.id.gv_mine) != null
                && ((GridView) a.findViewById(R.id.gv_mine)).getAdapter() != null
                && text(a, R.id.tv_mine_phone).length() > 0);
        return a;
    }

    /**
     * Runs the tap and idles the main looper so that clicks posted to it run. It returns the
     * started activity's class name, with "/" and the Type extra added when the intent has one,
     * for example "…MyTypeActivity/3".
     */
    private static String open(MainActivity a, Runnable tap) {
        tap.run();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        return next.getComponent().getClassName() + (next.hasExtra("Type") ? "/" + next.getIntExtra("Type", 0) : "");
    }

    @Test
    public void showsBalancesBadgesMenuAndChangesAvatar() throws Exception {
        ShopServer s = TestSupport.server();
        ShopServer.Member m = TestSupport.login("13905001101");
        m.balance = 12.5;
        m.point = 30;
        // Two orders in state 1 and one in state 3, with none in state 2. So badge 1 should read
        // "2", badge 3 should read "1" and badge 2 should stay hidden.
        for (int state : new int[] {1, 1, 3}) {
            s.table("orders").add(new ShopServer.Row().with("id", s.nextId()).with("user_id", m.id).with("state", state));
        }
        MainActivity a = openMine();
        assertEquals("13905001101", text(a, R.id.tv_mine_phone));
        // A balance of 12.5 is shown with two decimals as "12.50", and 30 points as "30.00".
        assertEquals("12.50", text(a, R.id.tv_mine_yue_number));
        assertEquals("30.00", text(a, R.id.tv_mine_integral_number));
        TestSupport.waitUntil(() -> a.findViewById(R.id.number_1).getVisibility() == View.VISIBLE);
        assertEquals("2", text(a, R.id.number_1));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.number_2).getVisibility());
        assertEquals("1", text(a, R.id.number_3));

        GridView grid = a.findViewById(R.id.gv_mine);
        Class<?>[] screens = {MyTeamActivity.class, ActivityShopcar.class, MyDealActivity.class, MyTypeActivity.class,
            MoneyExchangeActivity.class, MyTypeActivity.class, MyTypeActivity.class, JoinAgentActivity.class,
            ActivityMyFollow.class, ActivityMyFollow.class, SuggestActivity.class, InviteFriendsActivity.class,
            AddressManageActivity.class, PayQrCodeActivity.class, MyArbitrationActivity.class};
        // The adapter must hold exactly one item per expected screen, so adding or removing a menu
        // entry fails here until this list is updated.
        assertEquals(screens.length, grid.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            // The index is copied into a final local so that the lambda can capture it.
            int p = i;
            assertEquals(screens[i].getName(), open(a, () -> grid.performItemClick(null, p, p)).replaceFirst("/.*", ""));
        }
        // Each row id is paired by index with the entry at the same position in opened. Rows whose
        // target has no "/n" suffix must start their activity without a Type extra.
        int[] rows = {R.id.one_rl_balance, R.id.two_rl_integral, R.id.four_rl_userbalance, R.id.five_rl_publicbalanc,
            R.id.six_rl_fenrun, R.id.seven_rl_tixian, R.id.three_rl_peie, R.id.mine_moresetting};
        String[] opened = {MyTypeActivity.class.getName() + "/1", MyTypeActivity.class.getName() + "/2",
            MyTypeActivity.class.getName() + "/3", MyTypeActivity.class.getName() + "/4",
            MyTypeActivity.class.getName() + "/5", ActivityAccumulate.class.getName() + "/6",
            QuotaActivity.class.getName(), MoreSettingActivity.class.getName()};
        for (int i = 0; i < rows.length; i++) {
            int id = rows[i];
            assertEquals(opened[i], open(a, () -> a.findViewById(id).performClick()));
        }

        a.findViewById(R.id.iv_mine_head).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // A small byte array is written as the picked image, so the upload can be compared with it
        // exactly on the server side.
        File image = new File(a.getCacheDir(), "avatar.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), bytes);
        TestSupport.pickImage(a, pick, image);
        MineFragment mine = null;
        // Looks through the activity's fragments for the MineFragment. If more than one matches,
        // the last one wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? (MineFragment) f : mine;
        }
        MineFragment shown = mine;
        // Waits until the server has stored an avatar URL and the fragment's user info shows that
        // same URL, which means the upload finished and the profile refreshed.
        TestSupport.waitUntil(() -> !m.avatar.isEmpty() && m.avatar.equals(shown.mUserInfoData.getAvatar()));
        // Takes the upload id out of a URL ending in "/uploads/<id>.png", for example
        // ".../uploads/42.png" gives 42, to find the stored bytes.
        int id = Integer.parseInt(m.avatar.replaceAll(".*/uploads/(\\d+)\\.png", "$1"));
        assertArrayEquals(bytes, s.uploads.get(id));
    }

    @Test
    public void agentOpensDistrictBonus() {
        ShopServer s = TestSupport.server();
        ShopServer.Member m = TestSupport.login("13905001102");
        // An agents row for the member turns the member into an agent for the mine tab.
        s.table("agents").add(new ShopServer.Row().with("user_id", m.id).with("agent", "市级代理").with("rate", "2"));
        MainActivity a = openMine();
        GridView grid = a.findViewById(R.id.gv_mine);
        // Grid position 7, which opens JoinAgentActivity in the first test, opens ActivityBonus
        // for an agent. The full-string match also shows that no Type extra is sent.
        assertEquals(ActivityBonus.class.getName(), open(a, () -> grid.performItemClick(null, 7, 7)));
    }
}
