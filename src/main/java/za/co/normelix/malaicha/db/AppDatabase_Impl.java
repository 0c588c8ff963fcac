/*
 * Binds an Android Room database to a fixed SQLite schema of 15 tables and hands out one lazily
 * built data-access object for each DAO type. Each DAO getter checks its volatile field, then
 * locks on this database object and checks again before it constructs an implementation that
 * receives this database. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * validates the tables. On open, that delegate stores the connection and starts invalidation
 * tracking before any user callbacks run. createInvalidationTracker and clearAllTables name the
 * same 15 tables as createAllTables, so a table added to one list needs adding to the others.
 */
package za.co.normelix.malaicha.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import za.co.normelix.malaicha.db.dao.BankCustomerInfoDaoImpl;
import za.co.normelix.malaicha.db.dao.CatalogDao;
import za.co.normelix.malaicha.db.dao.CategoryDao;
import za.co.normelix.malaicha.db.dao.CategoryDaoImpl;
import za.co.normelix.malaicha.db.dao.CitiesDao;
import za.co.normelix.malaicha.db.dao.CitiesDaoImpl;
import za.co.normelix.malaicha.db.dao.CollectionPointDao;
import za.co.normelix.malaicha.db.dao.CollectionPointDaoImpl;
import za.co.normelix.malaicha.db.dao.CustomerInfoDaoImpl;
import za.co.normelix.malaicha.db.dao.FxOfferResponseDao;
import za.co.normelix.malaicha.db.dao.FxOfferResponseDaoImpl;
import za.co.normelix.malaicha.db.dao.IdTypeDao;
import za.co.normelix.malaicha.db.dao.IdTypeDaoImpl;
import za.co.normelix.malaicha.db.dao.NationalityDao;
import za.co.normelix.malaicha.db.dao.NationalityDaoImpl;
import za.co.normelix.malaicha.db.dao.NotificationDao;
import za.co.normelix.malaicha.db.dao.NotificationDaoImpl;
import za.co.normelix.malaicha.db.dao.ProvinceDao;
import za.co.normelix.malaicha.db.dao.ProvinceDaoImpl;
import za.co.normelix.malaicha.db.dao.ReUploadImageDao;
import za.co.normelix.malaicha.db.dao.ReUploadImageDaoImpl;
import za.co.normelix.malaicha.db.dao.SuburbDao;
import za.co.normelix.malaicha.db.dao.SuburbDaoImpl;
import za.co.normelix.malaicha.db.dao.UploadCustomerInfoDao;
import za.co.normelix.malaicha.db.dao.UploadImageDao;
import za.co.normelix.malaicha.db.dao.UploadImageDaoImpl;

/**
 * Overrides the DAO getters of AppDatabase, while the inherited RoomDatabase members supply the
 * transaction wrappers, the main-thread check, mCallbacks and mDatabase used further down.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * All the DAO fields are volatile because the getters use double-checked locking. Without
   * volatile, a thread that skips the synchronized block could see a non-null reference to a DAO
   * whose constructor has not finished.
   */
  private volatile SuburbDao suburbDao;

  private volatile IdTypeDao idTypeDao;

  private volatile UploadImageDao uploadImageDao;

  private volatile UploadCustomerInfoDao uploadCustomerInfoDao;

  private volatile CollectionPointDao collectionPointDao;

  private volatile NotificationDao notificationDao;

  private volatile FxOfferResponseDao fxOfferResponseDao;

  private volatile CatalogDao catalogDao;

  private volatile CategoryDao categoriesDao;

  private volatile ReUploadImageDao reUploadImageDao;

  private volatile NationalityDao nationalityDao;

  private volatile ProvinceDao provinceDao;

  private volatile CitiesDao citiesDao;

  /**
   * Returns one shared IdTypeDaoImpl, cached in idTypeDao, for the life of this database
   * object. The lock is only taken while that field is still null, and the null check is repeated
   * inside the lock so that two racing threads cannot create two instances.
   */
  @Override
  public IdTypeDao idTypeDao() {
    // The fast path reads the volatile field twice, once to test it and once to return it. Nothing
    // in this class sets a DAO field back to null, so once the first read sees a value the second
    // read cannot yield null.
    if (idTypeDao != null) {
      return idTypeDao;
    } else {
      // Every getter locks the same monitor, this database object, so the first-time creation of
      // two different DAOs is serialised even though the two never touch the same field.
      synchronized(this) {
        if(idTypeDao == null) {
          idTypeDao = new IdTypeDaoImpl(this);
        }
        return idTypeDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern: a NationalityDaoImpl cached in nationalityDao.
   */
  @Override
  public NationalityDao nationalityDao() {
    if (nationalityDao != null) {
      return nationalityDao;
    } else {
      synchronized(this) {
        if(nationalityDao == null) {
          nationalityDao = new NationalityDaoImpl(this);
        }
        return nationalityDao;
      }
    }
  }

  /**
   * Lazily creates one NotificationDaoImpl, cached in notificationDao, and returns that instance on
   * every later call.
   */
  @Override
  public NotificationDao notificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  /**
   * Lazily creates one ProvinceDaoImpl, cached in provinceDao.
   */
  @Override
  public ProvinceDao provinceDao() {
    if (provinceDao != null) {
      return provinceDao;
    } else {
      synchronized(this) {
        if(provinceDao == null) {
          provinceDao = new ProvinceDaoImpl(this);
        }
        return provinceDao;
      }
    }
  }

  /**
   * Lazily creates one ReUploadImageDaoImpl, cached in reUploadImageDao.
   */
  @Override
  public ReUploadImageDao reUploadImageDao() {
    if (reUploadImageDao != null) {
      return reUploadImageDao;
    } else {
      synchronized(this) {
        if(reUploadImageDao == null) {
          reUploadImageDao = new ReUploadImageDaoImpl(this);
        }
        return reUploadImageDao;
      }
    }
  }

  /**
   * Lazily creates one SuburbDaoImpl, cached in suburbDao.
   */
  @Override
  public SuburbDao suburbDao() {
    if (suburbDao != null) {
      return suburbDao;
    } else {
      synchronized(this) {
        if(suburbDao == null) {
          suburbDao = new SuburbDaoImpl(this);
        }
        return suburbDao;
      }
    }
  }

  /**
   * Returns the UploadCustomerInfoDao as a CustomerInfoDaoImpl, created once and cached in
   * uploadCustomerInfoDao.
   */
  @Override
  public UploadCustomerInfoDao uploadCustomerInfoDao() {
    if (uploadCustomerInfoDao != null) {
      return uploadCustomerInfoDao;
    } else {
      synchronized(this) {
        if(uploadCustomerInfoDao == null) {
          uploadCustomerInfoDao = new CustomerInfoDaoImpl(this);
        }
        return uploadCustomerInfoDao;
      }
    }
  }

  /**
   * Lazily creates one UploadImageDaoImpl, cached in uploadImageDao.
   */
  @Override
  public UploadImageDao uploadImageDao() {
    if (uploadImageDao != null) {
      return uploadImageDao;
    } else {
      synchronized(this) {
        if(uploadImageDao == null) {
          uploadImageDao = new UploadImageDaoImpl(this);
        }
        return uploadImageDao;
      }
    }
  }

  /**
   * Registers the 15 table names with Room's InvalidationTracker, which observers and observable
   * queries use to learn that a table changed. A name missing here cannot be observed even if
   * createAllTables creates that table. The strings must match the SQL table names exactly, for
   * example "upload_image_new", not an entity class name.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because the schema has no FTS tables, so there are no shadow tables to map back to a
    // content table. The capacity of 0 reflects that no entries are ever put in.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view needs mapping to the tables it reads from.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "customer_level","nationality","province","cities","suburb","id_type","upload_image_new","customer_info","location_argument","collection_points","notifications","fx_offer_response","bank_customer_info","categories","re_upload_image");
  }

  /**
   * Empties all 15 entity tables in one transaction; the tables themselves and room_master_table
   * stay. The WAL checkpoint and VACUUM afterwards give the freed space back to the file system.
   */
  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread throws when called on the main thread unless the builder allowed
    // main-thread queries, because deleting every row and then vacuuming can block for a long
    // time.
    super.assertNotMainThread();
    // The deletes go through the writable connection of the open helper. Begin, success and end
    // use the RoomDatabase wrappers instead, so the invalidation tracker syncs its triggers before
    // the deletes and refreshes observers after the transaction ends.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The order of the DELETEs does not matter for correctness, because every table is declared
      // without foreign keys, so no row blocks a delete in another table. A DELETE without WHERE
      // also keeps each AUTOINCREMENT counter in sqlite_sequence. After clearing, for example, the
      // next notifications row continues after the highest id used before instead of starting
      // again at 1.
      _db.execSQL("DELETE FROM `customer_level`");
      _db.execSQL("DELETE FROM `nationality`");
      _db.execSQL("DELETE FROM `province`");
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `suburb`");
      _db.execSQL("DELETE FROM `id_type`");
      _db.execSQL("DELETE FROM `upload_image_new`");
      _db.execSQL("DELETE FROM `customer_info`");
      _db.execSQL("DELETE FROM `location_argument`");
      _db.execSQL("DELETE FROM `collection_points`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `fx_offer_response`");
      _db.execSQL("DELETE FROM `bank_customer_info`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `re_upload_image`");
      // Reached only if all 15 deletes succeed. If any of them throws, endTransaction in the
      // finally block rolls back every delete already done, leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM sit in finally, so they also run after a failed delete has been
      // rolled back.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. The step is therefore skipped when the caller
      // had already opened an outer transaction and endTransaction only closed the nested one, and
      // in that case the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the SQLite open helper that Room uses for its connections. The RoomOpenHelper callback
   * decides on each open whether to create, migrate or only verify the schema, and the factory
   * taken from the configuration creates the actual helper around that callback.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 11 is the schema version handed to SQLite. Opening a file that stores a lower version makes
    // RoomOpenHelper apply the configured migrations up to 11, or a destructive reset if the
    // builder allows one, before validateMigration checks the result.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_level` (`key` INTEGER NOT NULL, `step` INTEGER NOT NULL, `isSecondStep` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nationality` (`id` INTEGER NOT NULL, `code` TEXT, `nationalityDescr` TEXT, `isDisabled` INTEGER NOT NULL, `isSelfKYC` INTEGER NOT NULL, `Updated` TEXT, `Iso2` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `province` (`id` INTEGER NOT NULL, `province` TEXT, `updated` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `cityName` TEXT, `provinceId` INTEGER NOT NULL, `updated` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `suburb` (`id` INTEGER NOT NULL, `suburb` TEXT, `cityId` INTEGER NOT NULL, `updated` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `id_type` (`id` INTEGER NOT NULL, `description` TEXT, `displayDescription` TEXT, `category` TEXT, `isSelfKYCMalaicha` INTEGER NOT NULL, `isSelfKYCUltraLite` INTEGER NOT NULL, `isSelfKYC` INTEGER NOT NULL, `updated` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT on id here and in customer_info, notifications, fx_offer_response,
        // bank_customer_info and re_upload_image makes SQLite hand out ever-increasing ids that
        // are never reused after deletes. The remaining tables take an explicit INTEGER NOT NULL
        // key from the caller, and a repeated key conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upload_image_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hg_id` TEXT, `channel` TEXT, `operation_type` TEXT, `image_uri` TEXT, `image_type` TEXT, `hit_count` INTEGER NOT NULL, `customer_primary_key` INTEGER NOT NULL, `upload_status` INTEGER NOT NULL, `is_selfie` INTEGER NOT NULL, `is_signature` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hpId` TEXT, `customerMsisdn` TEXT, `customerPermitNo` TEXT, `appVersion` TEXT, `numberOfImagesProofCaptured` TEXT, `customerStreetNo` TEXT, `customerPostalCode` TEXT, `latitude` TEXT, `channel` TEXT, `customerCity` TEXT, `customerSuburb` TEXT, `source` TEXT, `numberOfImagesCaptured` TEXT, `customerSurname` TEXT, `countryOfBirth` TEXT, `accessToken` TEXT, `customerEmail` TEXT, `customerDateOfBirth` TEXT, `customerIdType` TEXT, `customerStreetName` TEXT, `longitude` TEXT, `customerLocalId` TEXT, `customerProvinces` TEXT, `customerGender` TEXT, `customerIdNumber` TEXT, `customerName` TEXT, `customerSimSerial` TEXT, `customerDealerCode` TEXT, `referralCode` TEXT, `referralMsisdn` TEXT, `customerNationality` TEXT, `customerAddressType` TEXT, `customerSecondaryMsisdn` TEXT, `customerForeignIdNumber` TEXT, `isUploaded` INTEGER NOT NULL, `upload_status` INTEGER NOT NULL, `hit_count` INTEGER NOT NULL)");
        // The key of location_argument is bankId, its third column, so a second row with the same
        // bankId conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location_argument` (`collectionPointName` TEXT, `collectionPointAddress` TEXT, `bankId` INTEGER NOT NULL, `partnerId` INTEGER NOT NULL, `prefix` TEXT, PRIMARY KEY(`bankId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collection_points` (`collectionPointId` INTEGER NOT NULL, `warehouse_id` INTEGER NOT NULL, `externalCollectionPointId` INTEGER NOT NULL, `collectionCenterName` TEXT, `collectionCenterCategory` TEXT, `country` TEXT, `type` TEXT, `name` TEXT, `address` TEXT, `city` TEXT, PRIMARY KEY(`collectionPointId`))");
        // All four content columns are NOT NULL, so an insert with a null title, contentText,
        // imageUrl or bigText fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `contentText` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `bigText` TEXT NOT NULL)");
        // Only id and rate are declared NOT NULL, so the other 20 columns of fx_offer_response
        // accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fx_offer_response` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tokenId` TEXT, `expiryDate` TEXT, `rate` REAL NOT NULL, `fxRate` INTEGER, `flexiRateFlag` INTEGER, `flexiRateAmount` INTEGER, `flexiRateCapAmount` INTEGER, `comissionAmount` INTEGER, `transactionFee` TEXT, `transactionFeePercentage` TEXT, `estimated` TEXT, `finalOutstanding` TEXT, `offerId` INTEGER, `vAT` REAL, `vATPercentage` INTEGER, `transactionFeeLimit` INTEGER, `uSDRate` TEXT, `minTransactionAmount` TEXT, `foreignMinimumAmount` INTEGER, `isMalaicha` INTEGER, `roudingOffDigitForeignCurrency` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank_customer_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isBankingCustomer` INTEGER NOT NULL, `customerDailyRemainingAmount` TEXT, `wareHouseId` INTEGER NOT NULL, `firstTimeUser` INTEGER NOT NULL, `customerStatus` INTEGER NOT NULL, `hpId` TEXT, `customerBalance` REAL NOT NULL, `customerBankBalance` REAL NOT NULL, `hpPromotionalImgUrl` TEXT, `isMalaichaEftPayment` INTEGER NOT NULL, `isMalaichaCardPayment` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `thumbnail` TEXT, `sort_rank` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `re_upload_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` TEXT, `hgId` TEXT, `docType` TEXT, `imageType` TEXT, `imageUri` TEXT, `operationType` TEXT, `uploadStatus` INTEGER NOT NULL, `hitCount` INTEGER NOT NULL, `imageCount` INTEGER NOT NULL)");
        // room_master_table holds a single row whose identity_hash RoomOpenHelper compares with
        // the hashes it was given each time the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed id combined with INSERT OR REPLACE keeps at most one row. Rerunning this after a
        // destructive reset overwrites the stored hash instead of adding a second row. The string
        // must equal the first hash argument given to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10db0052b6baefd971efc51091a66163')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the reset go ahead on a file where some of these tables were never
        // created.
        _db.execSQL("DROP TABLE IF EXISTS `customer_level`");
        _db.execSQL("DROP TABLE IF EXISTS `nationality`");
        _db.execSQL("DROP TABLE IF EXISTS `province`");
        _db.execSQL("DROP TABLE IF EXISTS `cities`");
        _db.execSQL("DROP TABLE IF EXISTS `suburb`");
        _db.execSQL("DROP TABLE IF EXISTS `id_type`");
        _db.execSQL("DROP TABLE IF EXISTS `upload_image_new`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_info`");
        _db.execSQL("DROP TABLE IF EXISTS `location_argument`");
        _db.execSQL("DROP TABLE IF EXISTS `collection_points`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `fx_offer_response`");
        _db.execSQL("DROP TABLE IF EXISTS `bank_customer_info`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `re_upload_image`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks, inherited from RoomDatabase, is null when no callbacks were added on the
        // builder. RoomOpenHelper runs this after createAllTables, so each callback sees the
        // complete empty schema and may seed rows.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run in list order, which is the order they were added on the builder.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first and the tracker then sets up its state on it. Only after
        // both steps do the user onOpen callbacks run, so a callback can already query the
        // database and observe tables.
        mDatabase = _db;
        // Creates the tracker's temporary bookkeeping on this connection, which the triggers
        // synced later write table changes into.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Called by RoomOpenHelper before migrations run, so that FTS synchronisation triggers do
        // not interfere with tables a migration rewrites. This schema declares no FTS tables, so
        // there are normally none to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks, table by table, that the file after migration matches what createAllTables would
      // produce. For each table it builds the expected TableInfo, reads the actual one with
      // TableInfo.read, and throws IllegalStateException on the first table that differs, so
      // opening fails and later tables go unchecked. Each TableInfo.Column gives the name, SQL
      // type, not-null flag and primary-key position, where 0 means the column is not part of the
      // key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCustomerLevel = new HashMap<String, TableInfo.Column>(3);
        // `key` is INTEGER, NOT NULL and the first and only key column, matching PRIMARY
        // KEY(`key`) in createAllTables. If a migration made `step` nullable, the table read back
        // would carry notNull false for it and the comparison below would throw.
        _columnsCustomerLevel.put("key", new TableInfo.Column("key", "INTEGER", true, 1));
        _columnsCustomerLevel.put("step", new TableInfo.Column("step", "INTEGER", true, 0));
        _columnsCustomerLevel.put("isSecondStep", new TableInfo.Column("isSecondStep", "INTEGER", true, 0));
        // The foreign-key sets are empty because no table in this schema declares foreign keys, so
        // a migration that adds one to a table makes that table's comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerLevel = new TableInfo("customer_level", _columnsCustomerLevel, _foreignKeysCustomerLevel, _indicesCustomerLevel);
        final TableInfo _existingCustomerLevel = TableInfo.read(_db, "customer_level");
        // Suppose a migration created customer_level with only `key` and `step`. TableInfo.read
        // then returns two columns against the expected three, equals is false, and the message
        // prints both descriptions side by side.
        if (!_infoCustomerLevel.equals(_existingCustomerLevel)) {
          throw new IllegalStateException("Migration didn't properly handle customer_level(za.co.normelix.malaicha.db.model.CustomerLevel).\n"
                  + " Expected:\n" + _infoCustomerLevel + "\n"
                  + " Found:\n" + _existingCustomerLevel);
        }
        final HashMap<String, TableInfo.Column> _columnsNationality = new HashMap<String, TableInfo.Column>(7);
        _columnsNationality.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNationality.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsNationality.put("nationalityDescr", new TableInfo.Column("nationalityDescr", "TEXT", false, 0));
        _columnsNationality.put("isDisabled", new TableInfo.Column("isDisabled", "INTEGER", true, 0));
        _columnsNationality.put("isSelfKYC", new TableInfo.Column("isSelfKYC", "INTEGER", true, 0));
        // `Updated` and `Iso2` start with capitals, unlike `updated` in the other lookup tables,
        // and are spelled here exactly as in the CREATE statement for nationality.
        _columnsNationality.put("Updated", new TableInfo.Column("Updated", "TEXT", false, 0));
        _columnsNationality.put("Iso2", new TableInfo.Column("Iso2", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNationality = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNationality = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNationality = new TableInfo("nationality", _columnsNationality, _foreignKeysNationality, _indicesNationality);
        final TableInfo _existingNationality = TableInfo.read(_db, "nationality");
        if (!_infoNationality.equals(_existingNationality)) {
          throw new IllegalStateException("Migration didn't properly handle nationality(za.co.normelix.malaicha.db.model.Nationality).\n"
                  + " Expected:\n" + _infoNationality + "\n"
                  + " Found:\n" + _existingNationality);
        }
        final HashMap<String, TableInfo.Column> _columnsProvince = new HashMap<String, TableInfo.Column>(3);
        _columnsProvince.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProvince.put("province", new TableInfo.Column("province", "TEXT", false, 0));
        _columnsProvince.put("updated", new TableInfo.Column("updated", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvince = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvince = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvince = new TableInfo("province", _columnsProvince, _foreignKeysProvince, _indicesProvince);
        final TableInfo _existingProvince = TableInfo.read(_db, "province");
        if (!_infoProvince.equals(_existingProvince)) {
          throw new IllegalStateException("Migration didn't properly handle province(za.co.normelix.malaicha.db.model.Province).\n"
                  + " Expected:\n" + _infoProvince + "\n"
                  + " Found:\n" + _existingProvince);
        }
        final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(4);
        _columnsCities.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCities.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0));
        // cities carries a NOT NULL provinceId and suburb a NOT NULL cityId. With no foreign keys
        // declared, SQLite does not check that those ids exist in province or cities.
        _columnsCities.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", true, 0));
        _columnsCities.put("updated", new TableInfo.Column("updated", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
        final TableInfo _existingCities = TableInfo.read(_db, "cities");
        if (!_infoCities.equals(_existingCities)) {
          throw new IllegalStateException("Migration didn't properly handle cities(za.co.normelix.malaicha.db.model.Cities).\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities);
        }
        final HashMap<String, TableInfo.Column> _columnsSuburb = new HashMap<String, TableInfo.Column>(4);
        _columnsSuburb.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSuburb.put("suburb", new TableInfo.Column("suburb", "TEXT", false, 0));
        _columnsSuburb.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsSuburb.put("updated", new TableInfo.Column("updated", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuburb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuburb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuburb = new TableInfo("suburb", _columnsSuburb, _foreignKeysSuburb, _indicesSuburb);
        final TableInfo _existingSuburb = TableInfo.read(_db, "suburb");
        if (!_infoSuburb.equals(_existingSuburb)) {
          throw new IllegalStateException("Migration didn't properly handle suburb(za.co.normelix.malaicha.db.model.Suburb).\n"
                  + " Expected:\n" + _infoSuburb + "\n"
                  + " Found:\n" + _existingSuburb);
        }
        final HashMap<String, TableInfo.Column> _columnsIdType = new HashMap<String, TableInfo.Column>(8);
        _columnsIdType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsIdType.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsIdType.put("displayDescription", new TableInfo.Column("displayDescription", "TEXT", false, 0));
        _columnsIdType.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        // The three self-KYC flags are INTEGER NOT NULL, so a migration that leaves any of them
        // nullable fails this check.
        _columnsIdType.put("isSelfKYCMalaicha", new TableInfo.Column("isSelfKYCMalaicha", "INTEGER", true, 0));
        _columnsIdType.put("isSelfKYCUltraLite", new TableInfo.Column("isSelfKYCUltraLite", "INTEGER", true, 0));
        _columnsIdType.put("isSelfKYC", new TableInfo.Column("isSelfKYC", "INTEGER", true, 0));
        _columnsIdType.put("updated", new TableInfo.Column("updated", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdType = new TableInfo("id_type", _columnsIdType, _foreignKeysIdType, _indicesIdType);
        final TableInfo _existingIdType = TableInfo.read(_db, "id_type");
        if (!_infoIdType.equals(_existingIdType)) {
          throw new IllegalStateException("Migration didn't properly handle id_type(za.co.normelix.malaicha.db.model.IdType).\n"
                  + " Expected:\n" + _infoIdType + "\n"
                  + " Found:\n" + _existingIdType);
        }
        // upload_image_new uses snake_case column names such as hit_count and
        // customer_primary_key, while re_upload_image further down uses camelCase such as hitCount
        // and imageType. The expected names follow each table's own spelling.
        final HashMap<String, TableInfo.Column> _columnsUploadImageNew = new HashMap<String, TableInfo.Column>(11);
        _columnsUploadImageNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUploadImageNew.put("hg_id", new TableInfo.Column("hg_id", "TEXT", false, 0));
        _columnsUploadImageNew.put("channel", new TableInfo.Column("channel", "TEXT", false, 0));
        _columnsUploadImageNew.put("operation_type", new TableInfo.Column("operation_type", "TEXT", false, 0));
        _columnsUploadImageNew.put("image_uri", new TableInfo.Column("image_uri", "TEXT", false, 0));
        _columnsUploadImageNew.put("image_type", new TableInfo.Column("image_type", "TEXT", false, 0));
        _columnsUploadImageNew.put("hit_count", new TableInfo.Column("hit_count", "INTEGER", true, 0));
        _columnsUploadImageNew.put("customer_primary_key", new TableInfo.Column("customer_primary_key", "INTEGER", true, 0));
        _columnsUploadImageNew.put("upload_status", new TableInfo.Column("upload_status", "INTEGER", true, 0));
        _columnsUploadImageNew.put("is_selfie", new TableInfo.Column("is_selfie", "INTEGER", true, 0));
        _columnsUploadImageNew.put("is_signature", new TableInfo.Column("is_signature", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadImageNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadImageNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadImageNew = new TableInfo("upload_image_new", _columnsUploadImageNew, _foreignKeysUploadImageNew, _indicesUploadImageNew);
        final TableInfo _existingUploadImageNew = TableInfo.read(_db, "upload_image_new");
        if (!_infoUploadImageNew.equals(_existingUploadImageNew)) {
          throw new IllegalStateException("Migration didn't properly handle upload_image_new(za.co.normelix.malaicha.db.model.upload.UploadImageNew).\n"
                  + " Expected:\n" + _infoUploadImageNew + "\n"
                  + " Found:\n" + _existingUploadImageNew);
        }
        // Of the 38 columns, only id, isUploaded, upload_status and hit_count are NOT NULL. Every
        // customer detail, including latitude, longitude and both image counts, is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCustomerInfo = new HashMap<String, TableInfo.Column>(38);
        _columnsCustomerInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCustomerInfo.put("hpId", new TableInfo.Column("hpId", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerMsisdn", new TableInfo.Column("customerMsisdn", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerPermitNo", new TableInfo.Column("customerPermitNo", "TEXT", false, 0));
        _columnsCustomerInfo.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0));
        _columnsCustomerInfo.put("numberOfImagesProofCaptured", new TableInfo.Column("numberOfImagesProofCaptured", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerStreetNo", new TableInfo.Column("customerStreetNo", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerPostalCode", new TableInfo.Column("customerPostalCode", "TEXT", false, 0));
        _columnsCustomerInfo.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsCustomerInfo.put("channel", new TableInfo.Column("channel", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerCity", new TableInfo.Column("customerCity", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerSuburb", new TableInfo.Column("customerSuburb", "TEXT", false, 0));
        _columnsCustomerInfo.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsCustomerInfo.put("numberOfImagesCaptured", new TableInfo.Column("numberOfImagesCaptured", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerSurname", new TableInfo.Column("customerSurname", "TEXT", false, 0));
        _columnsCustomerInfo.put("countryOfBirth", new TableInfo.Column("countryOfBirth", "TEXT", false, 0));
        _columnsCustomerInfo.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerEmail", new TableInfo.Column("customerEmail", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerDateOfBirth", new TableInfo.Column("customerDateOfBirth", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerIdType", new TableInfo.Column("customerIdType", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerStreetName", new TableInfo.Column("customerStreetName", "TEXT", false, 0));
        _columnsCustomerInfo.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerLocalId", new TableInfo.Column("customerLocalId", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerProvinces", new TableInfo.Column("customerProvinces", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerGender", new TableInfo.Column("customerGender", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerIdNumber", new TableInfo.Column("customerIdNumber", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerSimSerial", new TableInfo.Column("customerSimSerial", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerDealerCode", new TableInfo.Column("customerDealerCode", "TEXT", false, 0));
        _columnsCustomerInfo.put("referralCode", new TableInfo.Column("referralCode", "TEXT", false, 0));
        _columnsCustomerInfo.put("referralMsisdn", new TableInfo.Column("referralMsisdn", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerNationality", new TableInfo.Column("customerNationality", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerAddressType", new TableInfo.Column("customerAddressType", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerSecondaryMsisdn", new TableInfo.Column("customerSecondaryMsisdn", "TEXT", false, 0));
        _columnsCustomerInfo.put("customerForeignIdNumber", new TableInfo.Column("customerForeignIdNumber", "TEXT", false, 0));
        _columnsCustomerInfo.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0));
        _columnsCustomerInfo.put("upload_status", new TableInfo.Column("upload_status", "INTEGER", true, 0));
        _columnsCustomerInfo.put("hit_count", new TableInfo.Column("hit_count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerInfo = new TableInfo("customer_info", _columnsCustomerInfo, _foreignKeysCustomerInfo, _indicesCustomerInfo);
        final TableInfo _existingCustomerInfo = TableInfo.read(_db, "customer_info");
        if (!_infoCustomerInfo.equals(_existingCustomerInfo)) {
          throw new IllegalStateException("Migration didn't properly handle customer_info(za.co.normelix.malaicha.db.model.upload.UploadCustomerInfo).\n"
                  + " Expected:\n" + _infoCustomerInfo + "\n"
                  + " Found:\n" + _existingCustomerInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsLocationArgument = new HashMap<String, TableInfo.Column>(5);
        _columnsLocationArgument.put("collectionPointName", new TableInfo.Column("collectionPointName", "TEXT", false, 0));
        _columnsLocationArgument.put("collectionPointAddress", new TableInfo.Column("collectionPointAddress", "TEXT", false, 0));
        // Primary-key position 1 marks bankId as the key even though it is the third column put
        // into the map. Insertion order in the map plays no role; only the position value counts.
        _columnsLocationArgument.put("bankId", new TableInfo.Column("bankId", "INTEGER", true, 1));
        _columnsLocationArgument.put("partnerId", new TableInfo.Column("partnerId", "INTEGER", true, 0));
        _columnsLocationArgument.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationArgument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationArgument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationArgument = new TableInfo("location_argument", _columnsLocationArgument, _foreignKeysLocationArgument, _indicesLocationArgument);
        final TableInfo _existingLocationArgument = TableInfo.read(_db, "location_argument");
        if (!_infoLocationArgument.equals(_existingLocationArgument)) {
          throw new IllegalStateException("Migration didn't properly handle location_argument(za.co.normelix.malaicha.db.model.LocationArgument).\n"
                  + " Expected:\n" + _infoLocationArgument + "\n"
                  + " Found:\n" + _existingLocationArgument);
        }
        final HashMap<String, TableInfo.Column> _columnsCollectionPoints = new HashMap<String, TableInfo.Column>(10);
        _columnsCollectionPoints.put("collectionPointId", new TableInfo.Column("collectionPointId", "INTEGER", true, 1));
        // warehouse_id is snake_case while the rest of collection_points is camelCase. The check
        // compares the exact string, so renaming the column on one side without the other breaks
        // validation.
        _columnsCollectionPoints.put("warehouse_id", new TableInfo.Column("warehouse_id", "INTEGER", true, 0));
        _columnsCollectionPoints.put("externalCollectionPointId", new TableInfo.Column("externalCollectionPointId", "INTEGER", true, 0));
        _columnsCollectionPoints.put("collectionCenterName", new TableInfo.Column("collectionCenterName", "TEXT", false, 0));
        _columnsCollectionPoints.put("collectionCenterCategory", new TableInfo.Column("collectionCenterCategory", "TEXT", false, 0));
        _columnsCollectionPoints.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsCollectionPoints.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsCollectionPoints.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCollectionPoints.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsCollectionPoints.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionPoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionPoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionPoints = new TableInfo("collection_points", _columnsCollectionPoints, _foreignKeysCollectionPoints, _indicesCollectionPoints);
        final TableInfo _existingCollectionPoints = TableInfo.read(_db, "collection_points");
        if (!_infoCollectionPoints.equals(_existingCollectionPoints)) {
          throw new IllegalStateException("Migration didn't properly handle collection_points(za.co.normelix.malaicha.db.model.CollectionPoint).\n"
                  + " Expected:\n" + _infoCollectionPoints + "\n"
                  + " Found:\n" + _existingCollectionPoints);
        }
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(5);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // notNull true on these four columns matches TEXT NOT NULL in the CREATE statement, so a
        // migration that left them nullable fails here.
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsNotifications.put("contentText", new TableInfo.Column("contentText", "TEXT", true, 0));
        _columnsNotifications.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0));
        _columnsNotifications.put("bigText", new TableInfo.Column("bigText", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          throw new IllegalStateException("Migration didn't properly handle notifications(za.co.normelix.malaicha.db.model.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        final HashMap<String, TableInfo.Column> _columnsFxOfferResponse = new HashMap<String, TableInfo.Column>(22);
        _columnsFxOfferResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFxOfferResponse.put("tokenId", new TableInfo.Column("tokenId", "TEXT", false, 0));
        _columnsFxOfferResponse.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0));
        // rate is REAL NOT NULL while vAT is REAL but nullable. The other numeric fields are
        // nullable INTEGER, and several amounts, such as transactionFee and minTransactionAmount,
        // are kept as TEXT.
        _columnsFxOfferResponse.put("rate", new TableInfo.Column("rate", "REAL", true, 0));
        _columnsFxOfferResponse.put("fxRate", new TableInfo.Column("fxRate", "INTEGER", false, 0));
        _columnsFxOfferResponse.put("flexiRateFlag", new TableInfo.Column("flexiRateFlag", "INTEGER", false, 0));
        _columnsFxOfferResponse.put("flexiRateAmount", new TableInfo.Column("flexiRateAmount", "INTEGER", false, 0));
        _columnsFxOfferResponse.put("flexiRateCapAmount", new TableInfo.Column("flexiRateCapAmount", "INTEGER", false, 0));
        _columnsFxOfferResponse.put("comissionAmount", new TableInfo.Column("comissionAmount", "INTEGER", false, 0));
        _columnsFxOfferResponse.put("transactionFee", new TableInfo.Column("transactionFee", "TEXT", false, 0));
        _columnsFxOfferResponse.put("transactionFeePercentage", new TableInfo.Column("transactionFeePercentage", "TEXT", false, 0));
        _columnsFxOfferResponse.put("estimated", new TableInfo.Column("estimated", "TEXT", false, 0));
        _columnsFxOfferResponse.put("finalOutstanding", new TableInfo.Column("finalOutstanding", "TEXT", false, 0));
        _columnsFxOfferResponse.put("offerId", new TableInfo.Column("offerId", "INTEGER", false, 0));
        _columnsFxOfferResponse.put("vAT", new TableInfo.Column("vAT", "REAL", false, 0));
        _columnsFxOfferResponse.put("vATPercentage", new TableInfo.Column("vATPercentage", "INTEGER", false, 0));
        _columnsFxOfferResponse.put("transactionFeeLimit", new TableInfo.Column("transactionFeeLimit", "INTEGER", false, 0));
        _columnsFxOfferResponse.put("uSDRate", new TableInfo.Column("uSDRate", "TEXT", false, 0));
        _columnsFxOfferResponse.put("minTransactionAmount", new TableInfo.Column("minTransactionAmount", "TEXT", false, 0));
        _columnsFxOfferResponse.put("foreignMinimumAmount", new TableInfo.Column("foreignMinimumAmount", "INTEGER", false, 0));
        _columnsFxOfferResponse.put("isMalaicha", new TableInfo.Column("isMalaicha", "INTEGER", false, 0));
        _columnsFxOfferResponse.put("roudingOffDigitForeignCurrency", new TableInfo.Column("roudingOffDigitForeignCurrency", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFxOfferResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFxOfferResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFxOfferResponse = new TableInfo("fx_offer_response", _columnsFxOfferResponse, _foreignKeysFxOfferResponse, _indicesFxOfferResponse);
        final TableInfo _existingFxOfferResponse = TableInfo.read(_db, "fx_offer_response");
        if (!_infoFxOfferResponse.equals(_existingFxOfferResponse)) {
          throw new IllegalStateException("Migration didn't properly handle fx_offer_response(za.co.normelix.malaicha.db.model.transaction.FXServiceResponse).\n"
                  + " Expected:\n" + _infoFxOfferResponse + "\n"
                  + " Found:\n" + _existingFxOfferResponse);
        }
        final HashMap<String, TableInfo.Column> _columnsBankCustomerInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsBankCustomerInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBankCustomerInfo.put("isBankingCustomer", new TableInfo.Column("isBankingCustomer", "INTEGER", true, 0));
        _columnsBankCustomerInfo.put("customerDailyRemainingAmount", new TableInfo.Column("customerDailyRemainingAmount", "TEXT", false, 0));
        _columnsBankCustomerInfo.put("wareHouseId", new TableInfo.Column("wareHouseId", "INTEGER", true, 0));
        _columnsBankCustomerInfo.put("firstTimeUser", new TableInfo.Column("firstTimeUser", "INTEGER", true, 0));
        _columnsBankCustomerInfo.put("customerStatus", new TableInfo.Column("customerStatus", "INTEGER", true, 0));
        _columnsBankCustomerInfo.put("hpId", new TableInfo.Column("hpId", "TEXT", false, 0));
        // The two balances are REAL NOT NULL, whereas customerDailyRemainingAmount is nullable
        // TEXT rather than a number.
        _columnsBankCustomerInfo.put("customerBalance", new TableInfo.Column("customerBalance", "REAL", true, 0));
        _columnsBankCustomerInfo.put("customerBankBalance", new TableInfo.Column("customerBankBalance", "REAL", true, 0));
        _columnsBankCustomerInfo.put("hpPromotionalImgUrl", new TableInfo.Column("hpPromotionalImgUrl", "TEXT", false, 0));
        _columnsBankCustomerInfo.put("isMalaichaEftPayment", new TableInfo.Column("isMalaichaEftPayment", "INTEGER", true, 0));
        _columnsBankCustomerInfo.put("isMalaichaCardPayment", new TableInfo.Column("isMalaichaCardPayment", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankCustomerInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankCustomerInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankCustomerInfo = new TableInfo("bank_customer_info", _columnsBankCustomerInfo, _foreignKeysBankCustomerInfo, _indicesBankCustomerInfo);
        final TableInfo _existingBankCustomerInfo = TableInfo.read(_db, "bank_customer_info");
        if (!_infoBankCustomerInfo.equals(_existingBankCustomerInfo)) {
          throw new IllegalStateException("Migration didn't properly handle bank_customer_info(za.co.normelix.malaicha.db.model.catalog.Data).\n"
                  + " Expected:\n" + _infoBankCustomerInfo + "\n"
                  + " Found:\n" + _existingBankCustomerInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCategories.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCategories.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsCategories.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsCategories.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        // Besides id, sort_rank is the only INTEGER column in categories, and it may be NULL.
        _columnsCategories.put("sort_rank", new TableInfo.Column("sort_rank", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          throw new IllegalStateException("Migration didn't properly handle categories(za.co.normelix.malaicha.db.model.network.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Besides id, uploadStatus, hitCount and imageCount are the only NOT NULL columns among
        // the ten in re_upload_image.
        final HashMap<String, TableInfo.Column> _columnsReUploadImage = new HashMap<String, TableInfo.Column>(10);
        _columnsReUploadImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReUploadImage.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0));
        _columnsReUploadImage.put("hgId", new TableInfo.Column("hgId", "TEXT", false, 0));
        _columnsReUploadImage.put("docType", new TableInfo.Column("docType", "TEXT", false, 0));
        _columnsReUploadImage.put("imageType", new TableInfo.Column("imageType", "TEXT", false, 0));
        _columnsReUploadImage.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0));
        _columnsReUploadImage.put("operationType", new TableInfo.Column("operationType", "TEXT", false, 0));
        _columnsReUploadImage.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0));
        _columnsReUploadImage.put("hitCount", new TableInfo.Column("hitCount", "INTEGER", true, 0));
        _columnsReUploadImage.put("imageCount", new TableInfo.Column("imageCount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReUploadImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReUploadImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReUploadImage = new TableInfo("re_upload_image", _columnsReUploadImage, _foreignKeysReUploadImage, _indicesReUploadImage);
        final TableInfo _existingReUploadImage = TableInfo.read(_db, "re_upload_image");
        if (!_infoReUploadImage.equals(_existingReUploadImage)) {
          throw new IllegalStateException("Migration didn't properly handle re_upload_image(za.co.normelix.malaicha.db.model.upload.ReUploadImage).\n"
                  + " Expected:\n" + _infoReUploadImage + "\n"
                  + " Found:\n" + _existingReUploadImage);
        }
      }

      // Nothing is restored after migrations, since no FTS triggers exist to recreate in this
      // schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "10db0052b6baefd971efc51091a66163", "6665196b696875c2770a12b8d479e932");
    // The helper configuration carries the context, the file name and the RoomOpenHelper callback.
    // With the framework factory, a null name opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfig.name(config.name);
    _sqliteConfig.callback(_openCallback);
    // The factory comes from the builder's configuration, so another SupportSQLiteOpenHelper
    // implementation can be plugged in without changing this class.
    final SupportSQLiteOpenHelper _sqliteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    return _sqliteOpenHelper;
  }

  /**
   * Lazily creates one CitiesDaoImpl, cached in citiesDao.
   */
  @Override
  public CitiesDao citiesDao() {
    if (citiesDao != null) {
      return citiesDao;
    } else {
      synchronized(this) {
        if(citiesDao == null) {
          citiesDao = new CitiesDaoImpl(this);
        }
        return citiesDao;
      }
    }
  }

  /**
   * Lazily creates one CollectionPointDaoImpl, cached in collectionPointDao, with the same check,
   * lock and recheck sequence as the other getters.
   */
  @Override
  public CollectionPointDao collectionPointDao() {
    if (collectionPointDao != null) {
      return collectionPointDao;
    } else {
      synchronized(this) {
        if(collectionPointDao == null) {
          collectionPointDao = new CollectionPointDaoImpl(this);
        }
        return collectionPointDao;
      }
    }
  }

  /**
   * Lazily creates one CategoryDaoImpl, cached in categoriesDao.
   */
  @Override
  public CategoryDao categoriesDao() {
    if (categoriesDao != null) {
      return categoriesDao;
    } else {
      synchronized(this) {
        if(categoriesDao == null) {
          categoriesDao = new CategoryDaoImpl(this);
        }
        return categoriesDao;
      }
    }
  }

  /**
   * The CatalogDao is backed by a BankCustomerInfoDaoImpl, created once and cached in
   * catalogDao.
   */
  @Override
  public CatalogDao catalogDao() {
    if (catalogDao != null) {
      return catalogDao;
    } else {
      synchronized(this) {
        if(catalogDao == null) {
          catalogDao = new BankCustomerInfoDaoImpl(this);
        }
        return catalogDao;
      }
    }
  }

  /**
   * Lazily creates one FxOfferResponseDaoImpl, cached in fxOfferResponseDao.
   */
  @Override
  public FxOfferResponseDao fxOfferResponseDao() {
    if (fxOfferResponseDao != null) {
      return fxOfferResponseDao;
    } else {
      synchronized(this) {
        if(fxOfferResponseDao == null) {
          fxOfferResponseDao = new FxOfferResponseDaoImpl(this);
        }
        return fxOfferResponseDao;
      }
    }
  }
}
