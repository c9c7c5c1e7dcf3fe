/*
 * Drives a trade into dispute and then through an arbitration application, mixing direct server
 * calls with screens started from captured intents. The seller lists, the buyer buys and confirms
 * payment through C2C.api, then the seller denies payment from the deal list until the server
 * row's status reads 100. The buyer's details screen is recreated while the image picker is open,
 * and the picked image still arrives. The arbitration dialog is then checked for the order of its
 * refusals, a successful apply, the stored row, and the arbitration list that opens next.
 */
package com.bellerio.c2c;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.MyArbitrationActivity;
import com.bellerio.ui.activity.MyDealActivity;
import com.bellerio.ui.activity.MyDealDetailsActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J34: the seller denies a paid trade's payment, which puts it in dispute; the buyer applies for
 * arbitration with a reason and a picked image and finds it in the arbitration list.
 */
@RunWith(RobolectricTestRunner.class)
public class ArbitrationTest {

    @Test
    public void disputeThenApplyForArbitration() throws Exception {
        ShopServer.Member seller = TestSupport.login("13903100031");
        ShopServer.Member buyer = TestSupport.login("13903100032");
        // 1000 covers the 525 held when the 500 listing is published (500 × 1.05).
        seller.balance = 1000;
        C2C.api(seller, "hangsell.toadd", "type", "2", "number", "500", "money", "6折");
        // The buyer takes the full 500 from the listing just made, so the newest hangsell_records
        // row is this trade.
        C2C.api(buyer, "hangsell.getbuyadd", "id", C2C.last("hangsell").str("id"), "number", "500");
        ShopServer.Row trade = C2C.last("hangsell_records");
        C2C.api(buyer, "hangsell.buyaffirmpay", "id", trade.str("id"));

        // Logging in again switches the member the screens act for; the server rows stay shared.
        TestSupport.login("13903100031");
        MyDealActivity sellerDeals = Robolectric.buildActivity(MyDealActivity.class).setup().get();
        click(sellerDeals.findViewById(R.id.mine_mydeal_deal));
        // The cancel button on the seller's first trade row denies the payment; the wait only ends
        // once the server marks the trade 100.
        click(row(sellerDeals.findViewById(R.id.mine_mydeal_rlv), 1, 0).findViewById(R.id.item_mydeal_cancle));
        TestSupport.waitUntil(() -> trade.integer("status") == 100);

        TestSupport.login("13903100032");
        MyDealActivity deals = Robolectric.buildActivity(MyDealActivity.class).setup().get();
        click(deals.findViewById(R.id.mine_mydeal_deal));
        click(row(deals.findViewById(R.id.mine_mydeal_rlv), 1, 0).findViewById(R.id.item_mydeal_room));
        // The details screen is built from the intent the room button started, so it gets the same
        // extras the real tap passes.
        ActivityController<MyDealDetailsActivity> screen = Robolectric.buildActivity(MyDealDetailsActivity.class,
                shadowOf(deals).getNextStartedActivity()).setup();
        TestSupport.waitUntil(() -> text(screen.get(), R.id.withdraw).equals("申请仲裁"));
        // The screen made again while the picker is open takes the picked image without failing.
        click(screen.get().findViewById(R.id.withdraw));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_applyarbitration_iv));
        // The picker intent is kept so the result can be delivered to the recreated screen, which
        // never started it.
        Intent pick = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        File image = new File(screen.get().getCacheDir(), "proof.png");
        // A few bytes are enough for the picked file to exist with a real path that the server can
        // store.
        Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // From here on only d is used, because recreate replaces the activity instance that
        // screen.get() returned before.
        MyDealDetailsActivity d = screen.recreate().get();
        TestSupport.pickImage(d, pick, image);
        TestSupport.waitUntil(() -> text(d, R.id.withdraw).equals("申请仲裁"));
        assertEquals("纠纷中", text(d, R.id.mydealdetails_status));

        // A reason typed in a dialog that was closed is not the next dialog's.
        click(d.findViewById(R.id.withdraw));
        type(ShadowDialog.getLatestDialog(), R.id.dialog_applyarbitration_et_content, "付款后卖家不认账");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_applyarbitration_tv_cancle));
        click(d.findViewById(R.id.withdraw));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The new dialog is kept so the later image pick and typing reach it and not a later one.
        click(dialog.findViewById(R.id.dialog_applyarbitration_tv_apply));
        // With neither image nor reason, the image toast comes first, so the image is checked
        // before the reason.
        assertEquals("请选择上传图片", ShadowToast.getTextOfLatestToast());

        click(dialog.findViewById(R.id.dialog_applyarbitration_iv));
        pick = shadowOf(d).getNextStartedActivityForResult().intent;
        TestSupport.pickImage(d, pick, image);
        click(dialog.findViewById(R.id.dialog_applyarbitration_tv_apply));
        // The image is now set, but the reason is still empty, which shows the text typed into the
        // cancelled dialog did not carry over.
        assertEquals("描述不能为空", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.dialog_applyarbitration_et_content, "付款后卖家不认账");
        click(dialog.findViewById(R.id.dialog_applyarbitration_tv_apply));
        // The apply call completes asynchronously, so the test polls for the success toast instead
        // of reading it at once.
        TestSupport.waitUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(MyArbitrationActivity.class.getName(), next.getComponent().getClassName());
        ShopServer.Row arbitration = C2C.last("hangsell_arbitrament");
        // hang_rid links the arbitration row to the disputed trade by its id.
        assertEquals(trade.integer("id"), arbitration.integer("hang_rid"));
        assertEquals(image.getPath(), arbitration.str("image"));

        // The list screen is built from the intent the details screen started after success.
        MyArbitrationActivity list = Robolectric.buildActivity(MyArbitrationActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.myarbitration_rlv);
        assertEquals("付款后卖家不认账", text(row(rows, 1, 0), R.id.item_myarbitration_tv_content));
        assertEquals("仲裁中", text(row(rows, 1, 0), R.id.item_myarbitration_tv_type));
    }
}
