/*
 * Builds and hands out one Room database and carries the schema steps that bring an existing file
 * from version 1 up through 11. getInstance creates the instance lazily with double-checked
 * locking on LOCK, registers the ten Migration objects on the builder and caches the result in a
 * volatile field. Each migration runs raw SQL, some steps with help from UploadImageMigrator, and
 * Room picks the chain it needs when the stored version is older. The abstract DAO getters are
 * implemented by Room's generated subclass and are called on the instance that getInstance
 * returns.
 */
package za.co.normelix.malaicha.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import timber.log.Timber;

import za.co.normelix.malaicha.db.dao.CategoryDao;
import za.co.normelix.malaicha.db.dao.CatalogDao;
import za.co.normelix.malaicha.db.dao.CitiesDao;
import za.co.normelix.malaicha.db.dao.CollectionPointDao;
import za.co.normelix.malaicha.db.dao.FxOfferResponseDao;
import za.co.normelix.malaicha.db.dao.IdTypeDao;
import za.co.normelix.malaicha.db.dao.NationalityDao;
import za.co.normelix.malaicha.db.dao.NotificationDao;
import za.co.normelix.malaicha.db.dao.ProvinceDao;
import za.co.normelix.malaicha.db.dao.ReUploadImageDao;
import za.co.normelix.malaicha.db.dao.SuburbDao;
import za.co.normelix.malaicha.db.dao.UploadCustomerInfoDao;
import za.co.normelix.malaicha.db.dao.UploadImageDao;
import za.co.normelix.malaicha.db.model.upload.UploadImageNew;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * volatile ensures that a thread seeing a non-null value in the unlocked check also sees a
     * fully built database.
     */
    private static volatile AppDatabase instance;

    /**
     * The first call's context decides how the database is built; later calls ignore their context
     * and return the cached instance.
     */
    public static AppDatabase getInstance(final Context context){
        // The outer check avoids taking the lock once the instance exists. The inner check, under
        // LOCK, stops two threads that both saw null from building two databases.
        if (instance ==null) {
            synchronized (LOCK) {
                if (instance ==null) {
                    // The application context keeps the database from holding an Activity or
                    // another short-lived context. Changing the file name would open a different,
                    // empty database file.
                    final RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "malaicha-room-version-05");
                    // Room links these by version: a file stored at version 3 runs 3→4, then 4→5
                    // and onward to the target. A gap in this chain makes Room fail the upgrade
                    // instead of migrating. The constants are declared further down, but static
                    // fields are set when the class loads, before this method can run.
                    builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5,
                            MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11);
                    instance = builder.build();
                }

            }
        }
            return instance;
    }

    /**
     * Monitor for the locked section of getInstance; it is created at class load like the
     * migrations.
     */
    private static final Object LOCK = new Object();

    /**
     * After each migration Room compares the resulting tables with the entity definitions. Column
     * names, types and NOT NULL flags written here must match the entities exactly.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // SQLite rejects ADD COLUMN when the column already exists, so this step expects a
            // version-1 table without type.
            database.execSQL("ALTER TABLE distribution_center  ADD COLUMN type TEXT");
            final String CREATE_NOTIFICATION_TABLE = "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`title` TEXT NOT NULL" +
                    ",`contentText` TEXT NOT NULL, `imageUrl` TEXT NOT NULL," +
                    "`bigText` TEXT NOT NULL" +
                    ")";
            database.execSQL(CREATE_NOTIFICATION_TABLE);

        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Repeats the 1→2 changes under guards: type is added only when hasColumn reports it
            // missing, and the notifications table uses IF NOT EXISTS. A database that already has
            // either one is left as it is.
            final UploadImageMigrator uploadImageMigrator = new UploadImageMigrator();
            if (!uploadImageMigrator.hasColumn(database, "distribution_center", "type")) {
                database.execSQL("ALTER TABLE distribution_center  ADD COLUMN type TEXT");
            }

            final String CREATE_NOTIFICATION_TABLE = "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`title` TEXT NOT NULL" +
                    ",`contentText` TEXT NOT NULL, `imageUrl` TEXT NOT NULL," +
                    "`bigText` TEXT NOT NULL" +
                    ")";
            database.execSQL(CREATE_NOTIFICATION_TABLE);

        }
    };


    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {

            final UploadImageMigrator uploadImageMigrator = new UploadImageMigrator();

            // Same guard as in 2→3: city is added only when hasColumn reports it absent.
            if (!uploadImageMigrator.hasColumn(database, "distribution_center", "city")) {
                database.execSQL("ALTER TABLE distribution_center  ADD COLUMN city TEXT");
            }

        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {

            // Without IF EXISTS, this statement requires distribution_center to exist. Its rows
            // are not copied into collection_points.
            database.execSQL("DROP TABLE distribution_center");

            final String CREATE_DISTRIBUTION_CENTER_TABLE = "CREATE TABLE IF NOT EXISTS `collection_points`" +
                    " (`collectionPointId` INTEGER PRIMARY KEY NOT NULL,`warehouse_id` INTEGER NOT NULL, `externalCollectionPointId` INTEGER NOT NULL," +
                    "`collectionCenterName` TEXT, `country` TEXT, `type` TEXT," +
                    "`name` TEXT, `address` TEXT, `city` TEXT, " +
                    "`collectionCenterCategory` TEXT)";
            database.execSQL(CREATE_DISTRIBUTION_CENTER_TABLE);

            final UploadImageMigrator uploadImageMigrator = new UploadImageMigrator();
            // Legacy upload rows are read into memory before upload_image is dropped below;
            // reversing this order would lose them.
            final List<UploadImageNew> uploadImages = uploadImageMigrator.getLegacyUploadImages(database);
            //Drop old tables
            database.execSQL("DROP TABLE IF EXISTS 'upload_image'");

            database.execSQL("DROP TABLE IF EXISTS 'ImagePhoto'");

            // customer_info is dropped here and recreated empty further down, so its rows do not
            // survive this step.
            database.execSQL("DROP TABLE IF EXISTS 'customer_info'");

            database.execSQL("DROP TABLE IF EXISTS 'sign_up_model'");

            // Replacement for upload_image, created before the saved rows are written back;
            // insertUploadImages needs this table to exist.
            final String migration =
                    "CREATE TABLE IF NOT EXISTS 'upload_image_new' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            "'hg_id' TEXT," +
                            "'channel' TEXT, " +
                            "'operation_type' TEXT," +
                            "'image_uri' TEXT," +
                            "'image_type' TEXT, " +
                            "'hit_count' INTEGER NOT NULL, " +
                            "'customer_primary_key' INTEGER NOT NULL," +
                            "'upload_status' INTEGER NOT NULL, " +
                            "'is_selfie' INTEGER NOT NULL," +
                            "'is_signature' INTEGER NOT NULL)";
            database.execSQL(migration);

            // Writes the rows captured before the drops into upload_image_new.
            uploadImageMigrator.insertUploadImages(uploadImages,
                    database);


            // A failure creating customer_info is logged with Timber rather than thrown, so the
            // step still completes.
            try {
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS 'customer_info' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,'hpId' TEXT ," +
                                "'customerMsisdn' TEXT ," +
                                "'customerPermitNo' TEXT ," +
                                "'appVersion' TEXT ," +
                                "'numberOfImagesProofCaptured' TEXT ," +
                                "'customerStreetNo' TEXT ," +
                                "'customerPostalCode' TEXT ," +
                                "'latitude' TEXT ," +
                                "'channel' TEXT ," +
                                "'customerCity' TEXT ," +
                                "'customerSuburb' TEXT ," +
                                "'source' TEXT ," +
                                "'numberOfImagesCaptured' TEXT ," +
                                "'customerSurname' TEXT ," +
                                "'countryOfBirth' TEXT ," +
                                "'accessToken' TEXT ," +
                                "'customerEmail' TEXT ," +
                                "'customerDateOfBirth' TEXT ," +
                                "'customerIdType' TEXT ," +
                                "'customerStreetName' TEXT ," +
                                "'longitude' TEXT ," +
                                "'customerLocalId' TEXT ," +
                                "'customerProvinces' TEXT ," +
                                "'customerGender' TEXT ," +
                                "'customerIdNumber' TEXT ," +
                                "'customerName' TEXT ," +
                                "'customerSimSerial' TEXT ," +
                                "'customerDealerCode' TEXT ," +
                                "'referralCode' TEXT ," +
                                "'referralMsisdn' TEXT ," +
                                "'customerNationality' TEXT ," +
                                "'customerAddressType' TEXT ," +
                                "'customerSecondaryMsisdn' TEXT ," +
                                "'customerForeignIdNumber' TEXT ," +
                                "'isUploaded' INTEGER NOT NULL," +
                                "'upload_status' INTEGER NOT NULL," +
                                "'hit_count' INTEGER NOT NULL)");

            } catch (Exception e) {
                Timber.e(e.getMessage());
            }

        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // IF NOT EXISTS means that a table already present keeps its current columns, even if
            // they differ from these.
            final String CREATE_FX_OFFER_RESPONSE_TABLE = "CREATE TABLE IF NOT EXISTS `fx_offer_response`" +
                    " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "`expiryDate` TEXT ," +
                    "`rate` REAL NOT NULL, " +
                    "`fxRate` INTEGER," +
                    "`flexiRateFlag` INTEGER , " +
                    "`tokenId` TEXT, " +
                    "`flexiRateAmount` INTEGER, " +
                    "`flexiRateCapAmount` INTEGER, " +
                    "`comissionAmount` INTEGER, " +
                    "`transactionFee` TEXT, " +
                    "`transactionFeePercentage` TEXT, " +
                    "`estimated` TEXT, " +
                    "`finalOutstanding` TEXT, " +
                    "`offerId` INTEGER, " +
                    "`vAT` REAL, " +
                    "`vATPercentage` INTEGER, " +
                    "`transactionFeeLimit` INTEGER, " +
                    "`uSDRate` TEXT, " +
                    "`minTransactionAmount` TEXT, " +
                    "`foreignMinimumAmount` INTEGER, " +
                    "`isMalaicha` INTEGER, " +
                    "`roudingOffDigitForeignCurrency` INTEGER)";
            database.execSQL(CREATE_FX_OFFER_RESPONSE_TABLE);

            final String CREATE_BANK_CUSTOMER_INFO_TABLE = "CREATE TABLE IF NOT EXISTS `bank_customer_info` (" +
                    "`id`  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`isBankingCustomer` INTEGER NOT NULL, " +
                    "`customerDailyRemainingAmount` TEXT, " +
                    "`wareHouseId` INTEGER NOT NULL, " +
                    "`firstTimeUser` INTEGER , " +
                    "`customerStatus` INTEGER,  " +
                    "`hpId` TEXT, " +
                    "`customerBalance` REAL NOT NULL, " +
                    "`customerBankBalance` REAL NOT NULL, " +
                    "`hpPromotionalImgUrl` TEXT, " +
                    "`malaichaEftPayment` INTEGER NOT NULL) ";
            database.execSQL(CREATE_BANK_CUSTOMER_INFO_TABLE);

            final String CREATE_PRODUCT_CATEGORY_TABLE = "CREATE TABLE IF NOT EXISTS `categories` (" +
                    "`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "`id` INTEGER NOT NULL," +
                    "`title` TEXT," +
                    " `description` TEXT, " +
                    "`image` TEXT, " +
                    "`thumbnail` TEXT) ";
            database.execSQL(CREATE_PRODUCT_CATEGORY_TABLE);
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Both tables from 5→6 are dropped first, because CREATE TABLE IF NOT EXISTS would
            // otherwise keep the old layout. Their rows are discarded.
            database.execSQL("DROP TABLE IF EXISTS `bank_customer_info`");
            database.execSQL("DROP TABLE IF EXISTS `categories`");

            // categories loses pid, makes id the primary key and gains sort_rank.
            final String CREATE_PRODUCT_CATEGORY_TABLE = "CREATE TABLE IF NOT EXISTS `categories` (" +
                    "`id` INTEGER PRIMARY KEY NOT NULL," +
                    "`title` TEXT," +
                    " `description` TEXT, " +
                    "`image` TEXT, " +
                    "`thumbnail` TEXT, " +
                    "`sort_rank` INTEGER) ";
            database.execSQL(CREATE_PRODUCT_CATEGORY_TABLE);


            // Compared with 5→6, firstTimeUser and customerStatus become NOT NULL, and
            // malaichaEftPayment is renamed isMalaichaEftPayment.
            final String CREATE_BANK_CUSTOMER_INFO_TABLE = "CREATE TABLE IF NOT EXISTS `bank_customer_info` (" +
                    "`id`  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`isBankingCustomer` INTEGER NOT NULL, " +
                    "`customerDailyRemainingAmount` TEXT, " +
                    "`wareHouseId` INTEGER NOT NULL, " +
                    "`firstTimeUser` INTEGER NOT NULL, " +
                    "`customerStatus` INTEGER NOT NULL,  " +
                    "`hpId` TEXT, " +
                    "`customerBalance` REAL NOT NULL, " +
                    "`customerBankBalance` REAL NOT NULL, " +
                    "`hpPromotionalImgUrl` TEXT, " +
                    "`isMalaichaEftPayment` INTEGER NOT NULL) ";
            database.execSQL(CREATE_BANK_CUSTOMER_INFO_TABLE);
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // The table is rebuilt with the extra NOT NULL column isMalaichaCardPayment, so
            // existing rows are lost. SQLite's ADD COLUMN would have needed a default value for a
            // NOT NULL column.
            database.execSQL("DROP TABLE IF EXISTS `bank_customer_info`");
            final String CREATE_BANK_CUSTOMER_INFO_TABLE = "CREATE TABLE IF NOT EXISTS `bank_customer_info` (" +
                    "`id`  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`isBankingCustomer` INTEGER NOT NULL, " +
                    "`customerDailyRemainingAmount` TEXT, " +
                    "`wareHouseId` INTEGER NOT NULL, " +
                    "`firstTimeUser` INTEGER NOT NULL, " +
                    "`customerStatus` INTEGER NOT NULL,  " +
                    "`hpId` TEXT, " +
                    "`customerBalance` REAL NOT NULL, " +
                    "`customerBankBalance` REAL NOT NULL, " +
                    "`hpPromotionalImgUrl` TEXT, " +
                    "`isMalaichaEftPayment` INTEGER NOT NULL," +
                    "`isMalaichaCardPayment` INTEGER NOT NULL) ";
            database.execSQL(CREATE_BANK_CUSTOMER_INFO_TABLE);
        }
    };



    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // This step only adds a table, so existing data is untouched.
            final String CREATE_RE_UPLOAD_IMAGE_TABLE = "CREATE TABLE IF NOT EXISTS `re_upload_image`" +
                    " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "`customerId` TEXT, " +
                    "`hgId` TEXT, " +
                    "`docType` TEXT, " +
                    "`imageType` TEXT," +
                    "`imageUri` TEXT," +
                    "`operationType` TEXT," +
                    "`uploadStatus` INTEGER NOT NULL," +
                    "`hitCount` INTEGER NOT NULL," +
                    "`imageCount` INTEGER NOT NULL) ";
            database.execSQL(CREATE_RE_UPLOAD_IMAGE_TABLE);
        }
    };

    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {

            // Every drop uses IF EXISTS, so this step succeeds whether or not a given table was
            // ever created.
            database.execSQL("DROP TABLE IF EXISTS `auth_response`");
            database.execSQL("DROP TABLE IF EXISTS `send_otp_response`");
            database.execSQL("DROP TABLE IF EXISTS `verify_otp_response`");
            database.execSQL("DROP TABLE IF EXISTS `products`");
            database.execSQL("DROP TABLE IF EXISTS `add_product`");
            database.execSQL("DROP TABLE IF EXISTS `api_error_response`");
        }
    };
    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {

            // The statement is built first but run last. id_type is dropped before it, so the new
            // layout replaces any older one instead of being skipped by IF NOT EXISTS.
            final String CREATE_ID_TYPE_TABLE = "CREATE TABLE IF NOT EXISTS `id_type` (`id` " +
                    " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`description` TEXT, " +
                    "`displayDescription` TEXT," +
                    "`category` TEXT," +
                    "`isSelfKYCMalaicha` INTEGER NOT NULL," +
                    "  `isSelfKYCUltraLite` INTEGER NOT NULL,`isSelfKYC` INTEGER NOT NULL," +
                    "  `updated` TEXT ) ";


            database.execSQL("DROP TABLE IF EXISTS `id_type`");
            // upload_customer_info_response is removed here and not recreated.
            database.execSQL("DROP TABLE IF EXISTS 'upload_customer_info_response'");
            database.execSQL(CREATE_ID_TYPE_TABLE);
        }
    };

    /**
     * Room generates each getter; DAOs taken from the shared instance all work on the same open
     * database.
     */
    public abstract CategoryDao categoriesDao();

    public abstract UploadImageDao uploadImageDao();

    public abstract FxOfferResponseDao fxOfferResponseDao();

    public abstract CollectionPointDao collectionPointDao();

    public abstract CatalogDao catalogDao();

    public abstract CitiesDao citiesDao();

    public abstract UploadCustomerInfoDao uploadCustomerInfoDao();

    public abstract ProvinceDao provinceDao();

    public abstract SuburbDao suburbDao();

    public abstract NationalityDao nationalityDao();

    public abstract NotificationDao notificationDao();

    public abstract ReUploadImageDao reUploadImageDao();

    public abstract IdTypeDao idTypeDao();
}
