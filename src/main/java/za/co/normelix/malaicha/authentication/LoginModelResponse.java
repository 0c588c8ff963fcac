package za.co.normelix.malaicha.authentication;

import com.squareup.moshi.Json;

import za.co.normelix.malaicha.db.model.authentication.Data;

/**
 * The reply to a login or an OTP verification (SARB/v4/login, SARB/v4/verifyotp).
 */
public class LoginModelResponse {

    @Json(name = "data")
    private Data data;

    public Data getData() {
        return data;
    }
}
