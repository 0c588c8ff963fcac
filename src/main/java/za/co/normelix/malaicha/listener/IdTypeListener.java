/*
 * One-method callback that receives the IdType a row reports as selected.
 */
package za.co.normelix.malaicha.listener;

import za.co.normelix.malaicha.db.model.IdType;

public interface IdTypeListener {
    void onIdTypeSelected(IdType idType);
}
