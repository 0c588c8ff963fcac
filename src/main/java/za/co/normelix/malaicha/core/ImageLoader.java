package za.co.normelix.malaicha.core;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts images into image views.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** Shows a drawable of the app's resources (0 clears the view). */
    public static void loadResourceImage(Context context, int drawable, ImageView imageView) {
        imageView.setImageResource(drawable);
    }
}
