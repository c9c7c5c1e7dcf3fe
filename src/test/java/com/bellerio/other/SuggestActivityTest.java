/*
 * Walks the feedback screen through its checks and a successful send. With no text, the send is
 * refused with one toast; with text but no image, it is refused with another. Tapping the picture
 * starts ImageGridActivity. The activity is then recreated and handed a picked file through the
 * same intent. The send then stores a suggestion with the member id and the file path, and lists
 * it with the trimmed text.
 */
package com.bellerio.other;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.SuggestActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * J42: a suggestion needs a text and a picked image; once sent it is listed under my suggestions.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestActivityTest {

    @Test
    public void sendsTextWithPickedImageAndListsIt() throws Exception {
        ShopServer.Member m = TestSupport.login("13900004201");
        ActivityController<SuggestActivity> made = Robolectric.buildActivity(SuggestActivity.class).setup();
        SuggestActivity activity = made.get();
        click(activity.findViewById(R.id.suggest_bt));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Surrounding spaces check trimming: the listed row shows the text without them.
        type(activity, R.id.suggest_et, "  物流太慢  ");
        click(activity.findViewById(R.id.suggest_bt));
        // Text alone is still refused; an image is required before the send goes through.
        assertEquals("最多上传一张图片", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.suggest_iv_pic));
        // getNextStartedActivity removes the picker intent from the queue; the same intent is
        // passed to pickImage later so the result matches this request.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        File file = new File(activity.getCacheDir(), "suggest.png");
        // A few header bytes make a real, non-empty file in the cache dir whose path can be sent.
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // The screen made again while the picker is open takes the picked image.
        activity = made.recreate().get();
        // The pick goes to the recreated instance, whose state must still hold the typed text.
        TestSupport.pickImage(activity, pick, file);
        click(activity.findViewById(R.id.suggest_bt));

        ListView list = activity.findViewById(R.id.suggest_lv);
        // The upload and the reload of the list run asynchronously.
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isShown());
        // A null convertView makes the adapter build a fresh row for position 0.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("物流太慢", text(row, R.id.suggest_item_content));
        // Index 0 assumes this is the only suggestion in the table.
        ShopServer.Row sent = TestSupport.server().table("suggests").get(0);
        assertEquals(m.id, sent.integer("user_id"));
        // The stored image is the local file path.
        assertEquals(file.getPath(), sent.str("image"));
    }
}
