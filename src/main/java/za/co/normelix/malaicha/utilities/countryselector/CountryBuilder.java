/*
 * A Builder collects the country's values through its constructor plus an optional taxRate. build
 * wraps that Builder in a CountryBuilder whose getters read its fields directly. The built object
 * keeps the Builder itself, not a copy. A later taxRate call on the same Builder therefore changes
 * getTaxRate for every CountryBuilder already built from it.
 */
package za.co.normelix.malaicha.utilities.countryselector;

/**
 * The country the customer shops in, as configured by CountryUtils.applyCountrySelection.
 */
public class CountryBuilder {

    private final Builder values;

    private CountryBuilder(Builder builder) {
        values = builder;
    }

    public int getCountryId() {
        return values.countryId;
    }

    public String getCountryCode() {
        return values.countryCode;
    }

    /** The country's shop in the catalogue's paths (api/{store}/malaicha/global/catalogue/...). */
    public String getStoreId() {
        // The store id is countryId as text, so 7 gives "7", the same number getShopId returns.
        return String.valueOf(values.countryId);
    }

    public String getCurrencyCode() {
        return values.currencyCode;
    }

    /** The shop the customer buys from: the selected country's shop, numbered as the country. */
    public int getShopId() {
        return values.countryId;
    }

    /** The VAT rate of the country, in percent. */
    public float getTaxRate() {
        // This is 0 when taxRate was never called on the Builder; 15f stands for 15 percent.
        return values.taxRate;
    }

    public static class Builder {
        private final String countryName;
        private final String displayName;
        private final int countryId;
        private final String isoCode;
        private final String iso3Code;
        private final String dialCode;
        private final String countryCode;
        private final String currencyCode;
        private final String phonePrefix;
        private final String flag;
        private final double maxAmount;
        private final String currencyName;
        private final String currencySymbol;
        private final String countryLabel;
        private final double minAmount;
        private final int phoneLength;
        private final String timeZone;
        private final String languageCode;
        private final String termsUrl;
        private final String privacyUrl;
        /**
         * This is the only field set after construction, and so the only one that is not final.
         */
        private float taxRate;

        /**
         * There are twenty positional arguments, many of them adjacent Strings, so a swapped pair
         * still compiles; keep call sites in this order.
         */
        public Builder(String countryName, String displayName, int countryId, String isoCode, String iso3Code,
                       String dialCode, String countryCode, String currencyCode, String phonePrefix, String flag,
                       double maxAmount, String currencyName, String currencySymbol, String countryLabel,
                       double minAmount, int phoneLength, String timeZone, String languageCode, String termsUrl,
                       String privacyUrl) {
            this.countryName = countryName;
            this.displayName = displayName;
            this.countryId = countryId;
            this.isoCode = isoCode;
            this.iso3Code = iso3Code;
            this.dialCode = dialCode;
            this.countryCode = countryCode;
            this.currencyCode = currencyCode;
            this.phonePrefix = phonePrefix;
            this.flag = flag;
            this.maxAmount = maxAmount;
            this.currencyName = currencyName;
            this.currencySymbol = currencySymbol;
            this.countryLabel = countryLabel;
            this.minAmount = minAmount;
            this.phoneLength = phoneLength;
            this.timeZone = timeZone;
            this.languageCode = languageCode;
            this.termsUrl = termsUrl;
            this.privacyUrl = privacyUrl;
        }

        /**
         * Returns this for chaining, as in new Builder(...).taxRate(15f).build().
         */
        public Builder taxRate(float taxRate) {
            this.taxRate = taxRate;
            return this;
        }

        /**
         * Each call makes a new CountryBuilder over the same Builder.
         */
        public CountryBuilder build() {
            return new CountryBuilder(this);
        }
    }
}
