/*
 * Persists ReUploadImage records in the re_upload_image table with blocking Room calls. The
 * constructor compiles per-DAO helpers: an insertion adapter for whole records and three shared
 * statements for the hit-count update, the status update and the delete, each reused across calls
 * through acquire and release. Every write binds its arguments and runs inside its own
 * transaction. Both reads bind a status, query the table, and copy each cursor row field by field
 * into a new ReUploadImage.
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

import za.co.normelix.malaicha.db.model.upload.ReUploadImage;

@SuppressWarnings("unchecked")
public final class ReUploadImageDaoImpl implements ReUploadImageDao {
    private final RoomDatabase __db;

    /**
     * Built once per DAO; it compiles the insert statement and reuses it across calls.
     */
    private final EntityInsertionAdapter<? super ReUploadImage> __insertionAdapterOfReUploadImage;

    /**
     * Shared statements hand back the same compiled SQL when it is free, so each method must
     * release what it acquires or later calls compile afresh.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateHitCount;

    private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatus;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public ReUploadImageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReUploadImage = new EntityInsertionAdapter<ReUploadImage>(__db) {
            @Override
            public String createQuery() {
                // nullif maps an id of 0 to NULL so SQLite assigns a new key. For example, a fresh
                // ReUploadImage with id 0 gets the next key, while one read back with id 7 and
                // saved again replaces row 7.
                return "INSERT OR REPLACE INTO `re_upload_image`(`id`,`customerId`,`hgId`,`docType`,`imageType`,`imageUri`,`operationType`,`uploadStatus`,`hitCount`,`imageCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReUploadImage value) {
                statement.bindLong(1, value.id);
                if (value.customerId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.customerId);
                }
                if (value.hgId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.hgId);
                }
                if (value.docType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.docType);
                }
                if (value.imageType == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.imageType);
                }
                if (value.imageUri == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.imageUri);
                }
                if (value.operationType == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.operationType);
                }
                // The counters are bound straight from the fields with no null branch, unlike the
                // text columns.
                statement.bindLong(8, value.uploadStatus);
                statement.bindLong(9, value.hitCount);
                statement.bindLong(10, value.imageCount);
            }
        };
        this.__preparedStmtOfUpdateHitCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE re_upload_image SET hitCount = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateUploadStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE re_upload_image SET uploadStatus =? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM re_upload_image WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(ReUploadImage reUploadImage) {
        // This is the same guard as in every method here: it throws when called from within a
        // suspending transaction, where blocking calls cannot take part.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A duplicate id goes through REPLACE: SQLite deletes the old row and writes this one
            // in its place.
            __insertionAdapterOfReUploadImage.insert(reUploadImage);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateHitCount(int hitCount, int id) {
        __db.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction begins; indexes follow the SQL, 1 for
        // hitCount and 2 for id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHitCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hitCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // The affected-row count is discarded, so an id that matches no row is a silent no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release follows endTransaction and runs even when the update throws, which frees the
            // cached statement for the next caller.
            __preparedStmtOfUpdateHitCount.release(_stmt);
        }
    }

    @Override
    public void updateUploadStatus(int uploadStatus, int id) {
        __db.assertNotSuspendingTransaction();
        // Uses its own shared statement, so a hit-count update and a status update never contend
        // for one compiled query.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uploadStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateUploadStatus.release(_stmt);
        }
    }

    @Override
    public void deleteById(int id) {
        __db.assertNotSuspendingTransaction();
        // Only one argument, the id, is bound; deleting a missing id removes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally, so a failed delete still returns the statement to its shared
            // slot.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public List<ReUploadImage> getByUploadStatus(int uploadStatus) {
        // Besides the status match, rows whose hgId is NULL or empty are left out, so only records
        // that carry an hgId come back.
        final String _sql = "SELECT * FROM re_upload_image WHERE uploadStatus = ? AND  hgId IS NOT NULL AND hgId != \"\"";
        // The 1 is the argument count, matching the single placeholder bound next.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uploadStatus);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Indexes are resolved by column name once, before the loop, and getColumnIndexOrThrow
            // fails fast if the table lacks one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfHgId = CursorUtil.getColumnIndexOrThrow(_cursor, "hgId");
            final int _cursorIndexOfDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "docType");
            final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
            final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
            final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operationType");
            final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
            final int _cursorIndexOfHitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hitCount");
            final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
            // The list is sized by the row count; no matching rows give an empty list rather than
            // null.
            final List<ReUploadImage> _result = new ArrayList<ReUploadImage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReUploadImage _item;
                // Records are built with the no-argument constructor and filled by direct field
                // writes, so every column read here must have a matching accessible field.
                _item = new ReUploadImage();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.hgId = _cursor.getString(_cursorIndexOfHgId);
                _item.docType = _cursor.getString(_cursorIndexOfDocType);
                _item.imageType = _cursor.getString(_cursorIndexOfImageType);
                _item.imageUri = _cursor.getString(_cursorIndexOfImageUri);
                _item.operationType = _cursor.getString(_cursorIndexOfOperationType);
                _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
                _item.hitCount = _cursor.getInt(_cursorIndexOfHitCount);
                _item.imageCount = _cursor.getInt(_cursorIndexOfImageCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even if mapping throws, returning
            // the query to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ReUploadImage> getByUploadStatusAndHgId(int uploadStatus, String hgId) {
        // Unlike getByUploadStatus, this does not filter out empty hgId values; the exact hgId
        // passed in decides the match.
        final String _sql = "SELECT * FROM re_upload_image WHERE uploadStatus = ? AND  hgId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uploadStatus);
        _argIndex = 2;
        // A null hgId is bound as NULL, and hgId = NULL is never true in SQL. For example,
        // getByUploadStatusAndHgId(1, null) returns an empty list even if rows with status 1 and
        // no hgId exist.
        if (hgId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hgId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Mapping is the same as in getByUploadStatus; a column change must be made in both
            // loops.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfHgId = CursorUtil.getColumnIndexOrThrow(_cursor, "hgId");
            final int _cursorIndexOfDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "docType");
            final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
            final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
            final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operationType");
            final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
            final int _cursorIndexOfHitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hitCount");
            final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
            final List<ReUploadImage> _result = new ArrayList<ReUploadImage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReUploadImage _item;
                _item = new ReUploadImage();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.hgId = _cursor.getString(_cursorIndexOfHgId);
                _item.docType = _cursor.getString(_cursorIndexOfDocType);
                _item.imageType = _cursor.getString(_cursorIndexOfImageType);
                _item.imageUri = _cursor.getString(_cursorIndexOfImageUri);
                _item.operationType = _cursor.getString(_cursorIndexOfOperationType);
                _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
                _item.hitCount = _cursor.getInt(_cursorIndexOfHitCount);
                _item.imageCount = _cursor.getInt(_cursorIndexOfImageCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // This is the same cleanup as the other read: both steps run on every exit path.
            _cursor.close();
            _statement.release();
        }
    }
}
