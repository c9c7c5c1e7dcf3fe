package com.bellerio.other;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.ui.activity.InviteFriendsActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J40: the share code, drawn as the QR code of the registration link.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsActivityTest {

    @Test
    public void showsTheShareCodeAsAQrCode() throws Exception {
        TestSupport.login("13900004001");
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        ImageView qr = activity.findViewById(R.id.iv_invitefriends);
        // The layout's placeholder is a small bitmap too; the code is drawn 600 px wide.
        TestSupport.waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() == 600);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                // The picture is the code alone, upright: without this hint the finder-pattern
                // search misses some versions of it.
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals(TestSupport.server().baseUrl() + "wap2/#/register?invitecode=13900004001", text);
    }
}
