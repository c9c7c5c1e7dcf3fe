/*
 * Robolectric tests for the transfer screen, which is opened with intent extras picking the
 * account and the amount it shows. In these tests, Type 1 with moneyType 0 moves the plain
 * balance, Type 1 with moneyType 1 moves the withdrawable balance, and Type 2 moves points. Each
 * transfer fills the receiver's mobile and the amount, clicks the button and hands the pin to pay.
 * The tests then read the two members' fields on the shop server and the first rows of their logs.
 * The second test checks that refused transfers leave the balances as they were.
 */
package com.bellerio.money;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.toast;
import static com.bellerio.TestSupport.type;
import static com.bellerio.money.Money.pay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.TypeTransfersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J27: transfer balance or points to another member's mobile with the pay password; the logs of
 * both members (J26) show the move.
 */
@RunWith(RobolectricTestRunner.class)
public class TypeTransfersActivityTest {

    /**
     * The amount goes under a key that changes with the account ("balance", "surplus_balance" or
     * "point"), and the screen shows it as given in balancetransfers_number.
     */
    private static TypeTransfersActivity open(int type, int moneyType, String amountExtra, String amount) {
        Intent intent = new Intent(MyApplication.getContext(), TypeTransfersActivity.class)
                .putExtra("Type", type).putExtra("moneyType", moneyType).putExtra(amountExtra, amount);
        return Robolectric.buildActivity(TypeTransfersActivity.class, intent).setup().get();
    }

    /**
     * Fields are filled before the click so the screen validates the values typed here; pay runs
     * last because the transfer only happens once the pin is given.
     */
    private static void transfer(TypeTransfersActivity a, String mobile, String amount, String pin) {
        type(a, R.id.et_typetransfers_number, mobile);
        type(a, R.id.et_typetransfers_money, amount);
        click(a, R.id.bt_typrtransfers);
        pay(pin);
    }

    @Test
    public void balanceAndPointsReachTheReceiver() {
        // The receiver logs in first so the member exists on the server, and the sender logs in
        // last so the screens opened below act for the sender.
        ShopServer.Member to = TestSupport.login("13900002702");
        ShopServer.Member m = TestSupport.login("13900002701");
        m.balance = 100;
        m.point = 50;
        TypeTransfersActivity a = open(1, 0, "balance", "100.00");
        assertEquals("100.00", text(a, R.id.balancetransfers_number));
        transfer(a, "13900002702", "30", "123456");
        toast("转账成功");
        // The shown amount changes only after the server answers, so the test waits for it: 100 -
        // 30 = 70.00.
        TestSupport.waitUntil(() -> text(a, R.id.balancetransfers_number).equals("70.00"));
        assertEquals(30, to.balance, 0);
        m.withdrawable = 25;
        TypeTransfersActivity w = open(1, 1, "surplus_balance", "25.00");
        transfer(w, "13900002702", "10", "123456");
        TestSupport.waitUntil(() -> text(w, R.id.balancetransfers_number).equals("15.00"));
        assertEquals(10, to.withdrawable, 0);
        // The withdrawable transfer of 10 takes 25 down to 15 and leaves the plain balance at 70.
        assertEquals(70, m.balance, 0);

        TypeTransfersActivity p = open(2, 0, "point", "50.00");
        transfer(p, "13900002702", "20", "123456");
        toast("转账成功");
        assertEquals(30, m.point, 0);
        assertEquals(20, to.point, 0);
        assertTrue(Money.logRow(1, 0).contains("转账给13900002702"));

        // Logging in as the receiver makes Money.logRow read that member's logs.
        TestSupport.login("13900002702");
        String row = Money.logRow(1, 0);
        // The newest balance row is the withdrawable transfer, and its balance reads 10.00, the
        // receiver's withdrawable amount after the move, not the 30 of plain balance.
        assertTrue(row, row.startsWith("收到13900002701可提现余额转账 ") && row.endsWith("当前余额：10.00 +10.00 "));
        assertTrue(Money.logRow(2, 0).endsWith("当前积分：20 20 "));
    }

    @Test
    public void refusedTransfersLeaveTheBalances() {
        TestSupport.login("13900002704");
        ShopServer.Member m = TestSupport.login("13900002703");
        m.balance = 10;
        TypeTransfersActivity a = open(1, 0, "balance", "10.00");
        // 15 is more than the balance of 10, so the transfer is refused and the balance stays at
        // 10.
        transfer(a, "13900002704", "15", "123456");
        toast("余额不足");
        assertEquals(10, m.balance, 0);
        transfer(a, "13900002704", ".", "123456");
        toast("请输入正确的金额");
        m.point = 5;
        // The points screen rejects the same "." with its own message about points.
        transfer(open(2, 0, "point", "5"), "13900002704", ".", "123456");
        toast("请输入正确的积分");
        assertEquals(5, m.point, 0);

        type(a, R.id.et_typetransfers_money, "");
        // Counting the dialogs before the click shows that an empty amount is rejected before any
        // pay prompt opens.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(a, R.id.bt_typrtransfers);
        toast("请输入转账金额");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
