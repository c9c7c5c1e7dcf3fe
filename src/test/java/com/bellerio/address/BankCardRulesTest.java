/*
 * Robolectric test for the refusals of AddBankActivity. Save is tapped with the card number empty,
 * then after a number the bank lookup does not recognise, and again after an area is picked. Each
 * time the toast and the order of checks are verified, and no card row may exist for the member.
 */
package com.bellerio.address;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.AddBankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Adding a card: no number, an unknown card, no area, a card never looked up.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardRulesTest {

    private static void save(AddBankActivity add, String toast) {
        click(add, R.id.mybank_bt_save);
        toast(toast);
    }

    @Test
    public void unknownAndMissingCardsAreRefused() {
        ShopServer.Member m = TestSupport.login("13900002311");
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        save(add, "请输入银行卡号");

        // The lookup does not recognise this number, so it shows its own toast and leaves the bank
        // field empty.
        BankCardTest.typeCard(add, "6200001234567890", "赵六");
        toast("无法识别该银行卡");
        assertEquals("", text(add, R.id.et_addbank_bank));
        // The area is asked for before the bank. Once an area is picked, the empty bank field is
        // what stops the save.
        save(add, "请选择开户地区");
        AddressTest.pickArea(add.findViewById(R.id.mll_addbank_area), "广东省", "广州市", "越秀区");
        save(add, "请输入开户银行");
        assertFalse(add.isFinishing());
        assertTrue(BankCardTest.cards(m).isEmpty());
    }
}
