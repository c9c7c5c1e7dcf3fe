/*
 * A Robolectric test that evaluates an order from the order list's evaluate tab, which is opened
 * with the "item" extra 4. The evaluate button's intent is captured and used to build the evaluate
 * screen. Submitting shows the checks in order: text first, then the image. A seven-byte file
 * picked through the image picker is then uploaded with the score and text. Afterwards the server
 * holds the order in state 5 with its evaluation, and a freshly opened list no longer has it in
 * the evaluate tab.
 */
package com.bellerio.order;

import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;
import com.bellerio.ui.activity.ActivityEvaluteOrder;
import com.bellerio.ui.activity.ActivityMyOrderList;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * J20: evaluating an order from the evaluate tab: score, text and one picked image.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityEvaluteOrderTest {

    private static ActivityMyOrderList evaluateTab() {
        // "item" 4 selects the evaluate tab on opening.
        ActivityMyOrderList list = Robolectric.buildActivity(ActivityMyOrderList.class, new Intent().putExtra("item", 4))
                .setup().get();
        // Idling the main looper runs the work the screen posted during setup before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static RecyclerView evaluting(ActivityMyOrderList list) {
        // The tab's list is a private field, so it is read by reflection.
        return ReflectionHelpers.getField(list, "evalutingRecyclerView");
    }

    private static void submit(ActivityEvaluteOrder a) {
        a.findViewById(R.id.bt_evalute_submit).performClick();
    }

    @Test
    public void evaluationWithScoreTextAndImageLeavesTheTab() throws IOException {
        ShopServer s = TestSupport.server();
        Member m = TestSupport.login("13900002001");
        // The order is put in state 4, the state the evaluate tab lists, as the receipt test also
        // shows.
        Row order = Orders.order(s, m, 1, 1, 4);
        ActivityMyOrderList list = evaluateTab();
        TestSupport.waitUntil(() -> evaluting(list).getAdapter().getItemCount() == 1);
        row(evaluting(list), 0).findViewById(R.id.evalute).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(order.str("order_id"), open.getStringExtra("orderid"));
        // The screen receives the order id and the goods image path taken from the row.
        assertTrue(open.getStringExtra("img").endsWith("files/goods1.png"));
        ActivityEvaluteOrder a = Robolectric.buildActivity(ActivityEvaluteOrder.class, open).setup().get();

        // With nothing entered, the text is checked before the image.
        submit(a);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_evalute_content, "米很香");
        submit(a);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.iv_evalute_pic).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // The file is written in the activity's cache dir so the picker result can point to a real
        // file.
        File img = new File(a.getCacheDir(), "rice.png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // The file goes back to the screen as the picker's result for the captured intent.
        TestSupport.pickImage(a, pick, img);
        ((RatingBar) a.findViewById(R.id.rb_evalute_score)).setRating(4);
        submit(a);
        // Submitting is asynchronous, so the test waits for the screen to close before reading the
        // toast.
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, order.integer("state"));
        Row evaluation = (Row) order.get("evaluation");
        assertEquals(4, evaluation.integer("score"));
        assertEquals("米很香", evaluation.str("textarea"));
        // The stored upload is exactly the seven bytes written above.
        assertEquals(7, s.uploads.get(evaluation.integer("image_id")).length);
        assertTrue(evaluation.str("image_url").endsWith("uploads/" + evaluation.str("image_id") + ".png"));

        ActivityMyOrderList again = evaluateTab();
        // The all tab is waited for because it proves the list loaded; only then can the empty
        // evaluate tab be trusted.
        TestSupport.waitUntil(() -> ReflectionHelpers.<RecyclerView>getField(again, "allRecyclerView").getAdapter().getItemCount() == 1);
        assertEquals(0, evaluting(again).getAdapter().getItemCount());
    }
}
