/*
 * One-method callback that is handed the ShoppingType reported as selected.
 */
package za.co.normelix.malaicha.listener;

import za.co.normelix.malaicha.db.model.ShoppingType;

public interface ShoppingTypeListener {
    void onShoppingTypeSelected(ShoppingType shoppingType);
}
