/*
 * Computes cart money totals from a list of cart lines: item prices times quantities, shipping
 * with VAT added, and voucher deductions. Item prices depend on whether the stored preferences
 * mark the user as prime. VAT uses the tax rate of the loaded country.
 * getTotalAfterDiscountAndShipping combines all three parts and floors the result at 0, while
 * getTotalAfterDeduction subtracts the voucher from the items alone.
 */
package za.co.normelix.malaicha.cart.pricing

import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.db.model.cart.ShoppingCartModel
import za.co.normelix.malaicha.db.model.network.CartProduct
import za.co.normelix.malaicha.utilities.MalaichaPreferences

object CartPriceCalculator {
    fun getCartTotal(shoppingCartModelList: List<ShoppingCartModel>): Float {
        return getItemsTotal(shoppingCartModelList)
    }

    fun getTotalAfterDeduction(
        voucherDeductionAmount: Float,
        listShoppingCart: List<ShoppingCartModel>
    ): Float {
        // No floor is applied here, so items of 10 with a voucher of 15 give -5.
        var totalPriceLess = getItemsTotal(listShoppingCart)
        totalPriceLess -= voucherDeductionAmount
        return totalPriceLess
    }

    //getItemsTotal
    fun getItemsTotal(shoppingCartModelList: List<ShoppingCartModel>): Float {
        return getItemsPriceTotal(shoppingCartModelList)
    }

    fun getTotalWithShipping(shoppingCartModelList: List<ShoppingCartModel>): Float {
        return getItemsPriceTotal(shoppingCartModelList) + getShippingCost(shoppingCartModelList)
    }


    fun getTotalAfterDiscountAndShipping(
        voucherDeductionAmount: Float,
        listShoppingCart: List<ShoppingCartModel>
    ): Float {
        var totalPriceLess = getItemsPriceTotal(listShoppingCart)
        totalPriceLess -= voucherDeductionAmount
        totalPriceLess += getShippingCost(listShoppingCart)

        // Items 20 minus a voucher of 30 plus shipping 5 is -5, which is returned as 0.
        if (totalPriceLess < 0) {
            return 0f
        }
        return totalPriceLess

    }

    fun getProductPrice(isPrimeUser: Boolean, product: CartProduct?): Float {
        // The prime or non-prime price is used only when both detail objects are present; if
        // either is missing, the base price applies to everyone. A null product throws at the !!.
        return if (product!!.nonPrimeDetails != null && product.primeDetails != null) {
            if (isPrimeUser) product.primeDetails!!.price else product.nonPrimeDetails!!.price
        } else {
            product.price
        }
    }

    fun getItemsPriceTotal(shoppingCartModelList: List<ShoppingCartModel>): Float {
        var totalPriceofItems = 0f

        val application = MainApplication.instance
        // The prime flag is read once per call and then applies to every line.
        var isPrimeUser = MalaichaPreferences(application?.applicationContext).isPrimeGroup()

        // Lines with a null product add nothing. Quantities are not clamped here, so a negative
        // quantity lowers the total. For example, 2 x 12.5 plus 3 x 4 gives 37.
        for (shoppingCartModel in shoppingCartModelList) {
            val product = shoppingCartModel.product
            val quantity = shoppingCartModel.quantity

            // loop through products in the shopping list
            if (product != null) {
                totalPriceofItems += quantity * getProductPrice(isPrimeUser, product)

                Timber.d("totalpriceofItems %s", totalPriceofItems.toString())
            }
        }
        return totalPriceofItems
    }

    /**
     * VAT is recomputed from the running total on each pass, so only the last value counts.
     * Shipping 10 x 2 plus 5 x 1 is 25; at 15% VAT that adds 3.75, for 28.75. Negative quantities
     * count as 0, and so does a missing shipping cost. An empty list returns 0 without reading the
     * country.
     */
    fun getShippingCost(shoppingCartModelList: List<ShoppingCartModel>): Float {
        Timber.d("totalShippingCostResponse %s", shoppingCartModelList.toString())
        var totalShippingCostOfCartItems = 0f
        var multipliedTotalShippingWithVAT = 0f
        for (shoppingCartModel in shoppingCartModelList) {
            val product = shoppingCartModel.product
            var quantity = shoppingCartModel.quantity

            if (quantity <= 0) {
                quantity = 0
            }

            var shippingCost = 0f
            shippingCost = product?.shippingCost ?: 0f

            // lets calculate the shipping cost
            totalShippingCostOfCartItems += shippingCost * quantity

            //calculate VAT on the total shipping
            multipliedTotalShippingWithVAT =
                MainApplication.loadCountryBuilder()!!.taxRate / 100 * totalShippingCostOfCartItems
            Timber.d("multipliedTotalShippingWithVAT %s", multipliedTotalShippingWithVAT.toString())
        }

        // VAT is added to the shipping sum only once, after the loop has finished.
        totalShippingCostOfCartItems += multipliedTotalShippingWithVAT
        Timber.d(
            "getTotalShippingCostOfCartItems %s",
            totalShippingCostOfCartItems.toString()
        )
        return totalShippingCostOfCartItems
    }
}
