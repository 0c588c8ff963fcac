/*
 * One-method callback that is handed the CollectionPoint reported as selected.
 */
package za.co.normelix.malaicha.listener;

import za.co.normelix.malaicha.db.model.CollectionPoint;

public interface CollectionPointListener {
    void onCollectionPointSelected(CollectionPoint collectionPoint);
}
