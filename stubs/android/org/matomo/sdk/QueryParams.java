/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker), which no registry here serves.
 * QueryParams names the tracking-API parameters, each with its key on the wire. Only the
 * parameters the app and the other stand-in classes set.
 */
package org.matomo.sdk;

public enum QueryParams {
    SITE_ID("idsite"),
    URL_PATH("url"),
    ACTION_NAME("action_name"),
    VISITOR_ID("_id"),
    USER_ID("uid"),
    SESSION_START("new_visit"),
    SEARCH_KEYWORD("search"),
    SEARCH_NUMBER_OF_HITS("search_count"),
    GOAL_ID("idgoal"),
    REVENUE("revenue"),
    EVENT_CATEGORY("e_c"),
    EVENT_ACTION("e_a"),
    EVENT_NAME("e_n"),
    EVENT_VALUE("e_v"),
    ECOMMERCE_ITEMS("ec_items"),
    TAX("ec_tx"),
    ORDER_ID("ec_id"),
    SHIPPING("ec_sh"),
    DISCOUNT("ec_dt"),
    SUBTOTAL("ec_st");

    private final String value;

    QueryParams(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
