/*
 * One recipient as Moshi reads it, exposed through getters only.
 */
package za.co.normelix.malaicha.db.model.addrecipients;

import com.squareup.moshi.Json;

/**
 * One of the customer's recipients, as the server lists them.
 */
public class HelloPaisaBeneficary {

    /**
     * The JSON key helloPaisaBeneficiaryId maps to id. It is a boxed Integer, so it is null rather
     * than 0 when absent. The other fields use their own names as keys.
     */
    @Json(name = "helloPaisaBeneficiaryId")
    private Integer id;
    private String name;
    private String firstName;
    private String lastName;
    private String msisdn;
    private boolean favourite;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean isFavourite() {
        return favourite;
    }
}
