/*
 * Holds the success flag of a customer creation response, read from the success key.
 */
package za.co.normelix.malaicha.db.model.network;

import com.squareup.moshi.Json;

public class CreateCustomerResponse {

    @Json(name = "success")
    private boolean success;

}
