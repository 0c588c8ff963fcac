/*
 * Holds one optional ImageFormat per screen-density key of a JSON image object, decoded by a
 * Moshi-generated adapter, and picks one of them for a requested density through fetchImageFormat.
 * The Parcelable support writes only a single int, so the image formats are not carried through a
 * Parcel.
 */
package za.co.normelix.malaicha.db.model.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImagesWithSizeAndFormat() : Parcelable {

    /**
     * Each property is bound to the JSON key named in its Json annotation rather than to its
     * Kotlin name, and a key missing from the payload leaves the property null.
     */
    @Json(name = "dpi120")
    var imageFormat120: ImageFormat? = null

    @Json(name = "dpi125")
    var imageFormat125: ImageFormat? = null

    @Json(name = "dpi160")
    var imageFormat160: ImageFormat? = null

    @Json(name = "dpi161")
    var imageFormat161: ImageFormat? = null

    @Json(name = "dpi240")
    var imageFormat240: ImageFormat? = null

    @Json(name = "dpi250")
    var imageFormat250: ImageFormat? = null

    @Json(name = "dpi320")
    var imageFormat320: ImageFormat? = null

    @Json(name = "dpi458")
    var imageFormat458: ImageFormat? = null

    @Json(name = "dpi480")
    var imageFormat480: ImageFormat? = null

    @Json(name = "dpi640")
    var imageFormat640: ImageFormat? = null

    @Json(name = "dpi800")
    var imageFormat800: ImageFormat? = null

    @Json(name = "original")
    var imageFormatOriginal: ImageFormat? = null

    companion object CREATOR : Parcelable.Creator<ImagesWithSizeAndFormat> {
        override fun createFromParcel(parcel: Parcel): ImagesWithSizeAndFormat? {
            // Any nonzero int yields a fresh instance whose image formats are all null, since
            // writeToParcel stores nothing else; a zero yields null.
            return if (parcel.readInt() != 0) ImagesWithSizeAndFormat() else null
        }

        override fun newArray(size: Int): Array<ImagesWithSizeAndFormat?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This method fetches the image format for the provided dpi (screen resolution), falling back to
     * bigger sizes (higher resolution) and finally the original; unknown values give the dpi125 format.
     */

    fun fetchImageFormat(density: String?): ImageFormat? {
        // Each branch returns the first non-null format in its chain; for example, "dpi320" with
        // imageFormat320 null and imageFormat480 set returns the 480 format. Densities such as
        // "dpi160", or a null argument, reach the else branch, which has no chain and returns null
        // when dpi125 is absent.
        return when (density) {
            "dpi125" -> imageFormat120 ?: imageFormat125 ?: imageFormat160 ?: imageFormat161 ?: imageFormat240 ?: imageFormat250 ?: imageFormat320 ?: imageFormat480 ?: imageFormat458 ?: imageFormat640 ?: imageFormat800 ?: imageFormatOriginal
            "dpi161" -> imageFormat160 ?: imageFormat161 ?: imageFormat240 ?: imageFormat250 ?: imageFormat320 ?: imageFormat480 ?: imageFormat458 ?: imageFormat640 ?: imageFormat800 ?: imageFormatOriginal
            "dpi250" -> imageFormat240 ?: imageFormat250 ?: imageFormat320 ?: imageFormat480 ?: imageFormat458 ?: imageFormat640 ?: imageFormat800 ?: imageFormatOriginal
            "dpi320" -> imageFormat320 ?: imageFormat480 ?: imageFormat458 ?: imageFormat640 ?: imageFormat800 ?: imageFormatOriginal
            "dpi458" -> imageFormat480 ?: imageFormat458 ?: imageFormat640 ?: imageFormat800 ?: imageFormatOriginal
            "dpi800" -> imageFormat640 ?: imageFormat800 ?: imageFormatOriginal
            "original" -> imageFormatOriginal
            else -> imageFormat125
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant 1 is written, and createFromParcel reads it back to decide whether to
        // build an instance.
        parcel.writeInt(1)
    }
}
