/*
 * Holds an exists flag, which is false until decoded otherwise, and an msisdn. Each construction
 * logs an info line through Timber.
 */
package za.co.normelix.malaicha.db.model.authentication;

import com.squareup.moshi.Json;

import timber.log.Timber;

public class CheckMsisdnModel {

    @Json(name = "exists")
    private boolean exists = false;
    private String msisdn;

    public CheckMsisdnModel() {

        Timber.i("New CheckMsisdnModel");
    }
}
