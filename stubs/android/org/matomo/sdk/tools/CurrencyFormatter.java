/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker), which no registry here serves.
 * CurrencyFormatter writes an amount in cents as a decimal string, e.g. 1234 as "12.34".
 */
package org.matomo.sdk.tools;

import java.math.BigDecimal;

public class CurrencyFormatter {

    public static String priceString(Integer cents) {
        if (cents == null) return null;
        return new BigDecimal(cents).movePointLeft(2).toPlainString();
    }
}
