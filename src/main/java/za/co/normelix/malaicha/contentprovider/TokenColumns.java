/*
 * Column-name pairs for the provider's one-row cursors: an id cell followed by an encrypted-value
 * cell.
 */
package za.co.normelix.malaicha.contentprovider;

final class TokenColumns {

    /**
     * Columns for token requests.
     */
    static final String TOKEN_COLUMNS[] = {
            "TokeId",
            "Token"
    };

    static final String ACCESS_COLUMNS[] = {
            "AccessId",
            "AccessDetail"
    };

}
