/*
 * Validates identity document strings with character checks, length ranges and a fixed-format
 * number check, holding no state. isAlphanumeric accepts ASCII letters and digits,
 * hasValidCharacters also allows one kind of slash, and each document method adds a length range,
 * while isValidIdNumber uses a regex plus a check digit.
 */
package za.co.normelix.malaicha.utilities

import java.util.regex.Matcher
import java.util.regex.Pattern

object DocumentValidator {

    fun isAlphanumeric(candidate: Char): Boolean {
        // The remaining codes are exactly '0'-'9', 'A'-'Z' and 'a'-'z', so non-ASCII letters give
        // false.
        return candidate.code in 48..122 && candidate.code !in 58..64 && candidate.code !in 91..96
    }

    /**
     * Uses the same ranges as isAlphanumeric for a Char, so letters pass as well as digits. Null
     * or empty gives false.
     */
    fun isAlphanumeric(candidate: String?): Boolean {
        return if (candidate == null || candidate.isEmpty()) {
            false
        } else {
            candidate.none { c -> c.code !in 48..122 || c.code in 58..64 || c.code in 91..96 }
        }
    }

    // Alphanumerics are accepted, plus either '\' or '/' as separator, but not both
    fun hasValidCharacters(candidate: String?): Boolean {
        if (candidate == null || candidate.isEmpty()) return false
        val tokenCount = candidate.toCharArray().size
        var charCount = 0
        var hasSlash = false
        var hasSlosh = false
        candidate.toCharArray().forEach { c ->
            if (isAlphanumeric(c)) charCount++
            if (c == '\\' && !hasSlash) {
                charCount++
                hasSlosh = true
            }
            if (c == '/' && !hasSlosh) {
                charCount++
                hasSlash = true
            }
        }
        // Each character must be counted. The first slash kind seen locks out the other, so for
        // "A/\" the backslash is not counted and 2 < 3 gives false.
        return charCount >= tokenCount
    }

    fun isValidIdNumber(idNumber: String): Boolean {
        // Thirteen digits, with month 01-12 and day 01-31 checked at positions 3-6 but not the
        // full calendar date.
        val regex = Pattern.compile("([0-9][0-9])((?:[0][1-9])|(?:[1][0-2]))((?:[0-2][0-9])|(?:[3][0-1]))([0-9])([0-9]{3})([0-9])([0-9])([0-9])")
        val matcher: Matcher = regex.matcher(idNumber)
        val matchFound = matcher.matches()
        return if (matchFound) {
            // Check digit: sum of odd-position digits plus digit sum of doubled even-position digits
            var oddNumbersSum = 0
            // Example 8001015009087: indices 0,2..10 sum to 13, indices 1,3..11 form 011098,
            // doubled 22196, digit sum 20, and 10 - 33 % 10 = 7 matches the last digit.
            for (i in 0 until idNumber.length - 1 step 2) {
                val odd = idNumber.substring(i, i + 1).toInt()
                oddNumbersSum += odd
            }
            val concatenatedEvenNumbers = StringBuffer("")
            for (i in 1 until idNumber.length step 2) {
                val even = idNumber.substring(i, i + 1)
                concatenatedEvenNumbers.append(even)
            }
            val doubledEvenNumbers = concatenatedEvenNumbers.toString().toLong() * 2
            var evenNumbersSum = 0
            doubledEvenNumbers.toString().forEach { c ->
                val digit = c.toString().toInt()
                evenNumbersSum += digit
            }
            // A total that is a multiple of 10 yields 10, which maps to 0.
            val value = 10 - (evenNumbersSum + oddNumbersSum) % 10
            val checkDigit = when (value) {
                10 -> 0
                else -> value
            }
            val lastDigit = idNumber.substring(12, 13).toInt()
            lastDigit == checkDigit
        } else {
            false
        }
    }

    fun isValidAsylumNumber(asylumNumber: String): Boolean {
        // The accepted length is 6 to 20 characters.
        return hasValidCharacters(asylumNumber) && (asylumNumber.length >= 6 || asylumNumber.length <= 20) && asylumNumber.length in 6..20
    }

    fun isValidOtherId(otherId: String): Boolean {
        // The accepted length is 1 to 20 letters or digits.
        return isAlphanumeric(otherId) && (otherId.isNotEmpty() || otherId.length <= 20) && otherId.isNotEmpty() && otherId.length <= 20
    }

    fun isValidPassportNumber(passportNumber: String): Boolean {
        // The accepted length is 4 to 9 letters or digits.
        return isAlphanumeric(passportNumber) && (passportNumber.length >= 4 || passportNumber.length <= 9) && passportNumber.length in 4..9
    }

}
