/*
 * Declares reading every stored Province and saving a list of them.
 */
package za.co.normelix.malaicha.db.dao;

import java.util.List;

import za.co.normelix.malaicha.db.model.Province;

public interface ProvinceDao {
    List<Province> getAll();

    void insertAll(List<Province> provinces);
}
