/*
 * Robolectric tests for PayQrCodeActivity against the test ShopServer's payqrcodes table. pick
 * taps the label, copies a bundled PNG into the cache and returns it as the picker result, on a
 * recreated screen when a controller is given. The tests check the success toast, that each member
 * keeps exactly one code row, that a second pick replaces the URL, and that a new screen shows an
 * image loaded from the server. codes, field and showsALoadedImage are the shared lookups and
 * waits.
 */
package com.bellerio.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.server.ShopServer.Row;
import com.bellerio.ui.activity.PayQrCodeActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * J24: the pay QR code screen shows the member's code; a picked image is uploaded and saved, also
 * when the screen was made again while the picker was open.
 */
@RunWith(RobolectricTestRunner.class)
public class PayQrCodeTest {

    /**
     * Returns this member's rows from the payqrcodes table.
     */
    static List<Row> codes(ShopServer.Member m) {
        List<Row> out = new ArrayList<>();
        for (Row r : TestSupport.server().table("payqrcodes")) {
            if (r.integer("user_id") == m.id) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * Reads a reflected field and turns IllegalAccessException into an unchecked exception, so the
     * read can be used inside a lambda.
     */
    static Object field(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the image to show a picture loaded from the server, not the layout's or the placeholder art. */
    static void showsALoadedImage(ImageView image) {
        // Robolectric reports -1 as the resource id for a drawable not created from a resource,
        // which means the image was decoded from downloaded bytes.
        TestSupport.waitUntil(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == -1);
    }

    /** Taps the label and answers the picker with a real image file, on the screen made again if one is given. */
    static void pick(PayQrCodeActivity screen, ActivityController<PayQrCodeActivity> again) throws Exception {
        screen.findViewById(R.id.tv_payqrcode).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        File png = new File(screen.getCacheDir(), "qr.png");
        try (InputStream in = ShopServer.class.getResourceAsStream("files/goods1.png")) {
            Files.copy(in, png.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // recreate() makes a new activity instance while the picker is open, and the result is
        // delivered to that new instance.
        TestSupport.pickImage(again == null ? screen : again.recreate().get(), picker, png);
    }

    @Test
    public void pickUploadSaveAndShow() throws Exception {
        ShopServer.Member m = TestSupport.login("13900002401");
        ActivityController<PayQrCodeActivity> made = Robolectric.buildActivity(PayQrCodeActivity.class).setup();
        // Lets the screen's first load finish, so the toast reset below drops any toast from that
        // load.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        pick(made.get(), made);
        PayQrCodeActivity screen = made.get();
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("二维码上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, codes(m).size());
        String url = codes(m).get(0).str("pay_url");
        // The upload id is taken from a URL ending in "/<id>.png", and the stored bytes must be as
        // long as the picked file.
        assertEquals(TestSupport.server().uploads.get(Integer.parseInt(url.replaceAll(".*/(\\d+)\\.png", "$1"))).length,
                new File(screen.getCacheDir(), "qr.png").length());

        // a second pick on the same screen replaces the code just saved
        Field id = PayQrCodeActivity.class.getDeclaredField("id");
        id.setAccessible(true);
        TestSupport.waitUntil(() -> !"".equals(field(id, screen)));
        ShadowToast.reset();
        pick(screen, null);
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("二维码上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, codes(m).size());
        // Still one row, with a new URL, which shows that the code was replaced.
        assertNotEquals(url, codes(m).get(0).str("pay_url"));

        PayQrCodeActivity again = Robolectric.buildActivity(PayQrCodeActivity.class).setup().get();
        ImageView image = again.findViewById(R.id.iv_payqrcode);
        showsALoadedImage(image);
    }

    @Test
    public void aSecondPickReplacesTheCode() throws Exception {
        ShopServer s = TestSupport.server();
        ShopServer.Member m = TestSupport.login("13900002402");
        // An upload and a code row are created on the server first, so the screen opens with an
        // existing code to replace.
        int upload = s.nextId();
        try (InputStream in = ShopServer.class.getResourceAsStream("files/goods2.png")) {
            s.uploads.put(upload, in.readAllBytes());
        }
        String old = s.baseUrl() + "uploads/" + upload + ".png";
        s.table("payqrcodes").add(new Row().with("id", s.nextId()).with("user_id", m.id).with("pay_url", old));
        PayQrCodeActivity screen = Robolectric.buildActivity(PayQrCodeActivity.class).setup().get();
        ImageView image = screen.findViewById(R.id.iv_payqrcode);
        showsALoadedImage(image);
        ShadowToast.reset();
        pick(screen, null);
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("二维码上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, codes(m).size());
        assertNotEquals(old, codes(m).get(0).str("pay_url"));
    }
}
