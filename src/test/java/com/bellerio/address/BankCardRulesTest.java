package com.bellerio.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.server.ShopServer.Row;
import com.bellerio.ui.activity.AddBankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a card: no number, an unknown card, no area, a card never looked up, a card added before.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardRulesTest {

    private static void save(AddBankActivity add, String toast) {
        BankCardTest.click(add.findViewById(R.id.mybank_bt_save));
        TestSupport.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unknownMissingAndDuplicateCardsAreRefused() {
        ShopServer.Member m = TestSupport.login("13900002311");
        TestSupport.server().table("bankcards").add(new Row().with("id", TestSupport.server().nextId()).with("user_id", m.id)
                .with("bank_name", "中国建设银行").with("card_number", "6227001234567890123").with("card_type", "借记卡"));
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        save(add, "请输入银行卡号");

        BankCardTest.typeCard(add, "6200001234567890", "赵六");
        TestSupport.waitUntil(() -> "无法识别该银行卡".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", BankCardTest.text(add, R.id.et_addbank_bank));
        save(add, "请选择开户地区");
        AddressTest.pickArea(add.findViewById(R.id.mll_addbank_area), "广东省", "广州市", "越秀区");
        save(add, "请输入开户银行");

        BankCardTest.typeCard(add, "6227001234567890123", "");
        assertEquals("", BankCardTest.text(add, R.id.et_addbank_person));
        BankCardTest.typeCard(add, "6227001234567890123", "赵六");
        TestSupport.waitUntil(() -> BankCardTest.text(add, R.id.et_addbank_bank).equals("中国建设银行借记卡"));
        save(add, "该银行卡已添加");
        assertFalse(add.isFinishing());
        assertEquals(1, BankCardTest.cards(m).size());
    }
}
