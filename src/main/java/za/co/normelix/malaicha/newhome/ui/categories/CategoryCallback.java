package za.co.normelix.malaicha.newhome.ui.categories;

import za.co.normelix.malaicha.db.model.network.Category;

/**
 * Told which category the user picked.
 */
public interface CategoryCallback {
    void onCategorySelected(Category category);
}
