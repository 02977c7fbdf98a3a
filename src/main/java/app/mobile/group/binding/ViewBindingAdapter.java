/*
 * Helpers that put a code or text on views. Image overloads draw the code with ZXing as a
 * black-and-white bitmap. Text overloads set the raw text. A null or empty code, or one that
 * cannot be encoded, shows the no-code drawable instead of a bitmap.
 */
package app.mobile.group.binding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.drawable.DrawableIds;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Puts a code on a view: drawn as a bar code or QR code on an image, as text on a text view. No
 * code shows the no-code image.
 */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void bindBarCode(ImageView view, String code) {
        // CODE_128 at a requested 600 by 160 pixels.
        bindCode(view, code, BarcodeFormat.CODE_128, 600, 160);
    }

    public static void bindBarCode(TextView view, String code) {
        view.setText(code);
    }

    public static void bindQrCode(ImageView view, String code) {
        // A square 400 by 400 QR code.
        bindCode(view, code, BarcodeFormat.QR_CODE, 400, 400);
    }

    public static void bindQrCode(TextView view, String code) {
        view.setText(code);
    }

    /**
     * An electronic account ("e") or a card.
     */
    public static void bindContent(ImageView view, String cardType) {
        // Only the exact string "e" selects the electronic-account image; null or any other value
        // shows the card image.
        view.setImageResource("e".equals(cardType) ? DrawableIds.ic_e_acout : DrawableIds.ic_card_acount);
    }

    public static void bindContent(TextView view, String text) {
        view.setText(text);
    }

    private static void bindCode(ImageView view, String code, BarcodeFormat format, int width, int height) {
        // Null and empty codes both show the no-code image without calling the encoder.
        if (TextUtils.isEmpty(code)) {
            view.setImageResource(DrawableIds.ic_code_no_code);
            return;
        }
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(code, format, width, height);
            // The buffer is sized from the returned matrix, not the requested size, because the
            // writer can return a different size.
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    // Row-major layout: at width 600, module (2, 1) goes to index 1 * 600 + 2 =
                    // 602.
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            view.setImageBitmap(Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888));
        } catch (WriterException | IllegalArgumentException e) {
            view.setImageResource(DrawableIds.ic_code_no_code);
        }
    }
}
