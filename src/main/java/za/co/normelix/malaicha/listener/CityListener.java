/*
 * One-method callback that receives the Cities item a row reports as selected.
 */
package za.co.normelix.malaicha.listener;

import za.co.normelix.malaicha.db.model.Cities;

public interface CityListener {
    void onCitySelected(Cities cities);
}
