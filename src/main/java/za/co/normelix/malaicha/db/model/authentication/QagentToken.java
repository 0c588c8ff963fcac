/*
 * Describes a decoded reply holding a nested token, three nullable compliance flags, a balance, an
 * id and a nested legacy object. vps_settings and app_status are typed Object, so Moshi decodes
 * them into generic maps, lists, strings, doubles or booleans.
 */
package za.co.normelix.malaicha.db.model.authentication;

import com.squareup.moshi.Json;

public class QagentToken {

    @Json(name = "token")
    private Token token;

    @Json(name = "is_rica_allowed")
    private Boolean isRicaAllowed;

    @Json(name = "is_profile_complete")
    private Boolean isProfileComplete;

    @Json(name = "is_fica_compliant")
    private Boolean isFicaCompliant;

    /**
     * This is an Integer, so a fractional JSON number here makes Moshi's decoding fail.
     */
    @Json(name = "balance")
    private Integer balance;

    @Json(name = "qagentid")
    private String qagentid;

    @Json(name = "vps_settings")
    private Object vpsSettings;

    @Json(name = "app_status")
    private Object appStatus;

    @Json(name = "legacy")
    private Legacy legacy;


}
