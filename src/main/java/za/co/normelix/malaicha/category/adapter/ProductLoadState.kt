package za.co.normelix.malaicha.category.adapter

/**
 * Built only through Factory; success and empty carry no message, so the row shows no error text
 * for them.
 */
class ProductLoadState private constructor(
    val status: ProductLoadStatus,
    val message: String? = null,
    val detail : String ?=""
) {

    companion object Factory {
        val success = ProductLoadState(status = ProductLoadStatus.SUCCESS)
        fun success() = success
        fun empty() = empty
        val empty = ProductLoadState(status = ProductLoadStatus.EMPTY_PRODUCTS)
        fun noMoreProducts(message:String?): ProductLoadState = ProductLoadState(status = ProductLoadStatus.NO_MORE_PRODUCTS,message=message)
        fun failed(message: String?) = ProductLoadState(status = ProductLoadStatus.FAILED,message =  message)
        /**
         * Running carries a detail for the loading text and no message.
         */
        fun running(detail: String?)=ProductLoadState(status = ProductLoadStatus.RUNNING , detail = detail)
    }

}
