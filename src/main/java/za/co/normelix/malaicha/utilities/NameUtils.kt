/*
 * Builds two-letter initials from the first character of each name, or an empty string if either
 * name is empty.
 */
@file:JvmName("NameUtils")

package za.co.normelix.malaicha.utilities

fun buildInitials(firstName: String, lastName: String): String {
    return if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
        StringBuilder()
            .append(firstName.first())
            .append(lastName.first())
            .toString()
    } else {
        ""
    }
}
