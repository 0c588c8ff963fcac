package za.co.normelix.malaicha.contentprovider;

final class UserColumns {

    /**
     * Columns for user detail requests.
     */
    static final String USER_COLUMNS[] = {
            "UserId",
            "UserDetail"
    };

}
