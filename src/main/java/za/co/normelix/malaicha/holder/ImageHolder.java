/*
 * Row holder over a category item binding that can also fetch a remote image into any ImageView it
 * is given. The binding's root becomes the holder's view.
 */
package za.co.normelix.malaicha.holder;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import za.co.normelix.malaicha.binding.CategoryItemBindingBase;
import za.co.normelix.malaicha.core.ImageLoader;
import za.co.normelix.malaicha.utilities.UrlHelper;

/**
 * A simple {@link RecyclerView.ViewHolder} subclass.
 */
public class ImageHolder extends RecyclerView.ViewHolder {

    public CategoryItemBindingBase binding;

    public ImageHolder(CategoryItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Null or empty urls are skipped, leaving the view as it was; otherwise the url is passed
     * through UrlHelper.useCorrectImageHost before ImageLoader loads it.
     */
    public void loadImage(Context context, String url, ImageView i) {
        if (!TextUtils.isEmpty(url)) {
            String newUrl = UrlHelper.useCorrectImageHost(url);
            ImageLoader.loadUrlImage(context, newUrl, i);
        }
    }
}
