/*
 * Validates user-entered strings against fixed formats: phone numbers, names, four-digit codes,
 * alphanumeric identifiers and ID documents. Every method returns a boolean and changes no state,
 * and the ID document checks hand off to DocumentValidator.INSTANCE.
 */
package za.co.normelix.malaicha.utilities;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class InputValidator {

    /**
     * Words of ASCII letters joined by single spaces, matched against the whole string: "Ann Lee"
     * matches, while "Ann  Lee" or "Ann-Lee" does not.
     */
    private String NAME_PATTERN = "[a-zA-Z]+([ ][a-zA-Z]+)*$";
    /**
     * Letters, digits, spaces and underscores, with at least one letter or digit somewhere, so "_
     * _" fails.
     */
    private String ALPHANUMERIC_PATTERN = "^[A-Za-z0-9 _]*[A-Za-z0-9][A-Za-z0-9 _]*$";

    public boolean isValidPhoneNumber(String value) {

        // A ten-character value starting with 0 parses to at most 999999999, so parseInt cannot
        // overflow here and fails only on non-digits, e.g. "012345678x".
        if (!TextUtils.isEmpty(value) && value.startsWith("0") && value.length() == 10) {
            try {
                Integer.parseInt(value);
                return true;
            } catch (NumberFormatException nfe) {
                return false;
            }

        }
        return false;
    }

    public boolean isValidName(String value) {
        return !TextUtils.isEmpty(value) && Pattern.compile(NAME_PATTERN).matcher(value).matches() &&
                value.length() > 0 && value.length() <= 50;
    }

    public boolean isValidNonZeroCode(String value) {

        // "0000" parses to zero and is rejected, while "0012" parses to 12 and passes.
        if (!TextUtils.isEmpty(value) && value.length() == 4 && TextUtils.isDigitsOnly(value)) {

            try {
                int val = Integer.parseInt(value);
                return val != 0;
            } catch (NumberFormatException nfe) {
                return false;
            }

        }
        return false;

    }

    public boolean isValidAlphanumericNotAllDigits(String value) {
        // Only values made wholly of digits are refused: "1234" fails, but "12 34" passes because
        // the space is not a digit.
        return !TextUtils.isEmpty(value) && Pattern.compile(ALPHANUMERIC_PATTERN).matcher(value).matches() &&
                !value.matches("[0-9]+");
    }

    public boolean isValidAlphanumericWithDigit(String value) {
        return !TextUtils.isEmpty(value) && Pattern.compile(ALPHANUMERIC_PATTERN).matcher(value).matches() &&
                value.matches(".*\\d+.*") && value.length() > 0 && value.length() <= 50;
    }

    // The ID document rules (forgot PIN), as DocumentValidator checks them.

    /** A South African ID number: its date part and its check digit. */
    public static boolean isValidChecksum(String idNumber) {
        return DocumentValidator.INSTANCE.isValidIdNumber(idNumber);
    }

    /** Another ID: 1 to 20 letters or digits. */
    public static boolean isAlphanumericUpTo20(String otherId) {
        return DocumentValidator.INSTANCE.isValidOtherId(otherId);
    }

    /** A passport number: 4 to 9 letters or digits. */
    public boolean isAlphanumericLength(String passportNumber) {
        return DocumentValidator.INSTANCE.isValidPassportNumber(passportNumber);
    }

    /** An asylum or refugee number: 6 to 20 letters or digits, with '/' or '\\' as separator. */
    public boolean isShortAlphanumeric(String asylumNumber) {
        return DocumentValidator.INSTANCE.isValidAsylumNumber(asylumNumber);
    }

}
