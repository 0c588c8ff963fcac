/*
 * Keeps one CountryBuilder for the whole process. getCountryBuilder first asks
 * CountryUtils.applyCountrySelection, with the application context, to fill an empty slot.
 */
package za.co.normelix.malaicha.utilities.countryselector

import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.utilities.CountryUtils

class CountrySelectorFactory {
    companion object {
        private var countryBuilder: CountryBuilder? = null

        // The builder is expected to be registered by CountryUtils when it is first needed
        @JvmStatic
        fun getCountryBuilder(): CountryBuilder? {
            if(countryBuilder == null) {
                CountryUtils.applyCountrySelection(MainApplication.instance?.applicationContext)
            }
            // This can still be null if that call never reached setCountryBuilder, so callers must
            // handle null.
            return countryBuilder
        }
        @JvmStatic
        fun setCountryBuilder(countryBuilder: CountryBuilder) {
            this.countryBuilder = countryBuilder
        }
    }
}
