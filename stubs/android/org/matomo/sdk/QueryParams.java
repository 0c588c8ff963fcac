/* Stand-in for the Matomo Android SDK (see Matomo): the query parameter the app sets by name. */
package org.matomo.sdk;

public enum QueryParams {
    SESSION_START("new_visit");

    private final String value;

    QueryParams(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
