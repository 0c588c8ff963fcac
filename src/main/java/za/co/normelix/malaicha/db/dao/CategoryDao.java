/*
 * Contract for storing, clearing and observing the category table; CategoryDaoImpl supplies the
 * Room-backed implementation.
 */
package za.co.normelix.malaicha.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import za.co.normelix.malaicha.db.model.network.Category;

/**
 * Database access object for Category objects
 */
public interface CategoryDao {

    void insert(List<? extends Category> categories);

    void deleteAll();

    LiveData<List<Category>> getCategories();

}
