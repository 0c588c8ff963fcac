/*
 * Stores and retrieves upload_image_new rows as UploadImageNew objects, for a RoomDatabase
 * supplied by the caller. The constructor builds an insertion adapter and the shared UPDATE and
 * DELETE statements held in fields. Each write method borrows its statement, binds the arguments,
 * runs it in a transaction and releases it. The two readers borrow a pooled query and build each
 * cursor row through the UploadImageNew constructor. Every method asserts it is off the main
 * thread. Together they let callers list rows by status, then move them as a group or one at a
 * time by id, count retries, or delete them.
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

import za.co.normelix.malaicha.db.model.upload.UploadImageNew;

public final class UploadImageDaoImpl implements UploadImageDao {
  private final RoomDatabase __db;

  /**
   * Writes whole UploadImageNew objects; insert wraps each call to it in a transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUploadImageNew;

  /**
   * Bulk status move: parameter 1 is the new status, parameter 2 the status matched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatus;

  /**
   * Removes a single row by id; used only by deleteById.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Changes the status of the one row with the given id, unlike the bulk move above.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatusById;

  /**
   * Overwrites hit_count for one row by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHitCount;

  public UploadImageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadImageNew = new EntityInsertionAdapter<UploadImageNew>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes a row that clashes on a unique key, such as an existing id,
        // and writes the new one in its place, so insert also overwrites; nullif(?, 0) turns an id
        // of 0 into NULL so SQLite can pick a fresh key when id is the integer primary key.
        return "INSERT OR REPLACE INTO `upload_image_new`(`id`,`hg_id`,`channel`,`operation_type`,`image_uri`,`image_type`,`hit_count`,`customer_primary_key`,`upload_status`,`is_selfie`,`is_signature`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UploadImageNew value) {
        stmt.bindLong(1, value.id);
        if (value.hg_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.hg_id);
        }
        if (value.channel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.channel);
        }
        if (value.operation_type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.operation_type);
        }
        if (value.image_uri == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image_uri);
        }
        if (value.image_type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.image_type);
        }
        stmt.bindLong(7, value.hit_count);
        stmt.bindLong(8, value.customer_primary_key);
        stmt.bindLong(9, value.upload_status);
        final int _tmp;
        // Both flags are stored as 1 or 0, and the readers below treat any nonzero value as true.
        _tmp = value.is_selfie ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.is_signature ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
      }
    };
    this.__preparedStmtOfUpdateUploadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE upload_image_new SET upload_status =? WHERE upload_status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM upload_image_new WHERE id = ?";
        return _query;
      }
    };
    // Built but not kept; no method here uses it.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM upload_image_new WHERE customer_primary_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUploadStatusById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE upload_image_new SET upload_status =? WHERE id = ?";
        return _query;
      }
    };
    // Built but not kept; no method here uses it.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE upload_image_new SET hg_id = ? WHERE customer_primary_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHitCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the count outright rather than adding to it, so any increment has to be computed by
        // the caller.
        final String _query = "UPDATE upload_image_new SET hit_count = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateUploadStatus(final int existingStatus, final int uploadStatus) {
    __db.assertNotMainThread();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatus.acquire();
    // The new status is bound first to match SET before WHERE: updateUploadStatus(1, 3) moves
    // every row at status 1 to status 3.
    _stmt.bindLong(1, uploadStatus);
    _stmt.bindLong(2, existingStatus);
    // On an exception, setTransactionSuccessful is skipped and endTransaction rolls back; the
    // release in finally returns the statement either way, and the other write methods follow the
    // same pattern.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
			__preparedStmtOfUpdateUploadStatus.release(_stmt);
    }
  }

  @Override
  public void updateUploadStatusById(final int uploadStatus, final int id) {
    __db.assertNotMainThread();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatusById.acquire();
    _stmt.bindLong(1, uploadStatus);
    // Only the row whose id matches changes; an unknown id updates nothing and raises no error.
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
			__preparedStmtOfUpdateUploadStatusById.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotMainThread();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Deleting an id that is not present removes nothing and is not an error.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
			__preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void updateHitCount(final int hit_count, final int id) {
    __db.assertNotMainThread();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHitCount.acquire();
    // Example: updateHitCount(3, 7) sets hit_count to 3 on the row with id 7, whatever value it
    // held before.
    _stmt.bindLong(1, hit_count);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
			__preparedStmtOfUpdateHitCount.release(_stmt);
    }
  }

  @Override
  public List<UploadImageNew> getByUploadStatus(final int uploadStatus) {
    // Only rows that already carry a non-empty hg_id are returned: a row at the requested status
    // whose hg_id is NULL or empty is skipped, a filter the hgId lookup below does not apply.
    final String _sql = "SELECT * FROM upload_image_new WHERE upload_status = ? AND  hg_id IS NOT NULL AND hg_id != \"\"";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uploadStatus);
    __db.assertNotMainThread();
    // false means the cursor is used as returned, without Room first copying it into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, so the column order of SELECT * does not
      // matter; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHgId = CursorUtil.getColumnIndexOrThrow(_cursor, "hg_id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
      final int _cursorIndexOfHitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hit_count");
      final int _cursorIndexOfCustomerPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_primary_key");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfIsSelfie = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selfie");
      final int _cursorIndexOfIsSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "is_signature");
      // The list is presized to the row count; when nothing matches, an empty list is returned.
      final List<UploadImageNew> _result = new ArrayList<UploadImageNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadImageNew _item;
        final int _tmpId;
        // Each column goes into a local first because UploadImageNew is built through its
        // constructor, and the eleven values passed to it must stay in the constructor's parameter
        // order.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpHg_id;
        _tmpHg_id = _cursor.getString(_cursorIndexOfHgId);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        final String _tmpOperation_type;
        _tmpOperation_type = _cursor.getString(_cursorIndexOfOperationType);
        final String _tmpImage_uri;
        _tmpImage_uri = _cursor.getString(_cursorIndexOfImageUri);
        final String _tmpImage_type;
        _tmpImage_type = _cursor.getString(_cursorIndexOfImageType);
        final int _tmpHit_count;
        _tmpHit_count = _cursor.getInt(_cursorIndexOfHitCount);
        final int _tmpCustomer_primary_key;
        _tmpCustomer_primary_key = _cursor.getInt(_cursorIndexOfCustomerPrimaryKey);
        final int _tmpUpload_status;
        _tmpUpload_status = _cursor.getInt(_cursorIndexOfUploadStatus);
        final boolean _tmpIs_selfie;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelfie);
        _tmpIs_selfie = _tmp != 0;
        final boolean _tmpIs_signature;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSignature);
        _tmpIs_signature = _tmp_1 != 0;
        _item = new UploadImageNew(_tmpId,_tmpHg_id,_tmpChannel,_tmpOperation_type,_tmpImage_uri,_tmpImage_type,_tmpHit_count,_tmpCustomer_primary_key,_tmpUpload_status,_tmpIs_selfie,_tmpIs_signature);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UploadImageNew> getByHgIdAndUploadStatus(final String hgId, final int uploadStatus) {
    final String _sql = "SELECT * FROM upload_image_new WHERE upload_status = ? AND  hg_id = ? ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uploadStatus);
    _argIndex = 2;
    // A null hgId binds NULL, and hg_id = NULL is never true in SQL, so the call then returns an
    // empty list even when rows with a NULL hg_id exist.
    if (hgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hgId);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHgId = CursorUtil.getColumnIndexOrThrow(_cursor, "hg_id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operation_type");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
      final int _cursorIndexOfHitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hit_count");
      final int _cursorIndexOfCustomerPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_primary_key");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfIsSelfie = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selfie");
      final int _cursorIndexOfIsSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "is_signature");
      final List<UploadImageNew> _result = new ArrayList<UploadImageNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadImageNew _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpHg_id;
        _tmpHg_id = _cursor.getString(_cursorIndexOfHgId);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        final String _tmpOperation_type;
        _tmpOperation_type = _cursor.getString(_cursorIndexOfOperationType);
        final String _tmpImage_uri;
        _tmpImage_uri = _cursor.getString(_cursorIndexOfImageUri);
        final String _tmpImage_type;
        _tmpImage_type = _cursor.getString(_cursorIndexOfImageType);
        final int _tmpHit_count;
        _tmpHit_count = _cursor.getInt(_cursorIndexOfHitCount);
        final int _tmpCustomer_primary_key;
        _tmpCustomer_primary_key = _cursor.getInt(_cursorIndexOfCustomerPrimaryKey);
        final int _tmpUpload_status;
        _tmpUpload_status = _cursor.getInt(_cursorIndexOfUploadStatus);
        final boolean _tmpIs_selfie;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelfie);
        _tmpIs_selfie = _tmp != 0;
        final boolean _tmpIs_signature;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSignature);
        _tmpIs_signature = _tmp_1 != 0;
        // The same constructor call and argument order as in getByUploadStatus; a change to
        // UploadImageNew's constructor must be made in both places.
        _item = new UploadImageNew(_tmpId,_tmpHg_id,_tmpChannel,_tmpOperation_type,_tmpImage_uri,_tmpImage_type,_tmpHit_count,_tmpCustomer_primary_key,_tmpUpload_status,_tmpIs_selfie,_tmpIs_signature);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on every path, including a
      // failure while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final UploadImageNew customerImage) {
    __db.assertNotMainThread();
    // The adapter borrows and releases its own statement, and the surrounding transaction commits
    // only if insert returns without throwing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadImageNew.insert(customerImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
