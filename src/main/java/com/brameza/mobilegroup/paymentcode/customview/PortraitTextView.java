/*
 * TextView that is measured and drawn a quarter turn clockwise. Measuring swaps the two specs and
 * the result, and drawing rotates the canvas around the text layout.
 */
package com.brameza.mobilegroup.paymentcode.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text read top to bottom, turned a quarter right like the bar code beside it.
 */
public class PortraitTextView extends AppCompatTextView {

    public PortraitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring with the specs swapped lays the text out along the height, and the result is
        // swapped back. For example, text measuring 200 wide and 40 tall takes 40 by 200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Moving the origin to the right edge and then rotating 90 makes the text run downward
        // along the right side. Padding is then applied in the rotated frame.
        canvas.translate(getWidth(), 0);
        canvas.rotate(90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
