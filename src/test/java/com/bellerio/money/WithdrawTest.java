/*
 * Robolectric tests for the screen that withdraws to a bank card (Type 1) or buys points (Type 2),
 * and for the withdrawal records. A helper gives a member 100 of withdrawable balance and, if
 * asked, adds a default card row to "bankcards". The member then logs in so that the screen opened
 * next loads that card. The first test traces one withdrawal of 40 through the member's fields,
 * the records list and the consume log. The other tests cover buying points and the refusals.
 */
package com.bellerio.money;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.toast;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.TypeBuyIntegrelBalanceWithdrawDepositActivity;
import com.bellerio.ui.activity.WithdrawalRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J28: withdraw to the default card or buy points; J29: the withdrawal records list the
 * withdrawals; the consume log (J26) shows the withdrawal's share.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * The card row is written before Money.login and before any screen opens, so the card fetched
     * when the screen starts already includes it.
     */
    private static ShopServer.Member member(String mobile, boolean card) throws Exception {
        ShopServer s = TestSupport.server();
        ShopServer.Member m = TestSupport.login(mobile);
        m.withdrawable = 100;
        if (card) {
            s.table("bankcards").add(new ShopServer.Row().with("id", s.nextId()).with("user_id", m.id)
                    .with("bank_name", "中国工商银行").with("bank_logo", "").with("card_number", "6222020000001234")
                    .with("card_type", "借记卡").with("is_default", 1));
        }
        Money.login(mobile);
        return m;
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, int type) {
        Intent intent = new Intent(MyApplication.getContext(), screen).putExtra("Type", type);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void withdrawShowsInRecordsAndLogs() throws Exception {
        ShopServer.Member m = member("13900002801", true);
        TypeBuyIntegrelBalanceWithdrawDepositActivity a = open(TypeBuyIntegrelBalanceWithdrawDepositActivity.class, 1);
        // The screen shows the withdrawable amount straight away, but the card arrives later, so
        // the bank name is waited for.
        assertEquals("当前可提现余额100.00", text(a, R.id.keyiyue));
        TestSupport.waitUntil(() -> text(a, R.id.tv_BalanceTransfersWithdrawDeposit_bankname).equals("中国工商银行"));
        // Only the first four and last four of the sixteen digits are shown: 6222020000001234
        // becomes 6222********1234.
        assertEquals("6222********1234 借记卡", text(a, R.id.tv_BalanceTransfersWithdrawDeposit_banknumber));
        type(a, R.id.et_BalanceTransfersWithdrawDeposit_money, "40");
        click(a, R.id.bt_BalanceTransfersWithdrawDeposit);
        toast("提现申请已提交");
        // A withdrawal that is accepted closes the screen.
        assertTrue(a.isFinishing());
        // Withdrawing 40 leaves 100 - 40 = 60 withdrawable, adds 4 (a tenth of 40) to
        // publicBalance and adds 8 (a fifth of 40) to consume.
        assertEquals(60, m.withdrawable, 0.001);
        assertEquals(4, m.publicBalance, 0.001);
        assertEquals(8, m.consume, 0.001);

        WithdrawalRecordActivity records = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        String record = Money.texts(row(Money.list(records, R.id.withdrawalrecord_rlv, 1), 0));
        // The record shows the pending status and the full card number, not the masked one.
        assertTrue(record, record.startsWith("状态：审核中 ") && record.endsWith("卡号：6222020000001234 提现金额：40.00 "));
        // An empty next page keeps the record listed, without the empty view.
        TestSupport.answered("user.cashlist", () -> records.onLoadMore(records.findViewById(R.id.refreshlayout)));
        // An empty next page keeps the empty view hidden and the one record in place.
        assertEquals(View.GONE, records.findViewById(R.id.common_ll_room).getVisibility());
        assertEquals(1, records.<RecyclerView>findViewById(R.id.withdrawalrecord_rlv).getAdapter().getItemCount());
        String log = Money.logRow(3, 0);
        // The consume log's newest row is the share moved by the withdrawal, 8.00, which is also
        // the consume balance after it.
        assertTrue(log, log.startsWith("提现转入消费 ") && log.endsWith("当前余额：8.00 +8.00 "));
    }

    @Test
    public void buyPointsShowsTheCompanyAccount() throws Exception {
        ShopServer.Member m = member("13900002802", true);
        TypeBuyIntegrelBalanceWithdrawDepositActivity a = open(TypeBuyIntegrelBalanceWithdrawDepositActivity.class, 2);
        // For buying points, the screen shows the company's account name along with the bank.
        TestSupport.waitUntil(() -> text(a, R.id.cv_tv_bankusername).equals("贝乐里商贸有限公司")
                && text(a, R.id.tv_BalanceTransfersWithdrawDeposit_bankname).equals("中国工商银行"));
        // Buying points reads its amount from et_typetransfers_money, not from the withdraw field.
        type(a, R.id.et_typetransfers_money, "20");
        click(a, R.id.bt_BalanceTransfersWithdrawDeposit);
        toast("申请购买成功，请耐心等待!");
        // Buying for 20 credits 20 points.
        assertEquals(20, m.point, 0);
    }

    @Test
    public void withdrawalsAreRefused() throws Exception {
        member("13900002803", false);
        TypeBuyIntegrelBalanceWithdrawDepositActivity a = open(TypeBuyIntegrelBalanceWithdrawDepositActivity.class, 1);
        // A member without a default card is told so as soon as the screen opens, and a later
        // submit asks for a card.
        toast("请添加默认银行卡");
        type(a, R.id.et_BalanceTransfersWithdrawDeposit_money, "40");
        click(a, R.id.bt_BalanceTransfersWithdrawDeposit);
        toast("请选择银行卡");

        ShopServer.Member m = member("13900002804", true);
        TypeBuyIntegrelBalanceWithdrawDepositActivity b = open(TypeBuyIntegrelBalanceWithdrawDepositActivity.class, 1);
        TestSupport.waitUntil(() -> text(b, R.id.tv_BalanceTransfersWithdrawDeposit_bankname).equals("中国工商银行"));
        // With a card but no amount, the amount check fires first.
        click(b, R.id.bt_BalanceTransfersWithdrawDeposit);
        toast("请输入提现金额");
        type(b, R.id.et_BalanceTransfersWithdrawDeposit_money, "500");
        click(b, R.id.bt_BalanceTransfersWithdrawDeposit);
        // 500 is more than the 100 withdrawable, so the request is refused and the balance is
        // unchanged.
        toast("可提现余额不足");
        assertEquals(100, m.withdrawable, 0);
    }
}
