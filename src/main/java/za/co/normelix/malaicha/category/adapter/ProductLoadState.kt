/*
 * Wraps a ProductLoadState2 status with an optional message or detail. Instances come only from
 * Factory: success and empty are shared single instances, while noMoreProducts, failed and running
 * build a new one on each call.
 */
package za.co.normelix.malaicha.category.adapter

class ProductLoadState private constructor(
    val status: ProductLoadState2,
    val message: String? = null,
    val detail : String ?=""
) {

    companion object Factory {
        val success = ProductLoadState(status = ProductLoadState2.SUCCESS)
        fun success() = success
        fun empty() = empty
        val empty = ProductLoadState(status = ProductLoadState2.EMPTY_PRODUCTS)
        fun noMoreProducts(message:String?): ProductLoadState = ProductLoadState(status = ProductLoadState2.NO_MORE_PRODUCTS,message=message)
        fun failed(message: String?) = ProductLoadState(status = ProductLoadState2.FAILED,message =  message)
        fun running(detail: String?)=ProductLoadState(status = ProductLoadState2.RUNNING , detail = detail)
    }

}
