/*
 * Contract for listing nationalities, saving a batch of them and reading their latest update
 * value.
 */
package za.co.normelix.malaicha.db.dao;

import java.util.List;

import za.co.normelix.malaicha.db.model.Nationality;

public interface NationalityDao {

    List<Nationality> getAllNationalities();

    void insert(List<Nationality> nationalities);

    String getLastUpdated();
}
