package za.co.normelix.malaicha.db.model.cart

import za.co.normelix.malaicha.db.model.network.CartProduct

/**
 * One line of the cart screen: the cart item id, its product and quantity, and its stock status
 * (1 in stock, 2 out of stock, 3 more than the customer's allocation).
 */
class ShoppingCartModel(
    var id: Int = 0,
    var product: CartProduct? = null,
    var quantity: Int = 0,
    var status: Int = 0,
    var trackingFlag: Int = 0
)
