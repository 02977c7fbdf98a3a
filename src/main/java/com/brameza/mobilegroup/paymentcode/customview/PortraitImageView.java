/*
 * ImageView that turns every bitmap it is given a quarter turn clockwise before showing it.
 */
package com.brameza.mobilegroup.paymentcode.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its bitmap turned a quarter right, so a wide bar code fills a portrait screen.
 */
public class PortraitImageView extends AppCompatImageView {

    public PortraitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // In Android's y-down coordinates, positive degrees turn clockwise.
        matrix.postRotate(90);
        // The copy has width and height swapped, so 600 by 150 becomes 150 by 600; true filters it
        // smoothly.
        super.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}
