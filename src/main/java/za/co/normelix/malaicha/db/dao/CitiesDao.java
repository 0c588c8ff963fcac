/*
 * Contract for bulk-saving cities, listing them by province, and reading the highest id.
 */
package za.co.normelix.malaicha.db.dao;

import java.util.List;

import za.co.normelix.malaicha.db.model.Cities;

public interface CitiesDao {
    List<Cities> getCitiesByProvinceId(int provinceId);

    void insertCities(List<Cities> cities);

    int getMaxId();
}
