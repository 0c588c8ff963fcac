/* Stand-in for PinLockView's IndicatorDots (see PinLockView): one dot per PIN digit, filled as digits are entered. */
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one text glyph per PIN digit; unlike the library, it ignores layout attributes such as
 * pinLength.
 */
public class IndicatorDots extends LinearLayout {

    private int pinLength = 4;
    private int filled;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        draw(0);
    }

    void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        draw(filled);
    }

    void updateDot(int length) {
        draw(length);
    }

    private void draw(int length) {
        filled = length;
        removeAllViews();
        for (int i = 0; i < pinLength; i++) {
            TextView dot = new TextView(getContext());
            dot.setText(i < length ? "●" : "○");
            addView(dot);
        }
    }
}
