/*
 * Customer registration payload that Moshi writes and reads through public fields, each bound to
 * the key in its @Json annotation. A no-arg constructor leaves every field unset, and a
 * 32-argument one fills all 32 fields; every value is a String except countryOfBirth, which is an
 * int. Null Strings are dropped on writing unless the adapter is set to serialize nulls.
 */
package za.co.normelix.malaicha.db.model.upload;

import com.squareup.moshi.Json;

public class UploadCustomerInformation {

  @Json(name = "customerMsisdn")
  public String customerMsisdn;
  @Json(name = "customerPermitNo")
  public String customerPermitNo;
  @Json(name = "appVersion")
  public String appVersion;
  @Json(name = "numberOfImagesProofCaptured")
  public String numberOfImagesProofCaptured;
  @Json(name = "customerStreetNo")
  public String customerStreetNo;
  @Json(name = "customerPostalCode")
  public String customerPostalCode;
  @Json(name = "latitude")
  public String latitude;
  @Json(name = "channel")
  public String channel;
  @Json(name = "customerCity")
  public String customerCity;
  @Json(name = "customerSuburb")
  public String customerSuburb;
  /**
   * The key is Source with a capital S, like the field. Source and AccessToken differ in case from
   * the other camelCase keys and must be sent that way.
   */
  @Json(name = "Source")
  public String Source;
  @Json(name = "numberOfImagesCaptured")
  public String numberOfImagesCaptured;
  @Json(name = "customerSurname")
  public String customerSurname;
  /**
   * Primitive int, so it is always written, as 0 when never set, and a JSON null or fractional
   * number under this key fails parsing.
   */
  @Json(name = "countryOfBirth")
  public int countryOfBirth;
  @Json(name = "AccessToken")
  public String AccessToken;
  @Json(name = "customerEmail")
  public String customerEmail;
  /**
   * Both field and key are customerDob here, not customerDateOfBirth as in UploadCustomerInfo.
   */
  @Json(name = "customerDob")
  public String customerDob;
  @Json(name = "customerIdType")
  public String customerIdType;
  @Json(name = "customerStreetName")
  public String customerStreetName;
  @Json(name = "longitude")
  public String longitude;
  /**
   * Keys such as customerLocalid, customerIdnumber and customerSimserial use a lower-case final
   * word, and the server receives exactly these spellings.
   */
  @Json(name = "customerLocalid")
  public String customerLocalid;
  @Json(name = "customerProvinces")
  public String customerProvinces;
  @Json(name = "customerGender")
  public String customerGender;
  @Json(name = "customerIdnumber")
  public String customerIdnumber;
  @Json(name = "customerName")
  public String customerName;
  @Json(name = "customerSimserial")
  public String customerSimserial;
  @Json(name = "customerDealerCode")
  public String customerDealerCode;
  /**
   * The key is referalCode as written; this payload has no field for a referral MSISDN.
   */
  @Json(name = "referalCode")
  public String referalCode;
  @Json(name = "customerNationality")
  public String customerNationality;
  @Json(name = "customerAddressType")
  public String customerAddressType;
  @Json(name = "customerSecondaryMsisdn")
  public String customerSecondaryMsisdn;
  @Json(name = "customerForeignIdnumber")
  public String customerForeignIdnumber;

  /**
   * Leaves every String null and countryOfBirth 0.
   */
  public UploadCustomerInformation() {
  }

  /**
   * The parameters source and accessToken are lower-case while their fields are Source and
   * AccessToken, so those two assignments work without this. Apart from countryOfBirth, an int at
   * position 14, all 31 other parameters are Strings, so a swapped pair compiles silently.
   */
  public UploadCustomerInformation(String customerMsisdn, String customerPermitNo, String appVersion, String numberOfImagesProofCaptured, String customerStreetNo, String customerPostalCode, String latitude, String channel, String customerCity, String customerSuburb, String source, String numberOfImagesCaptured, String customerSurname, int countryOfBirth, String accessToken, String customerEmail, String customerDob, String customerIdType, String customerStreetName, String longitude, String customerLocalid, String customerProvinces, String customerGender, String customerIdnumber, String customerName, String customerSimserial, String customerDealerCode, String referalCode, String customerNationality, String customerAddressType, String customerSecondaryMsisdn, String customerForeignIdnumber) {
    this.customerMsisdn = customerMsisdn;
    this.customerPermitNo = customerPermitNo;
    this.appVersion = appVersion;
    this.numberOfImagesProofCaptured = numberOfImagesProofCaptured;
    this.customerStreetNo = customerStreetNo;
    this.customerPostalCode = customerPostalCode;
    this.latitude = latitude;
    this.channel = channel;
    this.customerCity = customerCity;
    this.customerSuburb = customerSuburb;
    Source = source;
    this.numberOfImagesCaptured = numberOfImagesCaptured;
    this.customerSurname = customerSurname;
    this.countryOfBirth = countryOfBirth;
    AccessToken = accessToken;
    this.customerEmail = customerEmail;
    this.customerDob = customerDob;
    this.customerIdType = customerIdType;
    this.customerStreetName = customerStreetName;
    this.longitude = longitude;
    this.customerLocalid = customerLocalid;
    this.customerProvinces = customerProvinces;
    this.customerGender = customerGender;
    this.customerIdnumber = customerIdnumber;
    this.customerName = customerName;
    this.customerSimserial = customerSimserial;
    this.customerDealerCode = customerDealerCode;
    this.referalCode = referalCode;
    this.customerNationality = customerNationality;
    this.customerAddressType = customerAddressType;
    this.customerSecondaryMsisdn = customerSecondaryMsisdn;
    this.customerForeignIdnumber = customerForeignIdnumber;
  }
}
