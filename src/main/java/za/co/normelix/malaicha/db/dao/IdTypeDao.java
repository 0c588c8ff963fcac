/*
 * Contract for saving identity-type rows, reading their latest update value and querying them by
 * flag or category.
 */
package za.co.normelix.malaicha.db.dao;

import java.util.List;

import za.co.normelix.malaicha.db.model.IdType;

public interface IdTypeDao {
    void insert(List<IdType> idTypes);

    String getLastUpdated();

    public List<IdType> getUltraLiteIdTypes();

    IdType findMalaichaIdTypeByCategory(String category);
}
