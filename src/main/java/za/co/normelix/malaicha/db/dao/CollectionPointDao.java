/*
 * Contract for collection points scoped to a country, read either as LiveData or as one blocking
 * lookup, plus a bulk insert that returns row ids and a full clear; CollectionPointDaoImpl
 * implements it.
 */
package za.co.normelix.malaicha.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import za.co.normelix.malaicha.db.model.CollectionPoint;

/**
 * Database access object for Collection Point objects
 */
public interface CollectionPointDao {

    LiveData<List<CollectionPoint>> observeByCountry(String country);

    LiveData<CollectionPoint> observeByIdAndCountry(int collectionPointId, String country);

    LiveData<CollectionPoint> observeByExternalIdAndCountry(int externalCollectionPointId, String country);

    CollectionPoint getByIdAndCountry(int collectionPointId, String country);

    List<Long> insertCollectionPoints(List<CollectionPoint> collectionPoints);

    void deleteAll();

    LiveData<List<CollectionPoint>> observeByWarehouseAndCountry(int warehouse_id, String country);

}
