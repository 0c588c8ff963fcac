/*
 * Read-only ContentProvider that serves session values kept in MalaichaPreferences. query matches
 * the URI against a fixed set of paths under one authority and reads the matching stored string.
 * It encrypts that string with AesCipher using the class's key and IV and returns it as a one-row,
 * two-column MatrixCursor whose first cell is "1". Insert throws, update and delete return -1, and
 * getType returns null, so query is the only operation that yields data.
 */
package za.co.normelix.malaicha.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import timber.log.Timber;

import za.co.normelix.malaicha.utilities.MalaichaPreferences;

public class HPContentProvider extends ContentProvider {

    /**
     * Set in onCreate, which the framework runs before any query; every query case reads through
     * it.
     */
    MalaichaPreferences sessionStore;

    /**
     * Both arrays are 16 bytes long, so AesCipher runs AES-128. A reader needs this same key and
     * IV pair to decrypt any column.
     */
    protected static final byte[] key = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    protected static final byte[] iv = {0x01, 0x04, 0x00, 0x03, 0x00, 0x00, 0x04, 0x09, 0x00, 0x02, 0x00, 0x00, 0x00, 0x05, 0x00, 0x08};


    /**
     * Match codes returned by URI_MATCHER. Codes 3 and 4 are registered below but have no case in
     * query, so those paths reach the default branch.
     */
    private static final int QUERY_ACCESS_TOKEN = 1;
    private static final int QUERY_CUSTOMER_DETAIL = 2;
    private static final int QUERY_ACCESS_DELETE = 3;
    private static final int QUERY_ACCESS_UPDATE = 4;
    private static final int QUERY_ACCESS_DETAIL = 5;
    private static final int QUERY_ACCESS_UNIQUE_DEVICE_ID = 6;



    /**
     * Starts at NO_MATCH, so any URI not registered below matches as -1 and query returns null.
     */
    private static UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Paths must match exactly, with no wildcards; a path such as
        // /malaicha-hp-wso2-access-token/token-detail/extra matches nothing.
        URI_MATCHER.addURI("normelix.bank.HBPContents.HPBank.CustomerAPP", "/malaicha-hp-wso2-access-token", QUERY_ACCESS_TOKEN);
        URI_MATCHER.addURI("normelix.bank.HBPContents.HPBank.CustomerAPP", "/malaicha-hp-wso2-access-token/delete", QUERY_ACCESS_DELETE);
        URI_MATCHER.addURI("normelix.bank.HBPContents.HPBank.CustomerAPP", "/malaicha-hp-wso2-access-token/token-detail", QUERY_ACCESS_DETAIL);
        URI_MATCHER.addURI("normelix.bank.HBPContents.HPBank.CustomerAPP", "/malaicha-hp-wso2-access-token/update-token", QUERY_ACCESS_UPDATE);
        URI_MATCHER.addURI("normelix.bank.HBPContents.HPBank.CustomerAPP", "/malaicha-hp-wso2-access-token/path-unique-id", QUERY_ACCESS_UNIQUE_DEVICE_ID);
        URI_MATCHER.addURI("normelix.bank.HBPContents.HPBank.CustomerAPP", "/malaicha-hp-legacy/login/v4", QUERY_CUSTOMER_DETAIL);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Writes are not supported: -1 comes back and no stored value is touched.
        return -1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return -1;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean onCreate() {
        // sessionStore is built from the provider's own context, and returning true reports a
        // successful load.
        sessionStore = new MalaichaPreferences(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Timber.d("query " + uri.getPath());
        // For example, the path /malaicha-hp-wso2-access-token/token-detail on this authority maps
        // to 5 and returns the encrypted token body.
        switch (URI_MATCHER.match(uri)) {
            case QUERY_ACCESS_TOKEN:
                Timber.d("QUERY_ACCESS_TOKEN");
                final MatrixCursor matrixCursor = new MatrixCursor(TokenColumns.TOKEN_COLUMNS);
                MatrixCursor.RowBuilder row = matrixCursor.newRow();
                final String token = sessionStore.getWso2TokenHP();
                row.add("1");
                try {
                    // If the stored value is null, getBytes throws inside AesCipher and the catch
                    // stores null instead. The cursor still has its single row.
                    final String encryptedToken = AesCipher.encryptToBase64(token,
                            key, iv);
                    row.add(encryptedToken);
                } catch (Exception e) {
                    row.add(null);
                }
                return matrixCursor;

            case QUERY_ACCESS_DETAIL:
                Timber.d("QUERY_ACCESS_DETAIL");
                // This cursor uses ACCESS_COLUMNS, named AccessId and AccessDetail, rather than
                // TOKEN_COLUMNS.
                final MatrixCursor matrixCursorDetail = new MatrixCursor(TokenColumns.ACCESS_COLUMNS);
                MatrixCursor.RowBuilder rowDetailToken = matrixCursorDetail.newRow();
                final String tokenDetail = sessionStore.getWso2TokenHPBody();
                rowDetailToken.add("1");
                try {
                    final String encryptedToken = AesCipher.encryptToBase64(tokenDetail,
                            key, iv);
                    rowDetailToken.add(encryptedToken);
                } catch (Exception e) {
                    rowDetailToken.add(null);
                }
                return matrixCursorDetail;

            case QUERY_ACCESS_UNIQUE_DEVICE_ID:
                Timber.d("UniqueID");
                // The device id shares column names with the token-detail cursor, so a caller
                // cannot tell the two apart by column names alone.
                final MatrixCursor uniqueDeviceMatrixCursor = new MatrixCursor(TokenColumns.ACCESS_COLUMNS);
                MatrixCursor.RowBuilder uniqueDeviceRow = uniqueDeviceMatrixCursor.newRow();
                final String uniqueDeviceTokenDetail = sessionStore.getImei();
                uniqueDeviceRow.add("1");
                try {
                    final String encryptedToken = AesCipher.encryptToBase64(uniqueDeviceTokenDetail,
                            key, iv);
                    uniqueDeviceRow.add(encryptedToken);
                } catch (Exception e) {
                    uniqueDeviceRow.add(null);
                }
                return uniqueDeviceMatrixCursor;

            case QUERY_CUSTOMER_DETAIL:
                Timber.d("QUERY_CUSTOMER_DETAIL");
                // USER_COLUMNS names the cells UserId and UserDetail, and the encrypted value is
                // the stored V4 login body.
                final MatrixCursor matrixCursorUser = new MatrixCursor(UserColumns.USER_COLUMNS);
                MatrixCursor.RowBuilder rowUser = matrixCursorUser.newRow();
                final String user = sessionStore.getV4LoginBody();
                rowUser.add("1");
                try {
                    final String encryptedToken = AesCipher.encryptToBase64(user,
                            key, iv);
                    rowUser.add(encryptedToken);
                } catch (Exception e) {
                    rowUser.add(null);
                }
                return matrixCursorUser;
            default:
                return null;
        }


    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
