/*
 * Holds one shared float constant, PLACEHOLDER_VALUE, set to 9999.
 */
package za.co.normelix.malaicha.utilities.analytics;

public final class AnalyticsConstants {
    public static final Float PLACEHOLDER_VALUE = 9999.0f;
}
