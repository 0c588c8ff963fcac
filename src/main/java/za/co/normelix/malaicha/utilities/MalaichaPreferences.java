/*
 * Stores the app's session, customer, country and home-screen state as key/value pairs in the
 * single private SharedPreferences file "malaicha_preferences". Ints and doubles are written as
 * strings and parsed back on read; booleans are stored natively. Objects such as order responses
 * and home cards are kept as Gson JSON and parsed again on each read. The home cards list is read,
 * changed in place and written back whole by setReOrderData and updateReOrderFxResponse.
 * clearSession and restorePreferences read a chosen set of values, wipe the file, then write those
 * values back, so any key they do not read is lost.
 */
package za.co.normelix.malaicha.utilities;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.db.model.catalog.Data;
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitResponse;
import za.co.normelix.malaicha.db.model.response.FetchCartHistoryResponse;
import za.co.normelix.malaicha.db.model.response.OrderByIdResponse;
import za.co.normelix.malaicha.db.model.transaction.FXServiceResponse;
import za.co.normelix.malaicha.core.AesCipher;

public class MalaichaPreferences {

    /**
     * Each read and write asks this context for the preferences file again, so instances hold no
     * cached values and any number of them see the same data.
     */
    private Context context;

    public MalaichaPreferences(Context context) {
        this.context = context;
    }

    /**
     * Each array element is turned back into a string and parsed by Gson on its own. On any
     * exception the message is logged and the items parsed so far are returned, so bad JSON gives
     * an empty list and a bad later element gives a partial one.
     */
    public static <T> List<T> parseJsonList(String jsonString, Class<T> objectType) {
        List<T> objects = new ArrayList<>();

        try {

            Gson jsonParser = new Gson();

            //parse above string as JSON Array
            JSONArray jsonArray = new JSONArray(jsonString);

            //loop through JSONArray items to parse JSON objects
            for (int index = 0; index < jsonArray.length(); index++) {
                //Get the object under current index
                JSONObject jsonObject = jsonArray.getJSONObject(index);

                //Finally, parse the object to the requested type
                T tObject = jsonParser.fromJson(jsonObject.toString(), objectType);
                objects.add(tObject);

            }



        } catch (Exception e) {
            Timber.i(e.getMessage());
        }

        return objects;
    }

    /**
     * An empty or malformed string makes JSONObject throw, which is logged, so the result is null
     * rather than an exception.
     */
    private GetDailyLimitResponse parseDailyLimitResponse(String jsonString) {

        GetDailyLimitResponse data = null;

        try {

            Gson jsonParser = new Gson();

            //parse the string as a JSON object
            JSONObject jsonObject = new JSONObject(jsonString);
            data = jsonParser.fromJson(jsonObject.toString(), GetDailyLimitResponse.class);


        } catch (Exception e) {
            Timber.i(e.getMessage());
        }

        return data;
    }

    private void putIntPref(String key, int value) {
        // Ints are stored as strings, so getIntPref must be used to read them back; reading such a
        // key with getInt would not match the stored type.
        String intString = Integer.toString(value);
        SharedPreferences.Editor editor = this.context.getSharedPreferences("malaicha_preferences", MODE_PRIVATE).edit();
        editor.putString(key, intString);
        // apply updates the in-memory values at once and writes to disk later, which is why a read
        // straight after a put already sees the new value.
        editor.apply();
    }

    private void putDoublePref(String key, double value) {
        String doubleString = Double.toString(value);
        SharedPreferences.Editor editor = this.context.getSharedPreferences("malaicha_preferences", MODE_PRIVATE).edit();
        editor.putString(key, doubleString);
        editor.apply();
    }

    private void putBoolPref(String key, boolean value) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("malaicha_preferences", MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private void putStringPref(String key, String value) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("malaicha_preferences", MODE_PRIVATE).edit();
        // Passing null here removes the key in SharedPreferences, so the matching getter falls
        // back to its default.
        editor.putString(key, value);
        editor.apply();
    }

    public double getDoublePref(String key, double defaultValue) {
        // The default is turned into text so the stored string and the fallback go through the
        // same parse; a default of 0.0 becomes "0.0" and parses back to 0.0.
        String defaultValueString = Double.toString(defaultValue);
        String valueString = this.context.getSharedPreferences("malaicha_preferences", MODE_PRIVATE).getString(key, defaultValueString);
        assert valueString != null;

        // A stored value that is not a number makes Double.parseDouble throw NumberFormatException
        // to the caller.
        return Double.parseDouble(valueString);
    }

    public int getIntPref(String key, int defaultValue) {
        String defaultValueString = Integer.toString(defaultValue);
        String valueString = this.context.getSharedPreferences("malaicha_preferences", MODE_PRIVATE).getString(key, defaultValueString);
        assert valueString != null;

        // Same rule as getDoublePref: the value must be an integer string, otherwise
        // Integer.parseInt throws.
        return Integer.parseInt(valueString);
    }

    private boolean getBoolPref(String key) {
        // Missing boolean keys read as false.
        return this.context.getSharedPreferences("malaicha_preferences", MODE_PRIVATE).getBoolean(key, false);
    }

    public String getStringPref(String key, String defaultValue) {
        return this.context.getSharedPreferences("malaicha_preferences", MODE_PRIVATE).getString(key, defaultValue);
    }

    public void saveReOrderItemHistory(FetchCartHistoryResponse reOrderCardItems) {
        Gson jsonParser = new Gson();
        String jsonString = jsonParser.toJson(reOrderCardItems);

        // The whole response object is written as one JSON string under homeReOrderItemHistory.
        putStringPref("homeReOrderItemHistory", jsonString);
    }

    public FetchCartHistoryResponse getReOrderItemHistory() {
        Gson jsonParser = new Gson();
        String reOrderCardItemJson = getStringPref("homeReOrderItemHistory", "");
        FetchCartHistoryResponse fetchCartHistoryResponse = null;

        // A missing key reads as "", which gives null rather than a parse attempt.
        if (!reOrderCardItemJson.isEmpty()) {
            fetchCartHistoryResponse = jsonParser.fromJson(reOrderCardItemJson, FetchCartHistoryResponse.class);
        }

        return fetchCartHistoryResponse;
    }

    public void saveLastOrderResponse(OrderByIdResponse orderByIdResponse, Data data) {
        Gson jsonParser = new Gson();
        String response = jsonParser.toJson(orderByIdResponse);
        // The order response is written before the home cards are updated; both are kept until
        // clearHomeData removes them.
        putStringPref("lastOrderResponse", response);
        setReOrderData(data);
    }

    public OrderByIdResponse getLastOrderResponse() {
        Gson jsonParser = new Gson();
        String orderByIdResponse = getStringPref("lastOrderResponse", "");

        OrderByIdResponse item = null;

        if (!orderByIdResponse.isEmpty()) {
            item = jsonParser.fromJson(orderByIdResponse, OrderByIdResponse.class);
        }

        return item;
    }

    public void setReOrderData(Data data) {
        // Works on the list parsed from homeSectionData; with no stored cards nothing is changed
        // or written.
        List<HomeCardData> homeCards = getHomeSectionData();
        if(!homeCards.isEmpty()) {
            for (int i = 0; i < homeCards.size(); i++) {

                HomeCardData currentHomeCardData = homeCards.get(i);

                // Cards are matched by type "re-order" or by their code, both ignoring case, so
                // more than one card can receive the same data.
                if (currentHomeCardData.getType().equalsIgnoreCase("re-order") ||
                        currentHomeCardData.getCode().equalsIgnoreCase("hellopaisa")) {

                    currentHomeCardData.setCustomerInfoResponse(data);

                    homeCards.set(i, currentHomeCardData);

                }

            }

            Gson jsonParser = new Gson();
            String response = jsonParser.toJson(homeCards);
            // The full list, changed or not, replaces the stored homeSectionData.
            setHomeSectionData(response);
        }

    }

    public void setSelfKycChannel(String val) {
        putStringPref("selfKycChannel", val);
    }

    public String getSelfKycChannel() {
        return getStringPref("selfKycChannel", "malaicha_android_app");
    }

    public void clearSession(Context context) {

        // store customer msisdn values as they've been successfully read from shared
        // preferences, then clear all, then put them back
        String msisdn = getMsisdn();
        // Every value to keep is read before the clear below, since after it the getters would
        // only return defaults.
        String fcmToken = getFcmToken();
        String fiamImpressionDate = getFiamImpressionDate();
        int fiamImpressionCount = getFiamImpressionCount();
        int firstTime = getUserFirstTime();
        String countryCode = getCountryCode();
        boolean countryCodeDialog = isCountryChangeDialog();
        String countryConfig = getCountryConfig();

        SharedPreferences.Editor editor = context.getSharedPreferences("malaicha_preferences", MODE_PRIVATE).edit();
        // Wipes every key, including tokens, PINs, home data and ids; only the values read above
        // are written back.
        editor.clear();
        editor.apply();

        setMsisdn(msisdn);
        saveUserFirstTime(firstTime);
        setFcmToken(fcmToken);
        setFiamImpressionCount(fiamImpressionCount);
        setFiamImpressionDate(fiamImpressionDate);
        saveCountryCode(countryCode, countryCodeDialog);
        // A null country config is written back as null, which removes the key, so CountryUtils
        // keeps falling back to its asset file.
        setCountryConfig(countryConfig);
        // The device id is computed and stored again rather than copied, since it was not read
        // before the clear.
        storeImei();
    }

    public void clearHomeData() {
        putStringPref("homeSectionData", null);
        putStringPref("homeReOrderItemHistory", null);
        putStringPref("lastOrderResponse", null);
        putStringPref("customerInfoResponse", null);
    }

    public void clearCustomerPin() {
        this.context.getSharedPreferences("malaicha_preferences", MODE_PRIVATE).edit().remove("customerPin").apply();
    }

    public void clearImei() {
        this.context.getSharedPreferences("malaicha_preferences", MODE_PRIVATE).edit().remove("IMEI").apply();
    }

    public void restorePreferences(Context context) {

        // store customer msisdn values as they've been successfully read from shared
        // preferences, then clear all, then put them back

        String msisdn = getMsisdn();
        // Reads a wider set than clearSession, keeping the login tokens, ids, customer profile and
        // status flags. Keys not read here, such as homeSectionData, the warehouse and collection
        // point ids and fxRate, are lost by the clear below.
        String fcmToken = getFcmToken();
        String fiamImpressionDate = getFiamImpressionDate();
        int fiamImpressionCount = getFiamImpressionCount();
        int firstTime = getUserFirstTime();
        String countryCode = getCountryCode();
        boolean countryCodeDialog = isCountryChangeDialog();
        String wso2token = getWso2Token();
        String accessToken = getAccessToken();
        String clientId = getClientId();
        String hpId = getHpId();
        String hgId = getHgId();
        boolean isPhotoReview = isPhotoReview();
        int bankTokenEnabled = getBankTokenEnabled();
        // The value from the hpLoginPin key is held in customerPin and goes back through
        // saveCustomerProfile to setHpLoginPin, so it keeps its own key.
        String customerPin = getHpLoginPin();
        String customerCareNo = getCustomerCareNo();
        int customerId = getCustomerId();
        String groupId = getGroupId();
        String groupName = getGroupName();
        boolean showPrimeDetails = isShowPrimeDetailsToDefaultUser();
        String currencyCode = getCurrencyCode();
        String currencyId = getCurrencyId();
        boolean extraIsBankCustomer = isExtraIsBankCustomer();
        String customerName = getCustomerName();
        String customerIso = getCustomerIso2CountryCode();
        int dailyLimit = getFiamDailyLimit();
        String v4LoginBody = getV4LoginBody();
        // the customer PIN is only kept for customers that are not bank customers
        String hpPin = extraIsBankCustomer ? "" : getCustomerPin();

        int helloStatus = getHelloStatus();
        boolean imageDocToUploaded = isImageDocToUploaded();
        boolean selfieNeedsUpload = isSelfieNeedsUpload();
        boolean customerHasAcceptedTnC = hasCustomerAcceptedTnC();
        String malaichaTnC = getMalaichaTnC();
        String userType = getUserType();
        int idType = getIdType();
        String countryConfig = getCountryConfig();

        SharedPreferences.Editor editor = context.getSharedPreferences("malaicha_preferences", MODE_PRIVATE).edit();
        // Must come after all the reads above; the writes below then build the file back up from
        // those values.
        editor.clear();
        editor.apply();

        // The helper methods below only group setters; the order between them does not matter
        // because each writes its own keys.
        saveSessionData(msisdn, firstTime, wso2token, accessToken, clientId, hpId, hgId);


        storeImei();
        setFcmToken(fcmToken);
        setFiamImpressionCount(fiamImpressionCount);
        setFiamImpressionDate(fiamImpressionDate);
        setCountryConfig(countryConfig);
        setPhotoReview(isPhotoReview);
        saveCountryCode(countryCode, countryCodeDialog);
        // hpPin holds the value read from the customerPin key and goes back through
        // setCustomerPin, or "" for bank customers.
        saveLoginDetails(v4LoginBody, hpPin, userType, idType);
        saveStatusFlags(helloStatus, imageDocToUploaded, selfieNeedsUpload, customerHasAcceptedTnC, malaichaTnC);
        saveCustomerProfile(bankTokenEnabled, customerPin, customerCareNo, customerId, groupId, groupName, showPrimeDetails,
                currencyCode, currencyId, extraIsBankCustomer, customerName, customerIso, dailyLimit);


    }

    public void storeImei() {
        String imei = null;

        TelephonyManager manager =
                (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);

        // The device id call is only tried when PermissionUtils.hasPhoneStatePermission returns
        // true; any exception it throws is logged and leaves imei null.
        if (manager != null && PermissionUtils.hasPhoneStatePermission(this.context)) {
            try {
                imei = manager.getDeviceId();
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        // With no TelephonyManager, no permission or a null id, the value falls back to
        // Settings.Secure.ANDROID_ID.
        if (manager == null || imei == null) {
            imei = Settings.Secure.getString(this.context
                    .getApplicationContext()
                    .getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        try {
            // The stored text is the output of AesCipher.encrypt; if that throws, the failure is
            // logged and the IMEI key is left as it was.
            putStringPref("IMEI", AesCipher.encrypt(imei));
        } catch (Exception e) {
            Timber.e("Failed to setIMEI");
        }
    }

    public String getImei() {
        String imei;

        try {
            // A missing key gives "" to AesCipher.decrypt; whatever it returns is passed on.
            imei = AesCipher.decrypt(getStringPref("IMEI", ""));
        } catch (Exception e) {
            Timber.e("Failed to retrieve getIMEI");
            // On a decrypt failure the stored value is dropped and written again, but this call
            // still returns "0"; only a later call reads the new value.
            clearImei();
            storeImei();
            imei = "0";
        }

        return imei;
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------
    //Re-Order Card implementation

    public Data getReOrderCardData() {
        // The loop has no break, so when several cards have type "re-order" the data of the last
        // one is returned; null when none match or no cards are stored. Only the type is tested
        // here, not the code used by setReOrderData.
        List<HomeCardData> homeCards = getHomeSectionData();

        Data data = null;

        if (!homeCards.isEmpty()) {
            for (int i = 0; i < homeCards.size(); i++) {

                HomeCardData currentHomeCardData = homeCards.get(i);

                if (currentHomeCardData.getType().equalsIgnoreCase("re-order")) {

                    data = currentHomeCardData.getCustomerInfoResponse();
                }

            }
        }

        return data;
    }

    public Boolean isPrimeGroup() {
        // The group name is lower-cased before the test, so "PrimeGold" gives true; an unset name
        // reads as "" and gives false.
        String userGroupName = getGroupName().toLowerCase();
        return userGroupName.contains("prime");
    }

    public void updateReOrderFxResponse(FXServiceResponse fxServiceResponse) {
        // Same card matching and write-back as setReOrderData, but it stores the FX response
        // instead of the customer data.
        List<HomeCardData> homeCards = getHomeSectionData();
        if(!homeCards.isEmpty()) {
            for (int i = 0; i < homeCards.size(); i++) {

                HomeCardData currentHomeCardData = homeCards.get(i);

                if (currentHomeCardData.getType().equalsIgnoreCase("re-order") ||
                        currentHomeCardData.getCode().equalsIgnoreCase("hellopaisa")) {

                    currentHomeCardData.setFxServiceResponse(fxServiceResponse);

                    homeCards.set(i, currentHomeCardData);

                }

            }

            Gson jsonParser = new Gson();
            String response = jsonParser.toJson(homeCards);
            setHomeSectionData(response);
        }
    }

    /**
     * Used by restorePreferences to write back the login and session values in one call.
     */
    private void saveSessionData(String msisdn, int firstTime, String wso2token, String accessToken, String clientId, String hpId, String hgId) {
        setAccessToken(accessToken);
        setWso2Token(wso2token);
        setMsisdn(msisdn);
        setClientId(clientId);
        saveUserFirstTime(firstTime);
        setHpId(hpId);
        setHgId(hgId);
    }

    private void saveCountryCode(String countryCode, boolean countryCodeDialog) {
        setCountryCode(countryCode);
        setCountryChangeDialog(countryCodeDialog);
    }

    private void saveLoginDetails(String v4LoginBody, String customerPin, String userType, int idType){
        setV4LoginBody(v4LoginBody);
        // In restorePreferences the value passed here is "" for bank customers.
        setCustomerPin(customerPin);
        setUserType(userType);
        setIdType(idType);
    }

    private void saveCustomerProfile(int tokenEnabled, String hpLoginPin, String customerCareNo, int customerId, String groupId,
                                     String groupName, boolean showPrimeDetails, String currencyCode, String currencyId,
                                     boolean extraIsBankCustomer, String customerName, String customerIso, int dailyLimit) {
        setBankTokenEnabled(tokenEnabled);
        // Receives the value that restorePreferences read from the hpLoginPin key.
        setHpLoginPin(hpLoginPin);
        setCustomerCareNo(customerCareNo);
        setCustomerId(customerId);
        setGroupId(groupId);
        setGroupName(groupName);
        setShowPrimeDetailsToDefaultUser(showPrimeDetails);
        setCurrencyCode(currencyCode);
        setCurrencyId(currencyId);
        setExtraIsBankCustomer(extraIsBankCustomer);
        setCustomerName(customerName);
        setCustomerIso2CountryCode(customerIso);
        setFiamDailyLimit(dailyLimit);
    }

    private void saveStatusFlags (int helloStatus, boolean imageDocToUploaded, boolean isSelfieNeedsUpload, boolean customerHasAcceptedTnC, String malaichaTnC) {
        setHelloStatus(helloStatus);
        setImageDocToUploaded(imageDocToUploaded);
        setSelfieNeedsUpload(isSelfieNeedsUpload);
        setCustomerHasAcceptedTnC(customerHasAcceptedTnC);
        setMalaichaTnC(malaichaTnC);
    }

    private void saveUserFirstTime(int firstTime) {
        // Stored as an int string, so the value goes through getIntPref on read.
        putIntPref("UserFirstTime", firstTime);
    }

    private int getUserFirstTime() {
        return getIntPref("UserFirstTime", 0);
    }

    public void setMsisdn(String msisdn) {
        putStringPref("msisdn", msisdn);
    }

    public String getMsisdn() {
        // Reads as "" when never set or after a clear that did not keep it.
        return getStringPref("msisdn", "");
    }

    public void setAccessToken(String accesstoken) {
        putStringPref("accesstoken", accesstoken);
    }

    public String getAccessToken() {
        return getStringPref("accesstoken", "");
    }

    public void setWso2Token(String wso2token) {
        putStringPref("wso2token", wso2token);
    }

    public String getWso2Token() {
        return getStringPref("wso2token", "");
    }

    public void setWso2RefreshToken(String wso2RefreshToken) {
        putStringPref("wso2RefreshToken", wso2RefreshToken);
    }

    public void setWso2TokenHp(String wso2TokenHp) {
        putStringPref("wso2TokenHP", wso2TokenHp);
    }

    public String getWso2TokenHP() {
        return getStringPref("wso2TokenHP", "");
    }

    public void setWso2TokenHPBody(String wso2TokenHPBody) {
        putStringPref("wso2TokenHPBody", wso2TokenHPBody);
    }

    public String getWso2TokenHPBody() {
        return getStringPref("wso2TokenHPBody", "");
    }

    //Client ID
    public void setClientId(String clientId) {
        putStringPref("clientId", clientId);
    }

    public String getClientId() {
        return getStringPref("clientId", "");
    }

    public Integer getCustomerId() {
        return getIntPref("customerId", 0);
    }

    public void setCustomerId(Integer customerId) {
        // The Integer is unboxed here, so passing null throws NullPointerException.
        putIntPref("customerId", customerId);
    }

    public String getCustomerName() {
        return getStringPref("CUSTOMER_NAME", "");
    }

    public void setCustomerName(String customerName) {
        putStringPref("CUSTOMER_NAME", customerName);
    }


    public boolean isPhotoReview() { return getBoolPref("Photo_review"); }

    public void setPhotoReview(boolean photoReview) { putBoolPref("Photo_review", photoReview); }

    public void setCustomerHasAcceptedTnC(boolean val) {
        putBoolPref("customerHasAcceptedMalaichaTnC", val);
    }

    public boolean hasCustomerAcceptedTnC() {
        return getBoolPref("customerHasAcceptedMalaichaTnC");
    }

    public void setMalaichaTnC(String malaichaTnC) {
        putStringPref("malaichaTnC", malaichaTnC);
    }

    public String getMalaichaTnC() {
        return getStringPref("malaichaTnC", "0");
    }

    public void setHelloStatus(int val) {
        putIntPref("HelloStatus", val);
    }

    public void setBankTokenEnabled(int val) {
        putIntPref("bank_token_enabled", val);
    }

    public void setHomeSectionData(String val) {
        putStringPref("homeSectionData", val);
    }

    public void setCurrentBottomBarIndex(int val) {
        putIntPref("currentBottomBarIndex", val);
    }

    public void setCountryCode(String countryCode) {
        putStringPref("COUNTRY_CODE", countryCode);
    }

    public String getCountryCode() {
        return getStringPref("COUNTRY_CODE", "");
    }

    public void setGroupId(String groupId) {
        putStringPref("groupId", groupId);
    }

    public String getGroupId() {
        return getStringPref("groupId", "0");
    }

    public void setGroupName(String groupName) {
        putStringPref("groupName", groupName);
    }

    public String getGroupName() {
        return getStringPref("groupName", "");
    }

    public void setShowPrimeDetailsToDefaultUser(boolean show) {
        putBoolPref("showPrimeDetailsToDefaultUser", show);
    }

    public Boolean isShowPrimeDetailsToDefaultUser() {
        return getBoolPref("showPrimeDetailsToDefaultUser");
    }

    public void setCountryChangeDialog(boolean countryChangeDialog) {
        putBoolPref("country_change_dialog", countryChangeDialog);
    }

    public boolean isCountryChangeDialog() {
        return getBoolPref("country_change_dialog");
    }

    public void setExternalCollectionPointId(int externalCollectionPointId) {
        putIntPref("externalCollectionPointId", externalCollectionPointId);
    }

    public int getExternalCollectionPointId() {
        return getIntPref("externalCollectionPointId", -1);
    }

    public void setExternalCollectionPointIdRecipient(int externalCollectionPointIdRecipient) {
        putIntPref("EXTERNAL_COLLECTION_POINT_ID_RECIPIENT", externalCollectionPointIdRecipient);
    }

    public int getExternalCollectionPointIdRecipient() {
        return getIntPref("EXTERNAL_COLLECTION_POINT_ID_RECIPIENT", -1);
    }

    public void setCollectionPointId(int collectionPointId) {
        putIntPref("collectionPointId", collectionPointId);
        // Changing the collection point also resets the cart's collection point to -1, the value
        // getExtraCartCollectionPointId reports when unset.
        setExtraCartCollectionPointId(-1);
    }

    public int getCollectionPointId() {
        return getIntPref("collectionPointId", -1);
    }

    public void setLoginWarehouseId(int warehouseId) {
        putIntPref("LOGIN_WAREHOUSE_ID", warehouseId);
    }

    public boolean isDefaultSetWarehouse() {
        return getBoolPref("DEFAULT_SET_WAREHOUSE");
    }

    public void setDefaultSetWarehouse(boolean defaultSetWarehouse) {
        putBoolPref("DEFAULT_SET_WAREHOUSE", defaultSetWarehouse);
    }

    public void setExtraWarehouseId(int warehouseId) {
        putIntPref("EXTRA_WAREHOUSE_ID", warehouseId);
        // Likewise, a new warehouse resets the cart warehouse id to -1.
        setExtraCartWarehouseId(-1);
    }

    public int getExtraWarehouseId() {
        return getIntPref("EXTRA_WAREHOUSE_ID", -1);
    }

    public void setExtraWarehouseIdRecipient(int warehouseId) {
        putIntPref("EXTRA_WAREHOUSE_ID_RECIPIENT", warehouseId);
    }

    public int getExtraWarehouseIdRecipient() {
        return getIntPref("EXTRA_WAREHOUSE_ID_RECIPIENT", -1);
    }

    public void setExtraCartCollectionPointId(int cartCollectionPointId) {
        putIntPref("EXTRA_CART_COLLECTION_POINT_ID", cartCollectionPointId);
    }

    public int getExtraCartCollectionPointId() {
        return getIntPref("EXTRA_CART_COLLECTION_POINT_ID", -1);
    }

    public void setExtraCartWarehouseId(int cartWarehouseId) {
        putIntPref("EXTRA_CART_WAREHOUSE_ID", cartWarehouseId);
    }

    public int getExtraCartWarehouseId() {
        return getIntPref("EXTRA_CART_WAREHOUSE_ID", -1);
    }

    public void setExtraIsScan(boolean isScan) {
        putBoolPref("EXTRA_IS_SCAN", isScan);
    }

    public void setImageDocToUploaded(boolean isImageDocToUploaded) {
        putBoolPref("imageDocToUploaded", isImageDocToUploaded);
    }

    public boolean isImageDocToUploaded() {
        return getBoolPref("imageDocToUploaded");
    }

    public void setSelfieNeedsUpload(boolean isSelfieNeedsUpload) {
        putBoolPref("isSelfieNeedsUpload", isSelfieNeedsUpload);
    }

    public boolean isSelfieNeedsUpload() {
        return getBoolPref("isSelfieNeedsUpload");
    }

    public void setFcmToken(String fcmToken) {
        putStringPref("fcmToken", fcmToken);
    }

    public String getFcmToken() {
        return getStringPref("fcmToken", "");
    }

    public void setFcmTokenRegistered(boolean isFcmTokenRegistered) {
        putBoolPref("isFcmTokenRegistered", isFcmTokenRegistered);
    }

    public Boolean isFcmTokenRegistered() {
        return getBoolPref("isFcmTokenRegistered");
    }


    public void setHpDialog(boolean isHpDialog) {
        putBoolPref("HP_DIALOG", isHpDialog);
    }


    public void setDataFreeEnabled(boolean isDataFreeEnabled) {
        putBoolPref("IS_DATA_FREE_ENABLED", isDataFreeEnabled);
    }

    public boolean isDataFreeEnabled() {
        return getBoolPref("IS_DATA_FREE_ENABLED");
    }

    public void setCurrencyCode(String currencyCode) {
        putStringPref("currencyCode", currencyCode);
    }

    public String getCurrencyCode() {
        return getStringPref("currencyCode", "");
    }

    public void setCurrencyId(String currencyId) {
        putStringPref("currencyId", currencyId);
    }

    public String getCurrencyId() {
        return getStringPref("currencyId", "1");
    }

    public void setExtraIsBankCustomer(boolean extraIsBankCustomer) {
        putBoolPref("EXTRA_IS_BANK_CUSTOMER", extraIsBankCustomer);
    }

    public boolean isExtraIsBankCustomer() {
        return getBoolPref("EXTRA_IS_BANK_CUSTOMER");
    }

    public int getRecipientBankId() {
        return getIntPref("RECIPIENT_BANK_ID", 0);
    }

    public void setRecipientBankId(int bankId) {
        putIntPref("RECIPIENT_BANK_ID", bankId);
    }

    public void setHelloCustomerId(int helloCustomerId) {
        putIntPref("HELLO_CUSTOMER_ID", helloCustomerId);
    }

    public void setExtraCartId(String cartId) {
        putStringPref("EXTRA_CART_ID", cartId);
    }

    public String getExtraCartId() {
        return getStringPref("EXTRA_CART_ID", "");
    }

    public String getHpId() {
        return getStringPref("HpId", "0");
    }

    public void setHpId(String hpId) {
        putStringPref("HpId", hpId);
    }

    public String getHgId() {
        return getStringPref("HG_ID", "");
    }

    public void setHgId(String hgId) {
        putStringPref("HG_ID", hgId);
    }

    public void setV4LoginBody(String v4LoginBody) {
        putStringPref("V4LOGINBODY", v4LoginBody);
    }

    public String getV4LoginBody() {
        return getStringPref("V4LOGINBODY", "");
    }

    public void setFiamImpressionDate(String impressionDate) {
        putStringPref("FIAM_IMPRESSION_DATE", impressionDate);
    }

    public String getFiamImpressionDate() {
        return getStringPref("FIAM_IMPRESSION_DATE", "");
    }

    public void setFiamDailyLimit(int impressionLimit) {
        putIntPref("FIAM_DAILY_LIMIT", impressionLimit);
    }

    public int getFiamDailyLimit() {
        return getIntPref("FIAM_DAILY_LIMIT", 3);
    }

    public void setFiamImpressionCount(int impressionCount) {
        putIntPref("FIAM_IMPRESSION_COUNT", impressionCount);
    }

    public int getFiamImpressionCount() {
        return getIntPref("FIAM_IMPRESSION_COUNT", 0);
    }

    public void setFxRate(double fxRate) {
        putDoublePref("fxRate", fxRate);
    }

    public Double getFxRate() {
        return getDoublePref("fxRate", 0.0);
    }

    public void setIdType(int idType) {
        putIntPref("ID_TYPE", idType);
    }

    public int getIdType() {
        return getIntPref("ID_TYPE", 0);
    }


    public void setCustomerPin(String customerPin) { putStringPref("customerPin", customerPin); }

    public String getCustomerPin() {
        return getStringPref("customerPin", "");
    }


    public void setHpLoginPin(String hpLoginPin) { putStringPref("hpLoginPin",hpLoginPin); }

    public String getHpLoginPin() {
        return getStringPref("hpLoginPin", "");
    }

    public int getHelloStatus() {
        return getIntPref("HelloStatus", 1);
    }

    public void setCustomerDailyLimit(String customerDailyLimit) {
        putStringPref("customerDailyLimit", customerDailyLimit);
    }

    public String getCustomerDailyLimit() {
        // Unlike most string getters, this one returns null when the key is absent.
        return getStringPref("customerDailyLimit", null);
    }


    public void setCustomerCareNo(String customerCareNo) {
        putStringPref("customerCareNo", customerCareNo);
    }

    public String getCustomerCareNo() {
        return getStringPref("customerCareNo", "012 555 0100");
    }

    public void setUserType(String userType) {
        putStringPref("userType", userType);
    }

    public String getUserType() {
        return getStringPref("userType", "0");
    }

    public void setCountryConfig(String countryConfig) {
        putStringPref("countryConfig", countryConfig);
    }

    public String getCountryConfig() {
        // The null default is what tells CountryUtils to read its asset file instead.
        return getStringPref("countryConfig", null);
    }

    public void setAuthTokenKyc(String authTokenKyc) {
        putStringPref("AuthTokenKYC", authTokenKyc);
    }

    public String getAuthTokenKyc() {
        return getStringPref("AuthTokenKYC", "");
    }

    public void setFcmAppVersion(String fcmAppVersion) {
        putStringPref("FCM_APP_VERSION", fcmAppVersion);
    }

    public String getFcmAppVersion() {
        return getStringPref("FCM_APP_VERSION", "");
    }

    public void setFcmAndroidVersion(int fcmAndroidVersion) {
        putIntPref("FCM_ANDROID_VERSION", fcmAndroidVersion);
    }

    public int getFcmAndroidVersion() {
        return getIntPref("FCM_ANDROID_VERSION", -1);
    }

    public void setShoppingType(String shoppingType) {
        putStringPref("shoppingType", shoppingType);
    }

    public String getShoppingType() {
        return getStringPref("shoppingType", "");
    }

    public void setCustomerBankBalance(double customerBankBalance) {
        putDoublePref("customerBankBalance", customerBankBalance);
    }

    public double getCustomerBankBalance() {
        return getDoublePref("customerBankBalance", 0.0);
    }

    public void setCustomerIso2CountryCode(String val) {
        putStringPref("CUSTOMER_ISO2_COUNTRY_CODE", val);
    }

    public String getCustomerIso2CountryCode() {
        return getStringPref("CUSTOMER_ISO2_COUNTRY_CODE", "");
    }

    public void setCustomerInfoResponse(GetDailyLimitResponse getDailyLimitResponse) {
        Gson jsonParser = new Gson();
        String jsonString = jsonParser.toJson(getDailyLimitResponse);
        // Written as Gson JSON and read back through parseDailyLimitResponse.
        putStringPref("customerInfoResponse", jsonString);
    }

    public GetDailyLimitResponse getCustomerInfoResponse() {
        // With nothing stored the empty string fails to parse, so the getter returns null.
        String jsonString = getStringPref("customerInfoResponse", "");
        return parseDailyLimitResponse(jsonString);
    }

    public int getBankTokenEnabled() {
        return getIntPref("bank_token_enabled", 0);
    }

    public String getVersionName(Context context) {
        try {
            // Reads the version name of this app's own package from PackageManager.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked NameNotFoundException is wrapped so callers need no try block.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public List<HomeCardData> getHomeSectionData() {

        List<HomeCardData> data = new ArrayList<>();
        String homeSectionData = getStringPref("homeSectionData", "");

        // Missing or empty data gives an empty list; otherwise parseJsonList may still return
        // fewer cards than stored if one of them fails to parse.
        if (!TextUtils.isEmpty(homeSectionData)) {
            data = parseJsonList(homeSectionData, HomeCardData.class);
        }

        return data;
    }



}
