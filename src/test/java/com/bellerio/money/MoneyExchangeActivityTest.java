/*
 * Checks MoneyExchangeActivity for members whose balance is set on the server and whose userinfo
 * is cached through Money.login. With money_type 0, 40 moves from a balance of 100 into the
 * withdrawable balance. With money_type 1 and the second option, 15 moves back, and the balance
 * log lists it. A second test checks that an empty amount, a lone "." and an amount beyond the
 * balance are each refused and leave both balances as they were.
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
import com.bellerio.ui.activity.MoneyExchangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J30: exchange an amount from the chosen balance into the other one (balance and withdrawable
 * balance) with the pay password; the balance log (J26) shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyExchangeActivityTest {

    /** Logs the member in with the balance, as the mine tab has it. */
    private static ShopServer.Member member(String mobile, double balance) throws Exception {
        // The balance is set before Money.login, so the cached userinfo reply already carries it.
        ShopServer.Member m = TestSupport.login(mobile);
        m.balance = balance;
        Money.login(mobile);
        return m;
    }

    private static MoneyExchangeActivity open(int moneyType) {
        // The money_type extra chooses which balance the screen starts from.
        Intent intent = new Intent(MyApplication.getContext(), MoneyExchangeActivity.class).putExtra("money_type", moneyType);
        return Robolectric.buildActivity(MoneyExchangeActivity.class, intent).setup().get();
    }

    private static void exchange(MoneyExchangeActivity a, String amount, String pin) {
        type(a, R.id.et_moneyexchange, amount);
        click(a, R.id.tv_moneyexchange);
        // The pay helper enters the pin on the pay password dialog that is now showing and
        // confirms it.
        pay(pin);
    }

    @Test
    public void exchangesTheChosenBalance() throws Exception {
        ShopServer.Member m = member("13900003001", 100);
        MoneyExchangeActivity a = open(0);
        // With money_type 0 the screen shows the balance of 100.00.
        assertEquals("100.00", text(a, R.id.tv_moneyexchange_money));
        exchange(a, "40", "123456");
        toast("兑换成功");
        assertTrue(a.isFinishing());
        // The balance drops from 100 to 60, and the withdrawable balance rises from 0 to 40.
        assertEquals(60, m.balance, 0);
        assertEquals(40, m.withdrawable, 0);

        MoneyExchangeActivity b = open(1);
        // With the second option chosen, 15 moves from the withdrawable balance (40 to 25) into
        // the balance (60 to 75).
        click(b, R.id.rb_moneyexchange_2);
        exchange(b, "15", "123456");
        toast("兑换成功");
        assertEquals(75, m.balance, 0);
        assertEquals(25, m.withdrawable, 0);

        // Row index 1 of the type 1 log must describe the 15.00 exchange into the balance and show
        // 75.00 as the balance after it.
        String row = Money.logRow(1, 1);
        assertTrue(row, row.startsWith("可提现余额兑换为余额 ") && row.endsWith("当前余额：75.00 +15.00 "));
    }

    @Test
    public void refusedExchangesLeaveTheBalances() throws Exception {
        ShopServer.Member m = member("13900003002", 10);
        MoneyExchangeActivity a = open(0);
        // Tapping with no amount is refused before any pay dialog appears.
        click(a, R.id.tv_moneyexchange);
        toast("请输入兑换金额");
        exchange(a, ".", "123456");
        toast("请输入正确的金额");
        exchange(a, "50", "123456");
        // 50 is more than the balance of 10, so the server refuses the exchange and neither
        // balance moves.
        toast("余额不足");
        assertEquals(10, m.balance, 0);
        assertEquals(0, m.withdrawable, 0);
    }
}
