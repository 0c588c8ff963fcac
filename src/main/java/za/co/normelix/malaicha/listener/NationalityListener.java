/*
 * One-method callback that receives the Nationality a row reports as selected.
 */
package za.co.normelix.malaicha.listener;

import za.co.normelix.malaicha.db.model.Nationality;

public interface NationalityListener {
    void onNationalitySelected(Nationality nationality);
}
