/*
 * ImageView that takes its width from the measure spec and sets its height to keep the drawable's
 * aspect ratio.
 */
package za.co.normelix.malaicha.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView {


    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (getDrawable() != null && getDrawable().getIntrinsicWidth() > 0 && getDrawable().getIntrinsicHeight() > 0){
            // Multiplying before dividing keeps integer precision: a width of 300 with a 400x200
            // drawable gives 300*200/400 = 150. Drawables without an intrinsic size report -1 and
            // fall to the default measurement.
            int height =  width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();
            setMeasuredDimension(width, height);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
