/*
 * Holds one customer's registration details together with upload bookkeeping, as 38 public fields
 * with no JSON mapping. The two constructors differ only in whether they take id, and the no-arg
 * one leaves every field at its default. Almost every value is a String, including coordinates,
 * image counts and the date of birth, so nothing here checks format or range. The isUploaded,
 * upload_status and hit_count fields are stored beside the customer data in the same record.
 */
package za.co.normelix.malaicha.db.model.upload;

public class UploadCustomerInfo {

  /**
   * Left at 0 by the no-arg constructor and by the constructor without an id; only the longer
   * constructor sets it.
   */
  public int id;
  public  String customerMsisdn;

  public  String customerSimSerial;

  /**
   * Set independently of upload_status; neither constructor derives one from the other.
   */
  public  boolean isUploaded;

  public  String customerCity;


  /**
   * A String here, while UploadCustomerInformation holds countryOfBirth as an int, so copying
   * between the two needs a parse such as Integer.parseInt, which throws on non-numeric text.
   */
  public  String countryOfBirth;

  public  String customerDateOfBirth;

  public  String customerEmail;

  public  String customerGender;

  public  String customerName;


  public  String customerSurname;

  public  String customerNationality;

  public  String customerPermitNo;

  public  String customerPostalCode;

  public  String customerProvinces;



  public  String customerSecondaryMsisdn;

  public  String customerStreetName;


  public  String customerStreetNo;
  public  String customerSuburb;
  public  String appVersion;
  public  String channel;
  /**
   * Set first by both constructors; UploadCustomerInformation has no field for it.
   */
  public  String hpId;
  public  String accessToken;
  public  String customerAddressType;
  public  String  customerDealerCode;
  public  String  customerForeignIdNumber;
  public  String customerIdNumber;
  public  String customerIdType;
  /**
   * Coordinates are Strings, and latitude and longitude sit at separate String positions in the
   * constructors, so swapping them compiles without complaint.
   */
  public  String latitude;
  public  String customerLocalId;
  public  String longitude;
  public  String referralCode;
  public  String referralMsisdn;
  public  String source;
  /**
   * Image counts are kept as text, such as "3", not as numbers.
   */
  public String numberOfImagesProofCaptured;
  public String numberOfImagesCaptured;
  /**
   * Plain ints that default to 0; the constructors take them last, after isUploaded.
   */
  public int upload_status;
  public int hit_count;

  /**
   * Leaves object fields null, ints 0 and isUploaded false, for code that fills fields one at a
   * time.
   */
  public UploadCustomerInfo() {
  }

  /**
   * Takes 37 values in an order unlike the field declarations. The first 34 are all Strings, so
   * the compiler cannot catch two swapped arguments, and each must match its parameter name
   * exactly. id stays 0.
   */
  public UploadCustomerInfo(String hpId,String customerMsisdn, String customerPermitNo, String appVersion, String numberOfImagesProofCaptured, String customerStreetNo, String customerPostalCode, String latitude, String channel, String customerCity, String customerSuburb, String source, String numberOfImagesCaptured, String customerSurname, String countryOfBirth, String accessToken, String customerEmail, String customerDateOfBirth, String customerIdType, String customerStreetName, String longitude, String customerLocalId, String customerProvinces, String customerGender, String customerIdNumber, String customerName, String customerSimSerial, String customerDealerCode, String referralCode, String referralMsisdn, String customerNationality,String customerAddressType,String customerSecondaryMsisdn, String customerForeignIdNumber,boolean isUploaded , int upload_status , int hit_count) {
    this.hpId =hpId;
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
    this.source = source;
    this.numberOfImagesCaptured = numberOfImagesCaptured;
    this.customerSurname = customerSurname;
    this.countryOfBirth = countryOfBirth;
    this.accessToken = accessToken;
    this.customerEmail = customerEmail;
    this.customerDateOfBirth = customerDateOfBirth;
    this.customerIdType = customerIdType;
    this.customerStreetName = customerStreetName;
    this.longitude = longitude;
    this.customerLocalId = customerLocalId;
    this.customerProvinces = customerProvinces;
    this.customerGender = customerGender;
    this.customerIdNumber = customerIdNumber;
    this.customerName = customerName;
    this.customerSimSerial = customerSimSerial;
    this.customerDealerCode = customerDealerCode;
    this.referralCode = referralCode;
    this.referralMsisdn = referralMsisdn;
    this.customerNationality = customerNationality;
    this.customerAddressType = customerAddressType;
    this.customerSecondaryMsisdn = customerSecondaryMsisdn;
    this.customerForeignIdNumber = customerForeignIdNumber;
    this.isUploaded = isUploaded;
    this.upload_status = upload_status;
    this.hit_count = hit_count;

  }

  /**
   * Same assignments as the constructor above, preceded by id, for a record that already has one.
   */
  public UploadCustomerInfo(int id, String hpId, String customerMsisdn, String customerPermitNo, String appVersion, String numberOfImagesProofCaptured, String customerStreetNo, String customerPostalCode, String latitude, String channel, String customerCity, String customerSuburb, String source, String numberOfImagesCaptured, String customerSurname, String countryOfBirth, String accessToken, String customerEmail, String customerDateOfBirth, String customerIdType, String customerStreetName, String longitude, String customerLocalId, String customerProvinces, String customerGender, String customerIdNumber, String customerName, String customerSimSerial, String customerDealerCode, String referralCode, String referralMsisdn, String customerNationality,String customerAddressType,String customerSecondaryMsisdn, String customerForeignIdNumber, boolean isUploaded , int upload_status , int hit_count) {
    this.id = id;
    this.hpId =hpId;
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
    this.source = source;
    this.numberOfImagesCaptured = numberOfImagesCaptured;
    this.customerSurname = customerSurname;
    this.countryOfBirth = countryOfBirth;
    this.accessToken = accessToken;
    this.customerEmail = customerEmail;
    this.customerDateOfBirth = customerDateOfBirth;
    this.customerIdType = customerIdType;
    this.customerStreetName = customerStreetName;
    this.longitude = longitude;
    this.customerLocalId = customerLocalId;
    this.customerProvinces = customerProvinces;
    this.customerGender = customerGender;
    this.customerIdNumber = customerIdNumber;
    this.customerName = customerName;
    this.customerSimSerial = customerSimSerial;
    this.customerDealerCode = customerDealerCode;
    this.referralCode = referralCode;
    this.referralMsisdn = referralMsisdn;
    this.customerNationality = customerNationality;
    this.customerAddressType = customerAddressType;
    this.customerSecondaryMsisdn = customerSecondaryMsisdn;
    this.customerForeignIdNumber = customerForeignIdNumber;
    this.isUploaded = isUploaded;
    this.upload_status = upload_status;
    this.hit_count = hit_count;
  }
}
