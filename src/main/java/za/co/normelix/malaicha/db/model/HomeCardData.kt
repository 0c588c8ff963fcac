/*
 * Holds the fields for one home-screen card, read from JSON by a Moshi-generated adapter, along
 * with an expansion flag and two attached response objects.
 */
package za.co.normelix.malaicha.db.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import za.co.normelix.malaicha.db.model.catalog.Data
import za.co.normelix.malaicha.db.model.transaction.FXServiceResponse

@JsonClass(generateAdapter = true)
data class HomeCardData(
    @Json(name = "title") var title: String? = "",
    @Json(name = "sub_title") var subtitle: String? = "",
    @Json(name = "imageurl") var imageurl: String? = "",
    @Json(name = "datafree_imageurl") var dataFreeImageUrl: String? = "",
    @Json(name = "buttontext") var buttontext: String? = "",
    @Json(name = "type") var type: String? = "",
    @Json(name = "code") var code: String? = "",
    @Json(name = "layoutType") var layoutType: String? = "",
    @Json(name = "redirectionUrl") var redirectionUrl: String? = "",

    var isExpanded : Boolean = false,
    var fxServiceResponse: FXServiceResponse? = null,
    var customerInfoResponse: Data? = null

) {
}
