/*
 * Exercises the lock screen (hatchActivity) for a member with a balance of 500. A tap before the
 * lock plans arrive must open no dialog. In the dialog, an empty amount, a lone "." and an amount
 * above the balance are each refused with a toast and leave the balance unchanged. Picking the
 * second plan and locking 100 closes the dialog, lowers the balance to 400 and stores a lock with
 * plan_id 2, and the records tab then lists that lock. The open helper here is also used by
 * MapActivityTest.
 */
package com.bellerio.locked;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.keys;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.hatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J35: the lock plans, locking an amount with the picked plan (not beyond the balance), the records
 * tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HatchActivityTest {

    /** Starts the screen once its view id shows the text. */
    static <T extends Activity> T open(Class<T> screen, int id, String shows) {
        // After setup the helper polls until the view with the given id shows the given text, so
        // the callers can assert against a screen whose reply has already been applied.
        T activity = Robolectric.buildActivity(screen).setup().get();
        TestSupport.waitUntil(() -> shows.equals(text(activity, id)));
        return activity;
    }

    @Test
    public void locksAnAmountOnThePickedPlanAndListsIt() {
        ShopServer.Member m = TestSupport.login("13900003501");
        m.balance = 500;
        // The lock config reply is held back until answer.run() is called. This lets the test tap
        // the screen before any plans exist.
        Runnable answer = TestSupport.hold("locked.getlockconfig");
        hatchActivity early = Robolectric.buildActivity(hatchActivity.class).setup().get();
        click(early, R.id.hatch_tv); // before the plans have arrived: no dialog
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        answer.run();
        // The second screen is opened after the plans were released and is used for the rest of
        // the test.
        hatchActivity activity = open(hatchActivity.class, R.id.money, "0.00");

        click(activity, R.id.hatch_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_dialog_hatch));
        // An empty amount is refused before any request is made, and the dialog stays open.
        assertEquals("请输入孵化金额！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // A lone "." is typed as key events and must be refused as an invalid amount.
        keys(dialog.findViewById(R.id.et_dialog_hatch), ".");
        click(dialog.findViewById(R.id.tv_dialog_hatch));
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        type(dialog, R.id.et_dialog_hatch, "600");
        dialog.findViewById(R.id.tv_dialog_hatch).performClick();
        TestSupport.waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // An amount of 600 against a balance of 500 is refused by the server, and the balance is
        // untouched.
        assertEquals(500, m.balance, 0.001);

        click(activity, R.id.hatch_tv);
        dialog = ShadowDialog.getLatestDialog();
        RecyclerView plans = dialog.findViewById(R.id.hatch_rlv);
        // Under Robolectric a RecyclerView creates no child views until it is measured and laid
        // out. Without these two lines, getChildCount would be 0.
        plans.measure(0, 0);
        plans.layout(0, 0, 800, 400);
        assertEquals(2, plans.getChildCount());
        // Tapping the second plan row is what makes the stored lock carry plan_id 2.
        plans.getChildAt(1).performClick();
        type(dialog, R.id.et_dialog_hatch, "100");
        click(dialog.findViewById(R.id.tv_dialog_hatch));
        assertTrue(!dialog.isShowing());
        TestSupport.waitUntil(() -> "孵化成功".equals(ShadowToast.getTextOfLatestToast()));
        // The balance goes from 500 to 400 after the lock of 100.
        assertEquals(400, m.balance, 0.001);
        ShopServer.Row lock = TestSupport.server().table("locks").get(0);
        assertEquals(m.id, lock.integer("user_id"));
        assertEquals(2, lock.integer("plan_id"));

        // The records tab reuses the hatch_rlv list view, which now holds one record per lock.
        activity.findViewById(R.id.rb_hatchdetal).performClick();
        RecyclerView records = activity.findViewById(R.id.hatch_rlv);
        TestSupport.waitUntil(() -> records.getAdapter().getItemCount() == 1);
        records.measure(0, 0);
        records.layout(0, 0, 800, 400);
        TextView amount = records.getChildAt(0).findViewById(R.id.item_money_recyclerview_hatch_tv);
        assertEquals("100.00", amount.getText().toString());
    }
}
