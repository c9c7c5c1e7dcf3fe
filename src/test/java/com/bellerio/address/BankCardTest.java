/*
 * Robolectric test for bank cards against the test ShopServer. It adds a card whose bank comes
 * from a delayed lookup on the number, and shows that an unknown number clears the bank of the
 * previous number. It then picks the card in the withdraw screen's dialog and deletes it from the
 * list in edit mode. cards and typeCard are also used by BankCardRulesTest.
 */
package com.bellerio.address;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;
import com.bellerio.server.ShopServer.Row;
import com.bellerio.ui.activity.AddBankActivity;
import com.bellerio.ui.activity.MyBankActivity;
import com.bellerio.ui.activity.TypeBuyIntegrelBalanceWithdrawDepositActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J23: the bank card list, adding a card looked up by its number, removing it, and the
 * withdraw screen's card dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Returns this member's rows from the bankcards table, in table order.
     */
    static List<Row> cards(ShopServer.Member m) {
        List<Row> out = new ArrayList<>();
        for (Row r : TestSupport.server().table("bankcards")) {
            if (r.integer("user_id") == m.id) {
                out.add(r);
            }
        }
        return out;
    }

    /** Types the number, then the holder (which starts the debounced bank lookup). */
    static void typeCard(AddBankActivity add, String number, String holder) {
        type(add, R.id.et_addbank_number, number);
        type(add, R.id.et_addbank_person, holder);
        // Moves the main looper's clock forward by 600 ms, so that a lookup posted with a delay of
        // up to that length runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void addListRemoveAndPickInTheWithdrawDialog() {
        ShopServer.Member m = TestSupport.login("13900002301");
        MyBankActivity bank = Robolectric.buildActivity(MyBankActivity.class).setup().get();
        TestSupport.waitUntil(() -> bank.findViewById(R.id.mybank_tv_onbank).getVisibility() == View.VISIBLE);

        click(bank.findViewById(R.id.mybank_bt_addbank));
        Intent intent = shadowOf(bank).getNextStartedActivity();
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class, intent).setup().get();
        typeCard(add, "6222021234567890123", "王五");
        // The lookup fills the bank field with the bank name and card type, such as "中国工商银行借记卡".
        TestSupport.waitUntil(() -> text(add, R.id.et_addbank_bank).equals("中国工商银行借记卡"));
        // a corrected number the lookup does not know keeps no bank of the old number
        typeCard(add, "9999991234567890123", "王五");
        TestSupport.toast("无法识别该银行卡");
        assertEquals("", text(add, R.id.et_addbank_bank));
        // Typing the known number again brings the bank back, so the card is saved with a
        // recognised bank.
        typeCard(add, "6222021234567890123", "王五");
        TestSupport.waitUntil(() -> text(add, R.id.et_addbank_bank).equals("中国工商银行借记卡"));
        AddressTest.pickArea(add.findViewById(R.id.mll_addbank_area), "广东省", "深圳市", "南山区");
        // The bank form joins the area levels with dashes, unlike the spaces in the address form.
        assertEquals("广东省-深圳市-南山区", text(add, R.id.et_addbank_area));
        click(add.findViewById(R.id.mybank_bt_save));
        TestSupport.waitUntil(add::isFinishing);
        // The add screen reports RESULT_OK to the list that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        Row card = cards(m).get(0);
        assertEquals("中国工商银行", card.str("bank_name"));
        assertEquals("王五", card.str("account_name"));
        // The saved row holds the id of the picked district and is the member's default card.
        assertEquals(10201, card.integer("area_id"));
        assertEquals(1, card.integer("is_default"));

        // User info with a balance, points and three kind values is cached directly, so the
        // withdraw screen can be built from the cache.
        MyApplication.mCache.put("userinfo", "{\"status\":true,\"msg\":\"\",\"data\":{\"surplus_balance\":\"0.00\",\"point\":\"0.00\","
                + "\"kind\":[{\"value\":\"5%\"},{\"value\":\"10%\"},{\"value\":\"5%\"}]}}");
        TypeBuyIntegrelBalanceWithdrawDepositActivity withdraw =
                Robolectric.buildActivity(TypeBuyIntegrelBalanceWithdrawDepositActivity.class).setup().get();
        click(withdraw.findViewById(R.id.tv_BalanceTransfersWithdrawDeposit_select_bank));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView cardsInDialog = dialog.findViewById(R.id.dialog_addbank_rlv);
        TestSupport.waitUntil(() -> Rows.find(cardsInDialog, "中国工商银行") != null);
        click(Rows.get(cardsInDialog, "中国工商银行"));
        // Picking a card closes the dialog and puts the bank name on the withdraw screen.
        assertTrue(!dialog.isShowing());
        assertEquals("中国工商银行", text(withdraw, R.id.tv_BalanceTransfersWithdrawDeposit_bankname));

        MyBankActivity list = Robolectric.buildActivity(MyBankActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.mybank_rlv);
        TestSupport.waitUntil(() -> Rows.find(rows, "6222021234567890123") != null);
        assertEquals("借记卡", text(Rows.get(rows, "6222021234567890123"), R.id.tv_bank_type));
        // The title's more button switches the list into edit mode. There the card's checkbox is
        // ticked, delete is tapped and the dialog is confirmed.
        click(list.findViewById(R.id.common_title_more));
        click(Rows.get(rows, "6222021234567890123").findViewById(R.id.bank_is_checked));
        click(list.findViewById(R.id.delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_dialog_confirm));
        TestSupport.waitUntil(() -> cards(m).isEmpty());
        assertEquals(0, Rows.count(rows));
    }
}
