/*
 * One-method callback that receives the Province a row reports as selected.
 */
package za.co.normelix.malaicha.listener;

import za.co.normelix.malaicha.db.model.Province;

public interface ProvinceListener {
    void onProvinceSelected(Province province);
}
