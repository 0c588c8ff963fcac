/*
 * Holds one country's name, code, flag URL and selection flag.
 */
package za.co.normelix.malaicha.picker.country

data class CountryModel (
        val name: String,
        val code: String,
        var isSelected: Boolean = false,
        var flagUrl: String)
