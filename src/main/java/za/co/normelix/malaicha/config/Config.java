/*
 * Holds one shared integer constant, read statically without an instance.
 */
package za.co.normelix.malaicha.config;

public class Config {
    public static final Integer MATOMO_SITE_ID = 1;
}
