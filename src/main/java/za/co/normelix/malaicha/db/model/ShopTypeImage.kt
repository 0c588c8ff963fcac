/*
 * Key, image URL and display order, each mapped by Gson to a same-named JSON field.
 */
package za.co.normelix.malaicha.db.model

import com.google.gson.annotations.SerializedName

data class ShopTypeImage(
    @SerializedName("key")
    val key: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("displayOrder")
    val displayOrder: Int
)
