/*
 * Top-level object of the country configuration as Gson reads it. It holds the list of CountryList
 * entries, the region's default currency, ISO code, region and dial code, and the shop-type
 * images. Only getters are exposed. A missing key leaves its field null, including either list.
 */
package za.co.normelix.malaicha.db.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The country configuration: the countries the shop serves and the defaults of the app's region.
 */
public class CountryListResponse {

    @SerializedName("countryList")
    private ArrayList<CountryList> countryList;

    @SerializedName("currency")
    private String currency;

    @SerializedName("isoCode")
    private String isoCode;

    @SerializedName("region")
    private String region;

    @SerializedName("dialCode")
    private String dialCode;

    @SerializedName("shopTypeImages")
    private ArrayList<ShopTypeImage> shopTypeImages;

    public ArrayList<CountryList> getCountryList() { return countryList; }

    public String getCurrency() { return currency; }

    public String getIsoCode() { return isoCode; }

    public String getRegion() { return region; }

    public String getDialCode() { return dialCode; }

    public ArrayList<ShopTypeImage> getShopTypeImages() { return shopTypeImages; }
}
