package za.co.normelix.malaicha.config;

public class Config {
    public static final Integer DEFAULT_VALUE = 1;
}
