/*
 * Mutable state for one sign-up, collecting names, nationality, phone numbers, street address,
 * identity document, gender, birth details, email, signature image URL and coordinates as public
 * fields. It can be filled step by step after the no-argument constructor or all at once through
 * the long one.
 */
package za.co.normelix.malaicha.db.model;

public class SignUpModel {

    /**
     * Neither constructor sets this; it is filled only by assigning the field directly.
     */
    public IdType ultraIdType;
    public String firstName;
    public String lastName;
    public String nationality;
    public String nationalityCode;
    public String cellPhoneNumber;
    public String streetNumber;
    public String streetName;
    public String provinceName;
    public String cityName;
    public String suburbName;
    public String postalCode;
    /**
     * Both flags default to false under the no-argument constructor.
     */
    public boolean isTermsAndConditionAccepted;
    public boolean isAddressCheckBoxSelected;
    public IdType idType;
    public String mIdTypeValue;
    public boolean isOtpSend;
    public String gender;
    public String dateOfBirth;
    /**
     * Country of birth is a full Nationality record, unlike nationality above, which is a string
     * with its code kept separately.
     */
    public Nationality countryOfBirth;
    public String emailAddress;
    public String alternativeNumber;
    public String friendNumber;
    public String signatureImageUrl;
    /**
     * Coordinates are strings, so callers must parse them before any numeric use.
     */
    public String latitude;
    public String longitude;

    public SignUpModel() {

    }

    /**
     * Parameter order differs from field order: isAddressCheckBoxSelected comes last and
     * ultraIdType has no parameter, so positional callers must follow this list.
     */
    public SignUpModel(
        String firstName,
        String lastName,
        String nationality,
        String nationalityCode,
        String cellPhoneNumber,
        String streetNumber,
        String streetName,
        String provinceName,
        String cityName,
        String suburbName,
        String postalCode,
        boolean isTermsAndConditionAccepted,
        IdType idType,
        String mIdTypeValue,
        boolean isOtpSend,
        String gender,
        String dateOfBirth,
        Nationality countryOfBirth,
        String emailAddress,
        String alternativeNumber,
        String friendNumber,
        String signatureImageUrl,
        String latitude,
        String longitude,
        boolean isAddressCheckBoxSelected
    ) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.nationality = nationality;
        this.nationalityCode = nationalityCode;
        this.cellPhoneNumber = cellPhoneNumber;
        this.streetNumber = streetNumber;
        this.streetName = streetName;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.suburbName = suburbName;
        this.postalCode = postalCode;
        this.isTermsAndConditionAccepted = isTermsAndConditionAccepted;
        this.isAddressCheckBoxSelected = isAddressCheckBoxSelected;
        this.idType = idType;
        this.mIdTypeValue = mIdTypeValue;
        this.isOtpSend = isOtpSend;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        this.countryOfBirth = countryOfBirth;
        this.emailAddress = emailAddress;
        this.alternativeNumber = alternativeNumber;
        this.friendNumber = friendNumber;
        this.signatureImageUrl = signatureImageUrl;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
