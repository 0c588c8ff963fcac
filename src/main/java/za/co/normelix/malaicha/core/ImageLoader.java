package za.co.normelix.malaicha.core;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the app's images with Glide.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** The image size key (ImagesWithSizeAndFormat.fetchImageFormat) for the screen's density. */
    public static String getDensityBucket(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= 120) return "dpi125";
        if (dpi <= 160) return "dpi161";
        if (dpi <= 240) return "dpi250";
        if (dpi <= 320) return "dpi320";
        if (dpi <= 480) return "dpi458";
        return "dpi800";
    }

    public static void loadUrlImageWithOptions(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
