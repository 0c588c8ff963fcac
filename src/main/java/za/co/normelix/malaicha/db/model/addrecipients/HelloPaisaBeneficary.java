package za.co.normelix.malaicha.db.model.addrecipients;

/**
 * One of the customer's recipients, as the server lists them.
 */
public class HelloPaisaBeneficary {

    private String name;
    private String firstName;
    private String lastName;
    private String msisdn;
    private boolean favourite;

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
