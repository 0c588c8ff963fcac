package za.co.normelix.malaicha.db.dao;

import androidx.lifecycle.LiveData;

import za.co.normelix.malaicha.db.model.catalog.Data;

/**
 * Database access object for catalog data
 */
public interface CatalogDao {

    /**
     * Returns LiveData, so callers observe the catalog rather than read it once.
     */
    LiveData<Data> getCatalog();

    void clear();

}
