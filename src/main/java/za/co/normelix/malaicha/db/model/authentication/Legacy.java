/*
 * Holds the single accessToken value nested under the legacy key of a decoded token reply.
 */
package za.co.normelix.malaicha.db.model.authentication;

import com.squareup.moshi.Json;

public class Legacy {

    @Json(name = "accessToken")
    private String accessToken;

}
