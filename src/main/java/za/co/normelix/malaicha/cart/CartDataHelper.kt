/*
 * Holds one shared, nullable cart total behind a lazily created single instance: getInstance
 * creates it on the first call, and clearCartTotal resets the total to null.
 */
package za.co.normelix.malaicha.cart

import za.co.normelix.malaicha.db.model.CartTotal

class CartDataHelper {
    var cartTotal: CartTotal? = null

    fun clearCartTotal() {
        cartTotal = null
    }


    companion object {
        private var instance: CartDataHelper? = null

        fun getInstance(): CartDataHelper {
            if (instance == null) instance = CartDataHelper()
            return instance as CartDataHelper
        }
    }
}
