package za.co.normelix.malaicha.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import za.co.normelix.malaicha.R;

/**
 * Loads images into views with Glide.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * The image size that suits the screen, as the keys ImagesWithSizeAndFormat.fetchImageFormat
     * takes ("dpi125" up to "dpi800").
     */
    public static String getDensityBucket(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= 120) return "dpi125";
        if (dpi <= 160) return "dpi161";
        if (dpi <= 240) return "dpi250";
        if (dpi <= 320) return "dpi320";
        if (dpi <= 480) return "dpi458";
        return "dpi800";
    }

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Shows the grid placeholder while loading and when the url gives no image. */
    public static void loadUrlImageWithOptions(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_grid).error(R.drawable.ic_placeholder_grid))
                .into(imageView);
    }

    public static void loadResourceImage(Context context, int resourceId, ImageView imageView) {
        Glide.with(context).load(resourceId).into(imageView);
    }

    public static void loadDrawableImage(Context context, Drawable drawable, ImageView imageView) {
        Glide.with(context).load(drawable).into(imageView);
    }

    public static void clearImage(Context context, ImageView imageView) {
        Glide.with(context).clear(imageView);
    }
}
