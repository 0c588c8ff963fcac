/*
 * Declares saving a list of Suburb records and reading the largest id.
 */
package za.co.normelix.malaicha.db.dao;

import java.util.List;

import za.co.normelix.malaicha.db.model.Suburb;

public interface SuburbDao {

    void insertAll(List<Suburb> suburbs);

    int getMaxId();
}
