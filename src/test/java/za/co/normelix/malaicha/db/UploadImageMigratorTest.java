/*
 * Builds an in-memory SQLite database holding a legacy upload_image table and an empty
 * upload_image_new table, then runs UploadImageMigrator over it and checks which rows arrive and
 * with what values. getLegacyUploadImages reads the legacy rows, and its result is passed straight
 * into insertUploadImages on the same database. For that reason both tables must exist before the
 * migrator is called.
 */
package za.co.normelix.malaicha.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadImageMigratorTest {

    @Test
    public void copiesOnlyThePendingLegacyUploadsIntoTheNewTable() {
        // A null name gives an in-memory database that is gone on close. The version-1 callback
        // creates nothing, so the only tables are the two the test creates below.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        SupportSQLiteDatabase database = helper.getWritableDatabase();
        database.execSQL("CREATE TABLE upload_image (hgId TEXT, channel TEXT, operationType TEXT, imageURI TEXT,"
                + " imageType TEXT, isUploaded INTEGER)");
        // There are four legacy rows. HG1 and HG3 are pending (isUploaded 0), HG2 is already
        // uploaded, and the third row is pending but has an empty hgId; only HG1 and HG3 are
        // expected in the new table.
        database.execSQL("INSERT INTO upload_image VALUES ('HG1', 'app', 'create', 'file:///id.jpg', 'ID', 0)");
        database.execSQL("INSERT INTO upload_image VALUES ('HG2', 'app', 'create', 'file:///done.jpg', 'ID', 1)");
        database.execSQL("INSERT INTO upload_image VALUES ('', 'app', 'create', 'file:///orphan.jpg', 'ID', 0)");
        database.execSQL("INSERT INTO upload_image VALUES ('HG3', 'app', 'reupload', 'file:///selfie.jpg', 'SELFIE', 0)");
        // The NOT NULL columns have no defaults, so the migrator must supply hit_count,
        // customer_primary_key, upload_status and both flags itself, or its insert fails.
        database.execSQL("CREATE TABLE upload_image_new (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, hg_id TEXT,"
                + " channel TEXT, operation_type TEXT, image_uri TEXT, image_type TEXT, hit_count INTEGER NOT NULL,"
                + " customer_primary_key INTEGER NOT NULL, upload_status INTEGER NOT NULL,"
                + " is_selfie INTEGER NOT NULL, is_signature INTEGER NOT NULL)");

        UploadImageMigrator migrator = new UploadImageMigrator();
        migrator.insertUploadImages(migrator.getLegacyUploadImages(database), database);

        // Ordering by the autoincrement id gives insertion order, so HG1 before HG3 shows the rows
        // were inserted in that order.
        try (Cursor rows = database.query("SELECT hg_id, operation_type, image_uri, image_type, upload_status, is_selfie"
                + " FROM upload_image_new ORDER BY id")) {
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals("HG1", rows.getString(0));
            assertEquals("file:///id.jpg", rows.getString(2));
            // The legacy isUploaded 0 has to arrive as upload_status 0, the pending state.
            assertEquals(0, rows.getInt(4));
            // every migrated row is flagged as a selfie, stored as Room stores a boolean
            assertEquals(1, rows.getInt(5));
            rows.moveToNext();
            assertEquals("HG3", rows.getString(0));
            assertEquals("reupload", rows.getString(1));
            assertEquals("SELFIE", rows.getString(3));
        }
        helper.close();
    }
}
