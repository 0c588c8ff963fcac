/*
 * Reads and rewrites rows of the customer_info table through Room's low-level helpers, on a
 * RoomDatabase passed in by the caller. The constructor prepares one reusable UPDATE statement.
 * updateUploadStatus borrows that statement, binds it, runs it inside a transaction and hands it
 * back. getByUploadStatus instead borrows a pooled query, walks its cursor and copies every column
 * of each row into a new UploadCustomerInfo. Both methods refuse to run on the main thread. The
 * upload_status column links the two: rows are picked by one status value and can be moved as a
 * group to another.
 */
package za.co.normelix.malaicha.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import za.co.normelix.malaicha.db.model.upload.UploadCustomerInfo;

/**
 * Each public method here runs one fixed SQL text: the UPDATE held in the field below, or the
 * SELECT built inside getByUploadStatus.
 */
public final class CustomerInfoDaoImpl implements UploadCustomerInfoDao {
  /**
   * Every statement and query in this class runs against this database, and its transaction calls
   * wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Reusable UPDATE that moves rows from one upload_status value to another; each acquire must be
   * paired with a release so that later calls can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatus;

  public CustomerInfoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Only the upload_status statement below is kept; the others are built and dropped.
    new EntityInsertionAdapter<UploadCustomerInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash, such as a repeated id, fail this statement
        // with an error; nullif(?, 0) turns an id of 0 into NULL so SQLite can choose the key when
        // id is the integer primary key.
        return "INSERT OR ABORT INTO `customer_info`(`id`,`hpId`,`customerMsisdn`,`customerPermitNo`,`appVersion`,`numberOfImagesProofCaptured`,`customerStreetNo`,`customerPostalCode`,`latitude`,`channel`,`customerCity`,`customerSuburb`,`source`,`numberOfImagesCaptured`,`customerSurname`,`countryOfBirth`,`accessToken`,`customerEmail`,`customerDateOfBirth`,`customerIdType`,`customerStreetName`,`longitude`,`customerLocalId`,`customerProvinces`,`customerGender`,`customerIdNumber`,`customerName`,`customerSimSerial`,`customerDealerCode`,`referralCode`,`referralMsisdn`,`customerNationality`,`customerAddressType`,`customerSecondaryMsisdn`,`customerForeignIdNumber`,`isUploaded`,`upload_status`,`hit_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UploadCustomerInfo value) {
        // id is a primitive and is always bound; a value of 0 reaches nullif above and becomes
        // NULL.
        stmt.bindLong(1, value.id);
        if (value.hpId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.hpId);
        }
        if (value.customerMsisdn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.customerMsisdn);
        }
        if (value.customerPermitNo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.customerPermitNo);
        }
        if (value.appVersion == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.appVersion);
        }
        if (value.numberOfImagesProofCaptured == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.numberOfImagesProofCaptured);
        }
        if (value.customerStreetNo == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.customerStreetNo);
        }
        if (value.customerPostalCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.customerPostalCode);
        }
        if (value.latitude == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.latitude);
        }
        if (value.channel == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.channel);
        }
        if (value.customerCity == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.customerCity);
        }
        if (value.customerSuburb == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.customerSuburb);
        }
        if (value.source == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.source);
        }
        if (value.numberOfImagesCaptured == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.numberOfImagesCaptured);
        }
        if (value.customerSurname == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.customerSurname);
        }
        if (value.countryOfBirth == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.countryOfBirth);
        }
        if (value.accessToken == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.accessToken);
        }
        if (value.customerEmail == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.customerEmail);
        }
        if (value.customerDateOfBirth == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.customerDateOfBirth);
        }
        if (value.customerIdType == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.customerIdType);
        }
        if (value.customerStreetName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.customerStreetName);
        }
        if (value.longitude == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.longitude);
        }
        if (value.customerLocalId == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.customerLocalId);
        }
        if (value.customerProvinces == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.customerProvinces);
        }
        if (value.customerGender == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.customerGender);
        }
        if (value.customerIdNumber == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.customerIdNumber);
        }
        if (value.customerName == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.customerName);
        }
        if (value.customerSimSerial == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.customerSimSerial);
        }
        if (value.customerDealerCode == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.customerDealerCode);
        }
        if (value.referralCode == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.referralCode);
        }
        if (value.referralMsisdn == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.referralMsisdn);
        }
        if (value.customerNationality == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.customerNationality);
        }
        if (value.customerAddressType == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.customerAddressType);
        }
        if (value.customerSecondaryMsisdn == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.customerSecondaryMsisdn);
        }
        if (value.customerForeignIdNumber == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.customerForeignIdNumber);
        }
        final int _tmp;
        // SQLite has no boolean type, so isUploaded is stored as 1 for true and 0 for false;
        // getByUploadStatus turns it back into a boolean.
        _tmp = value.isUploaded ? 1 : 0;
        stmt.bindLong(36, _tmp);
        // upload_status and hit_count are Java ints bound directly, so an insert through this
        // adapter never writes NULL into them.
        stmt.bindLong(37, value.upload_status);
        stmt.bindLong(38, value.hit_count);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer_info SET hpId =? WHERE id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer_info SET hit_count =? WHERE id = ?";
        return _query;
      }
    };
    // Parameter 1 is the new status and parameter 2 the status being matched; updateUploadStatus
    // binds them in that order.
    this.__preparedStmtOfUpdateUploadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer_info SET upload_status =? WHERE upload_status = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer_info SET upload_status =? WHERE id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customer_info WHERE id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customer_info WHERE hpId = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateUploadStatus(final int existingStatus, final int newStatus) {
    // Fails on the main thread unless the database allows main-thread queries; this happens before
    // any statement is borrowed, so that path has nothing to release.
    __db.assertNotMainThread();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatus.acquire();
    // The arguments are bound in the reverse of the signature's order, to match SET before WHERE:
    // updateUploadStatus(0, 2) binds 2 and then 0, and moves every row whose status is 0 to status
    // 2. When no row matches, nothing changes and no error is raised.
    _stmt.bindLong(1, newStatus);
    _stmt.bindLong(2, existingStatus);
    // The transaction makes the bulk change all-or-nothing: if executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
			// Release follows endTransaction inside finally, so the statement goes back for reuse
			// even when the update fails.
			__preparedStmtOfUpdateUploadStatus.release(_stmt);
    }
  }

  @Override
  public List<UploadCustomerInfo> getByUploadStatus(final int existingStatus) {
    final String _sql = "SELECT * FROM customer_info WHERE upload_status =? ";
    final int _argCount = 1;
    // Borrows a pooled query object sized for one argument; the finally block releases it, so it
    // must not be kept after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, existingStatus);
    __db.assertNotMainThread();
    // false means the cursor is used as returned, without Room first copying it into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the column order of SELECT *; a missing column throws here, and the finally
      // block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHpId = CursorUtil.getColumnIndexOrThrow(_cursor, "hpId");
      final int _cursorIndexOfCustomerMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "customerMsisdn");
      final int _cursorIndexOfCustomerPermitNo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPermitNo");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfNumberOfImagesProofCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfImagesProofCaptured");
      final int _cursorIndexOfCustomerStreetNo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerStreetNo");
      final int _cursorIndexOfCustomerPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPostalCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfCustomerCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCity");
      final int _cursorIndexOfCustomerSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSuburb");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfNumberOfImagesCaptured = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfImagesCaptured");
      final int _cursorIndexOfCustomerSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSurname");
      final int _cursorIndexOfCountryOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOfBirth");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customerEmail");
      final int _cursorIndexOfCustomerDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "customerDateOfBirth");
      final int _cursorIndexOfCustomerIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIdType");
      final int _cursorIndexOfCustomerStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerStreetName");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCustomerLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLocalId");
      final int _cursorIndexOfCustomerProvinces = CursorUtil.getColumnIndexOrThrow(_cursor, "customerProvinces");
      final int _cursorIndexOfCustomerGender = CursorUtil.getColumnIndexOrThrow(_cursor, "customerGender");
      final int _cursorIndexOfCustomerIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerIdNumber");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerSimSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSimSerial");
      final int _cursorIndexOfCustomerDealerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerDealerCode");
      final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
      final int _cursorIndexOfReferralMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "referralMsisdn");
      final int _cursorIndexOfCustomerNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNationality");
      final int _cursorIndexOfCustomerAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAddressType");
      final int _cursorIndexOfCustomerSecondaryMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSecondaryMsisdn");
      final int _cursorIndexOfCustomerForeignIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerForeignIdNumber");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfHitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hit_count");
      // The list is presized to the row count; when no row has the requested status, the loop
      // never runs and an empty list, not null, is returned.
      final List<UploadCustomerInfo> _result = new ArrayList<UploadCustomerInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadCustomerInfo _item;
        _item = new UploadCustomerInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // getString yields null for a NULL column, so a column stored as NULL comes back as a null
        // field.
        _item.hpId = _cursor.getString(_cursorIndexOfHpId);
        _item.customerMsisdn = _cursor.getString(_cursorIndexOfCustomerMsisdn);
        _item.customerPermitNo = _cursor.getString(_cursorIndexOfCustomerPermitNo);
        _item.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _item.numberOfImagesProofCaptured = _cursor.getString(_cursorIndexOfNumberOfImagesProofCaptured);
        _item.customerStreetNo = _cursor.getString(_cursorIndexOfCustomerStreetNo);
        _item.customerPostalCode = _cursor.getString(_cursorIndexOfCustomerPostalCode);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.channel = _cursor.getString(_cursorIndexOfChannel);
        _item.customerCity = _cursor.getString(_cursorIndexOfCustomerCity);
        _item.customerSuburb = _cursor.getString(_cursorIndexOfCustomerSuburb);
        _item.source = _cursor.getString(_cursorIndexOfSource);
        _item.numberOfImagesCaptured = _cursor.getString(_cursorIndexOfNumberOfImagesCaptured);
        _item.customerSurname = _cursor.getString(_cursorIndexOfCustomerSurname);
        _item.countryOfBirth = _cursor.getString(_cursorIndexOfCountryOfBirth);
        _item.accessToken = _cursor.getString(_cursorIndexOfAccessToken);
        _item.customerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
        _item.customerDateOfBirth = _cursor.getString(_cursorIndexOfCustomerDateOfBirth);
        _item.customerIdType = _cursor.getString(_cursorIndexOfCustomerIdType);
        _item.customerStreetName = _cursor.getString(_cursorIndexOfCustomerStreetName);
        _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.customerLocalId = _cursor.getString(_cursorIndexOfCustomerLocalId);
        _item.customerProvinces = _cursor.getString(_cursorIndexOfCustomerProvinces);
        _item.customerGender = _cursor.getString(_cursorIndexOfCustomerGender);
        _item.customerIdNumber = _cursor.getString(_cursorIndexOfCustomerIdNumber);
        _item.customerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.customerSimSerial = _cursor.getString(_cursorIndexOfCustomerSimSerial);
        _item.customerDealerCode = _cursor.getString(_cursorIndexOfCustomerDealerCode);
        _item.referralCode = _cursor.getString(_cursorIndexOfReferralCode);
        _item.referralMsisdn = _cursor.getString(_cursorIndexOfReferralMsisdn);
        _item.customerNationality = _cursor.getString(_cursorIndexOfCustomerNationality);
        _item.customerAddressType = _cursor.getString(_cursorIndexOfCustomerAddressType);
        _item.customerSecondaryMsisdn = _cursor.getString(_cursorIndexOfCustomerSecondaryMsisdn);
        _item.customerForeignIdNumber = _cursor.getString(_cursorIndexOfCustomerForeignIdNumber);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        // Any nonzero stored value reads as true, not only 1.
        _item.isUploaded = _tmp != 0;
        _item.upload_status = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.hit_count = _cursor.getInt(_cursorIndexOfHitCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including an exception
      // thrown while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }
}
