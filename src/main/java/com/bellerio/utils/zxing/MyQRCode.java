/*
 * Encodes text as a QR code with ZXing and paints it into a bitmap. The static builder call
 * creates the object with a white background, black modules and a 400-pixel side. The chained
 * setters change those fields and return the same object, so they can run in any order before
 * build or into. build encodes with UTF-8 and a one-module margin, maps each matrix cell to the
 * module or background colour, and returns the bitmap. into hands that result to an ImageView.
 */
package com.bellerio.utils.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a QR code: MyQRCode.builder(text).backColor(..).codeColor(..).codeSide(px).into(imageView).
 */
public class MyQRCode {

    private String content;
    private int backColor = Color.WHITE;
    private int codeColor = Color.BLACK;
    private int codeSide = 400;

    private MyQRCode(String content) {
        this.content = content;
    }

    public static MyQRCode builder(String content) {
        return new MyQRCode(content);
    }

    public MyQRCode backColor(int color) {
        this.backColor = color;
        return this;
    }

    public MyQRCode codeColor(int color) {
        this.codeColor = color;
        return this;
    }

    /**
     * Width and height of the picture in pixels.
     */
    public MyQRCode codeSide(int side) {
        this.codeSide = side;
        return this;
    }

    /**
     * @return the QR code as a codeSide x codeSide bitmap, or null when the text cannot be encoded
     */
    public Bitmap build() {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeSide, codeSide, hints);
            // Width and height are read back from the matrix rather than assumed to equal
            // codeSide.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: cell (3, 2) in a 400-wide matrix lands at 2 * 400 + 3 =
                    // 803.
                    pixels[y * width + x] = matrix.get(x, y) ? codeColor : backColor;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void into(ImageView imageView) {
        // When encoding fails, build returns null and the ImageView is left with no image.
        imageView.setImageBitmap(build());
    }
}
