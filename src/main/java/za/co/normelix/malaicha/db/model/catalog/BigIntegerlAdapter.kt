/*
 * Moshi adapter that writes BigInteger values as decimal JSON strings and reads them back.
 */
package za.co.normelix.malaicha.db.model.catalog

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigInteger

class BigIntegerlAdapter {
    @ToJson
    fun toJson(value: BigInteger) = value.toString()

    /**
     * Text that is not a decimal integer throws NumberFormatException.
     */
    @FromJson
    fun fromJson(string: String) = BigInteger(string)
}
