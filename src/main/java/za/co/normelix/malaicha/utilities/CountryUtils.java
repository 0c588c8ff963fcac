/*
 * Builds the app's country configuration from JSON, preferring the copy stored by
 * MalaichaPreferences.getCountryConfig and otherwise reading the bundled asset
 * country_list_config.json. Every public getter parses that JSON again with Gson, so there is no
 * cached state between calls. applyCountrySelection matches the saved country code against the
 * parsed list and installs a built country in CountrySelectorFactory. The file also holds small
 * string helpers for hex strings and for reading asset files as UTF-8 text.
 */
package za.co.normelix.malaicha.utilities;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import timber.log.Timber;

import za.co.normelix.malaicha.db.model.CountryList;
import za.co.normelix.malaicha.db.model.CountryListResponse;
import za.co.normelix.malaicha.db.model.ShopTypeImage;
import za.co.normelix.malaicha.utilities.countryselector.CountryBuilder;
import za.co.normelix.malaicha.utilities.countryselector.CountrySelectorFactory;

public class CountryUtils {

    /**
     * One shared generator so repeated randomHexString calls do not each create a new Random.
     */
    private static Random random = new Random();

    public static void applyCountrySelection(Context context) {

        // The list is parsed fresh here, so a config saved moments earlier through
        // setCountryConfig is already seen.
        ArrayList<CountryList> countryList = getCountryList(context);
        MalaichaPreferences mPref = new MalaichaPreferences(context);
        for (int i = 0; i < countryList.size(); i++) {
            CountryList country = countryList.get(i);

            // Every entry is checked with no break, so if two entries share the saved code the
            // later one is the one left in the factory; with no match the factory is not touched.
            if (country.getCountryCode().equals(mPref.getCountryCode())) {
                // Null terms and privacy links are turned into empty strings, so the builder never
                // receives null for those two.
                CountryBuilder.Builder builder = new CountryBuilder.Builder(
                        country.getCountryName(),
                        country.getDisplayName(),
                        country.getCountryId(),
                        country.getIsoCode(),
                        country.getIso3Code(),
                        country.getDialCode(),
                        country.getCountryCode(),
                        country.getCurrencyCode(),
                        country.getPhonePrefix(),
                        country.getFlag(),
                        country.getMaxAmount(),
                        country.getCurrencyName(),
                        country.getCurrencySymbol(),
                        country.getCountryLabel(),
                        country.getMinAmount(),
                        country.getPhoneLength(),
                        country.getTimeZone(),
                        country.getLanguageCode(),
                        country.getTermsUrl() != null ? country.getTermsUrl() : "",
                        country.getPrivacyUrl() != null ? country.getPrivacyUrl() : ""
                );
                // The tax rate is not a constructor argument and is applied through the builder's
                // chained method before build.
                CountrySelectorFactory.setCountryBuilder(builder.taxRate(country.getTaxRate()).build());
            }
        }
    }

    public static ArrayList<CountryList> getCountryList(Context context) {
        // This and the getters below each reload and reparse the whole config, so a caller needing
        // several values pays for one parse per call.
        return loadCountryListResponse(context).getCountryList();
    }

    public static String getCountryCurrency(Context context) {
        return loadCountryListResponse(context).getCurrency();
    }

    public static String getCountryIsoCode(Context context) {
        return loadCountryListResponse(context).getIsoCode();
    }

    public static String getCountryRegion(Context context) {
        return loadCountryListResponse(context).getRegion();
    }

    public static String getCountryDialCode(Context context) {
        return loadCountryListResponse(context).getDialCode();
    }

    public static ArrayList<ShopTypeImage> getShopTypeImages(Context context){
        return loadCountryListResponse(context).getShopTypeImages();
    }

    private static CountryListResponse loadCountryListResponse(Context context) {

        MalaichaPreferences mPref = new MalaichaPreferences(context);
        // A non-null stored config always wins, so clearing the stored value is what makes the
        // asset file the source again.
        String countryConfigJson =  (mPref.getCountryConfig() == null) ? readAssetFile(context, "country_list_config.json") : mPref.getCountryConfig();

        Gson jsonParser = new Gson();
        return jsonParser.fromJson(countryConfigJson, CountryListResponse.class);
    }

    /**
     * Strips every "HP", writes each remaining char as its hex code, then pads with '0' or cuts to
     * exactly padLengthTo characters; for example (8, "HPAB") gives "AB", then "4142", then
     * "41420000".
     */
    public static String toHexPadded(int padLengthTo, String input) {

        // take off the 'HP' and convert to char, then hex
        String output = input.replace("HP", "");
        StringBuilder hexBuilder = new StringBuilder();

        for (char charCode :output.toCharArray()) {
            hexBuilder.append(Integer.toHexString(charCode));
        }

        while (hexBuilder.length() < padLengthTo)
            hexBuilder.append("0");

        // Needed when the hex text is already longer than padLengthTo, since the padding loop only
        // lengthens.
        return hexBuilder.toString().substring(0, padLengthTo);

    }

    public static String randomHexString(int size) {
        StringBuilder hexBuilder = new StringBuilder();
        // Integer.toHexString gives 1 to 8 characters per int because leading zeros are dropped,
        // so the builder can overshoot size and the substring below trims it.
        while (hexBuilder.length() < size)
            hexBuilder.append(Integer.toHexString(random.nextInt()));

        return hexBuilder.toString().substring(0, size);
    }

    public static String readAssetFile(Context context, String filename) {

        String json;
        // The try-with-resources block closes the asset stream on both the normal and the
        // exception path.
        try (InputStream is = context.getAssets().open(filename)) {

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int bytesRead;
            // Copies in 8 KB chunks until read returns -1, so files of any length are read whole.
            while ((bytesRead = is.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
            int totalBytesRead = out.size();
            Timber.d("total bytes read from assets json = %d", totalBytesRead);

            json = new String(out.toByteArray(), "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Callers get null rather than an exception when the asset cannot be opened or read.
            return null;
        }
        return json;
    }
}
