/*
 * Shows categories in a RecyclerView. Each row is inflated from category_list_item through data
 * binding and bound to its Category. Its thumbnail is loaded by ImageHolder after UrlHelper
 * rewrites the host, and a tap hands the Category to the CategoryCallback. The item count always
 * follows the current size of the shared list.
 */
package za.co.normelix.malaicha.category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.binding.CategoryItemBindingBase;
import za.co.normelix.malaicha.db.model.network.Category;
import za.co.normelix.malaicha.newhome.ui.categories.CategoryCallback;
import za.co.normelix.malaicha.holder.ImageHolder;
import za.co.normelix.malaicha.utilities.UrlHelper;

public class CategoryAdapter extends RecyclerView.Adapter<ImageHolder> {

    private Context context;
    /**
     * The caller's list, held by reference, so later changes to it show up here.
     */
    private ArrayList<Category> categories;
    private CategoryCallback callback;

    public CategoryAdapter(ArrayList<Category> categories, Context context, CategoryCallback callback) {
        this.context = context;
        this.categories = categories;
        this.callback = callback;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        CategoryItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.category_list_item, parent, false);
        return new ImageHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        Category category = categories.get(position);
        // A null entry skips every step below, so a recycled row keeps the data and click listener
        // of whatever it showed before.
        if (category != null) {
            // 10 is the binding variable id of the category
            holder.binding.setVariable(10, category);
            // Applies the new variable immediately rather than on the next frame, so a recycled
            // row does not briefly show its old category.
            holder.binding.executePendingBindings();
            // Uses the adapter's stored context, not the parent's, for the image load.
            holder.loadImage(context, UrlHelper.useCorrectImageHost(category.getThumbnail()),
                    holder.binding.categoryIcon);
            // The listener captures this position's category and is replaced on every bind.
            holder.itemView.setOnClickListener(view -> {
                callback.onCategorySelected(category);
            });
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

}
