/*
 * These tests cover the lucky-draw wheel, its amount and pay-password dialogs, the stop on the
 * server's prize and the record list. `amountDialog` taps the wheel to open the amount dialog.
 * `payWith` types on the pay pad that opens after it, and `waitForStop` and `cellAfter` idle the
 * main looper while the wheel's ticker moves it. `prizePictures` counts the bitmaps that one draw
 * of the wheel paints. The tests share server tables and config with other tests, so any changed
 * prize or preset is put back in a finally block.
 */
package com.bellerio.other;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.keys;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.LuckDrawActivity;
import com.bellerio.ui.view.LuckDrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * J38: the prizes on the wheel, the preset amounts, a draw through the amount and pay password
 * dialogs, the wheel stopping on the prize the server picked, the record list.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawActivityTest {

    /** Taps the wheel's centre and returns the amount dialog, once the presets have arrived. */
    private static Dialog amountDialog(LuckDrawActivity activity) {
        LuckDrawView wheel = activity.findViewById(R.id.luckdraw);
        // Half the screen width is used for both x and y, which takes the wheel's centre to lie at
        // that point.
        int c = activity.getResources().getDisplayMetrics().widthPixels / 2;
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, c, c, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The presets come from the server; the dialog is ready once this radio reads 300.
        TestSupport.waitUntil(() -> "300".equals(text(dialog, R.id.rdb_200)));
        return dialog;
    }

    /** The prize pictures the wheel draws into its cells (the centre picture is drawn apart). */
    private static int prizePictures(LuckDrawView wheel) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888));
        wheel.draw(canvas);
        // Robolectric's canvas keeps a text log of its draw calls. Splitting with limit -1 gives
        // one more part than there are "Bitmap at" entries, for example five parts for four
        // pictures.
        return shadowOf(canvas).getDescription().split("\nBitmap at ", -1).length - 1;
    }

    private static void payWith(String password) {
        Dialog pay = ShadowDialog.getLatestDialog();
        for (char d : password.toCharArray()) {
            // Digits 1 to 5 get their own keys and anything else taps the last key, so passwords
            // here use only the digits 1 to 6.
            click(pay.findViewById(d == '1' ? R.id.pay_keyboard_one : d == '2' ? R.id.pay_keyboard_two
                    : d == '3' ? R.id.pay_keyboard_three : d == '4' ? R.id.pay_keyboard_four
                    : d == '5' ? R.id.pay_keyboard_five : R.id.pay_keyboard_sex));
        }
        click(pay.findViewById(R.id.pay_keyboard_sure));
    }

    /**
     * Lets the wheel turn until it stops; its ticker thread outlives the test, so a wheel left
     * turning would show its prize toast in a later test.
     */
    private static void waitForStop(LuckDrawView wheel) {
        // At most 3000 rounds of 10 ms, about 30 s. Idling lets the ticker's posted steps run.
        for (int i = 0; i < 3000 && wheel.isRoating(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
        }
        assertFalse(wheel.isRoating());
    }

    @Test
    public void drawChargesTheAmountAndStopsOnTheServersPrize() {
        ShopServer.Member m = TestSupport.login("13900003801");
        m.balance = 1000;
        LuckDrawActivity activity = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        LuckDrawView wheel = activity.findViewById(R.id.luckdraw);
        // All four prize pictures have loaded.
        TestSupport.waitUntil(() -> prizePictures(wheel) == 4);
        Dialog dialog = amountDialog(activity);
        type(dialog, R.id.edt_money, "50");
        click(dialog.findViewById(R.id.start));
        // 50 is below the 100 minimum, so the dialog refuses it.
        assertEquals("金额不能小于100元", ShadowToast.getTextOfLatestToast());
        // Clearing the typed amount lets the preset radio decide the amount.
        type(dialog, R.id.edt_money, "");
        click(dialog.findViewById(R.id.rdb_200));
        click(dialog.findViewById(R.id.start));
        assertFalse(dialog.isShowing());
        payWith("111111");
        // The wrong password charges nothing; the balance stays 1000.
        TestSupport.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1000, m.balance, 0.001);

        click(amountDialog(activity).findViewById(R.id.start));
        payWith("123456");
        TestSupport.waitUntil(wheel::isRoating);
        // 1000 - 300 = 700.
        assertEquals(700, m.balance, 0.001);
        ShopServer.Row draw = TestSupport.server().table("draws").get(0);
        assertEquals(m.id, draw.integer("user_id"));
        waitForStop(wheel);
        List<ShopServer.Row> prizes = TestSupport.server().table("draw_prizes");
        int at = 0;
        // Finds the server's prize by its position in draw_prizes. The wheel counts cells from 1,
        // so position 0 must end on cell 1.
        while (prizes.get(at).integer("id") != draw.integer("prize_id")) {
            at++;
        }
        assertEquals(at + 1, wheel.getCurrent());

        // A fresh screen whose record list shows the one draw, with its prize text and the 300.00
        // paid.
        activity = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        click(activity.findViewById(R.id.record));
        RecyclerView list = activity.findViewById(R.id.list);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 800, 800);
        assertEquals(draw.str("desc"), text(list.getChildAt(0), R.id.isprize));
        assertEquals("300.00", text(list.getChildAt(0), R.id.money));
    }

    /** Idles the main looper for the milliseconds and returns the wheel's cell then. */
    private static int cellAfter(LuckDrawView wheel, int millis) throws InterruptedException {
        // For example, 300 ms gives 30 rounds of a 10 ms sleep followed by an idle.
        for (int i = 0; i < millis / 10; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return wheel.getCurrent();
    }

    /**
     * The wheel itself: a picture that fails to load leaves the others, a second prize list
     * replaces the first, one touch starts one draw, the wheel turns only while it is shown, and a
     * prize that comes after the count has passed its stop still stops it on that prize.
     */
    @Test
    public void wheelPicturesTouchTickerAndLatePrize() throws Exception {
        TestSupport.login("13900003804");
        ShopServer.Row first = TestSupport.server().table("draw_prizes").get(0);
        Object img = first.get("img");
        // A path that cannot load, so the wheel shows three pictures. The finally block restores
        // the path for other tests.
        first.put("img", "@/files/none.png");
        LuckDrawActivity activity = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        LuckDrawView wheel = activity.findViewById(R.id.luckdraw);
        try {
            TestSupport.waitUntil(() -> prizePictures(wheel) == 3);
        } finally {
            first.put("img", img);
        }
        String files = TestSupport.server().baseUrl() + "files/goods";
        wheel.setPrizeList(Arrays.asList(files + "1.png", files + "2.png", files + "3.png", files + "4.png"));
        // The second list replaces the first. One second later there must still be only its two
        // pictures, so late loads from the first list add nothing.
        wheel.setPrizeList(Arrays.asList(files + "1.png", files + "2.png"));
        TestSupport.waitUntil(() -> prizePictures(wheel) >= 2);
        cellAfter(wheel, 1000);
        assertEquals(2, prizePictures(wheel));

        // A one-slot array, so the listener lambda can count starts.
        int[] starts = {0};
        wheel.setOnItemSelectListener(() -> starts[0]++);
        int c = activity.getResources().getDisplayMetrics().widthPixels / 2;
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, c, c, 0));
        // Small moves between down and up must still give exactly one start.
        wheel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, c + 4, c + 4, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, c + 8, c + 8, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, c + 8, c + 8, 0));
        assertEquals(1, starts[0]);

        wheel.startRoate(1, false);
        ViewGroup parent = (ViewGroup) wheel.getParent();
        // Detached from its window, the wheel must hold the same cell across 600 ms.
        parent.removeView(wheel);
        int stopped = cellAfter(wheel, 300);
        assertEquals(stopped, cellAfter(wheel, 600));
        parent.addView(wheel);
        // Fifteen rounds pass any stop startRoate picks (at most fourteen rounds and eleven cells).
        int ticks = 0;
        for (int i = 0, at = wheel.getCurrent(); i < 3000 && ticks < 180; i++) {
            int now = cellAfter(wheel, 10);
            // Counts the cells moved on the twelve-cell ring, wrapping past the end: from cell 11
            // to cell 1 is (1 - 11 + 12) % 12 = 2. 180 ticks are fifteen rounds.
            ticks += (now - at + 12) % 12;
            at = now;
        }
        assertTrue(ticks >= 180);
        // The prize arrives only now, after the count passed its stop, and the wheel must still
        // stop on cell 1.
        wheel.setGetPrizeNumber(true);
        waitForStop(wheel);
        assertEquals(1, wheel.getCurrent());
    }

    @Test
    public void anOrdersDrawIsUsedOnce() {
        ShopServer s = TestSupport.server();
        ShopServer.Member m = TestSupport.login("13900003802");
        m.balance = 1000;
        // A paid order (state 2) whose draw is still unused (drawn 0).
        ShopServer.Row order = new ShopServer.Row().with("id", s.nextId()).with("order_id", "D" + s.nextId())
                .with("user_id", m.id).with("state", 2).with("order_amount", "120.00").with("drawn", 0);
        s.table("orders").add(order);
        // The orderid extra ties the draw to this order.
        Intent intent = new Intent().putExtra("orderid", order.str("order_id"));
        LuckDrawActivity activity = Robolectric.buildActivity(LuckDrawActivity.class, intent).setup().get();
        click(amountDialog(activity).findViewById(R.id.start));
        payWith("123456");
        LuckDrawView wheel = activity.findViewById(R.id.luckdraw);
        TestSupport.waitUntil(wheel::isRoating);
        assertEquals(1, order.integer("drawn"));
        // This draw took 100 from 1000.
        assertEquals(900, m.balance, 0.001);
        waitForStop(wheel);

        activity = Robolectric.buildActivity(LuckDrawActivity.class, intent).setup().get();
        click(amountDialog(activity).findViewById(R.id.start));
        payWith("123456");
        // The same order's second draw is refused, and nothing more is charged.
        TestSupport.waitUntil(() -> "该订单已抽过奖".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(900, m.balance, 0.001);
    }

    @Test
    public void theAmountTakesWholeYuanOnly() {
        TestSupport.login("13900003803");
        ShopServer.Row draw = TestSupport.server().conf.get("draw");
        Object amounts = draw.get("amounts");
        draw.with("amounts", Arrays.asList(100, 300)); // no third preset amount set up
        Dialog dialog;
        try {
            dialog = amountDialog(Robolectric.buildActivity(LuckDrawActivity.class).setup().get());
        } finally {
            draw.with("amounts", amounts);
        }
        // This radio has no amount behind it, since only two presets are set up.
        click(dialog.findViewById(R.id.rdb_500));
        click(dialog.findViewById(R.id.start));
        assertEquals("您还没有选择金额", ShadowToast.getTextOfLatestToast());
        EditText money = dialog.findViewById(R.id.edt_money);
        // Eleven digits are refused, and the dialog stays open.
        keys(money, "12345678901");
        click(dialog.findViewById(R.id.start));
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        money.setText("");
        keys(money, "150.5");
        // The field keeps digits only, so typing "150.5" leaves 1505.
        assertEquals("1505", money.getText().toString());
        click(dialog.findViewById(R.id.start));
        assertFalse(dialog.isShowing());
        // The valid amount closes the amount dialog and opens the pay dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
