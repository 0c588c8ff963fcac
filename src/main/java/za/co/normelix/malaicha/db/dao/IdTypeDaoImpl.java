/*
 * Writes IdType rows to the id_type table and reads them back through blocking calls on the given
 * RoomDatabase. A list is written in one transaction with INSERT OR REPLACE. A read returns the
 * greatest updated value, every row with the UltraLite flag set to 1, or the first row with the
 * Malaicha flag set to 1 whose category contains a search text. Each query acquires its own
 * statement and releases it with the cursor in finally, so nothing is held between calls.
 */
package za.co.normelix.malaicha.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import za.co.normelix.malaicha.db.model.IdType;

public final class IdTypeDaoImpl implements IdTypeDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<IdType> insertionAdapter;

  public IdTypeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<IdType>(database) {
      @Override
      public String createQuery() {
        // Unlike the FX and bank tables, id is bound as given, so an id of 0 is stored as 0, and a
        // row whose id already exists is replaced.
        return "INSERT OR REPLACE INTO `id_type`(`id`,`description`,`displayDescription`,`category`,`isSelfKYCMalaicha`,`isSelfKYCUltraLite`,`isSelfKYC`,`updated`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdType value) {
        stmt.bindLong(1, value.id);
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        if (value.displayDescription == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.displayDescription);
        }
        if (value.category == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.category);
        }
        // The three flags are ints bound unchanged; the queries below compare them to 1, so a
        // stored 2 does not match.
        stmt.bindLong(5, value.isSelfKYCMalaicha);
        stmt.bindLong(6, value.isSelfKYCUltraLite);
        stmt.bindLong(7, value.isSelfKYC);
        if (value.updated == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.updated);
        }
      }
    };
  }

  @Override
  public void insert(List<IdType> idTypes) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Every row of the list goes in one transaction, so if one fails none are kept; an empty
      // list commits nothing.
      insertionAdapter.insert(idTypes);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public String getLastUpdated() {
    // MAX on text compares strings, so the greatest value depends on the text format; on an empty
    // table SQLite still returns one row holding NULL, so the result is null.
    final String _sql = "SELECT MAX(updated) FROM id_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IdType> getUltraLiteIdTypes() {
    // Matches only rows whose flag is exactly 1.
    final String _sql = "SELECT * FROM id_type WHERE isSelfKYCUltraLite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDescription");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsSelfKYCMalaicha = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfKYCMalaicha");
      final int _cursorIndexOfIsSelfKYCUltraLite = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfKYCUltraLite");
      final int _cursorIndexOfIsSelfKYC = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfKYC");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      // Sized from getCount to avoid regrowing; no match gives an empty list, never null.
      final List<IdType> _result = new ArrayList<IdType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IdType _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpDisplayDescription;
        _tmpDisplayDescription = _cursor.getString(_cursorIndexOfDisplayDescription);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final int _tmpIsSelfKYCMalaicha;
        _tmpIsSelfKYCMalaicha = _cursor.getInt(_cursorIndexOfIsSelfKYCMalaicha);
        final int _tmpIsSelfKYCUltraLite;
        _tmpIsSelfKYCUltraLite = _cursor.getInt(_cursorIndexOfIsSelfKYCUltraLite);
        final int _tmpIsSelfKYC;
        _tmpIsSelfKYC = _cursor.getInt(_cursorIndexOfIsSelfKYC);
        final String _tmpUpdated;
        _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        // The constructor takes updated sixth, before the UltraLite and plain self-KYC flags,
        // which differs from the column order; the arguments must follow the constructor.
        _item = new IdType(_tmpId,_tmpDescription,_tmpDisplayDescription,_tmpCategory,_tmpIsSelfKYCMalaicha,_tmpUpdated,_tmpIsSelfKYCUltraLite,_tmpIsSelfKYC);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IdType findMalaichaIdTypeByCategory(String category) {
    // The argument is wrapped in % for a substring match, so "ab" matches a category of "xaby";
    // SQLite's LIKE ignores ASCII case by default, and % or _ in the argument act as wildcards. A
    // null argument makes the pattern NULL, so no row matches and null is returned.
    final String _sql = "SELECT * FROM id_type WHERE isSelfKYCMalaicha = 1 AND category LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (category == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, category);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDescription");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsSelfKYCMalaicha = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfKYCMalaicha");
      final int _cursorIndexOfIsSelfKYCUltraLite = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfKYCUltraLite");
      final int _cursorIndexOfIsSelfKYC = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfKYC");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final IdType _result;
      // Only the first match is returned; with several matches and no ORDER BY, which one comes
      // first is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpDisplayDescription;
        _tmpDisplayDescription = _cursor.getString(_cursorIndexOfDisplayDescription);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final int _tmpIsSelfKYCMalaicha;
        _tmpIsSelfKYCMalaicha = _cursor.getInt(_cursorIndexOfIsSelfKYCMalaicha);
        final int _tmpIsSelfKYCUltraLite;
        _tmpIsSelfKYCUltraLite = _cursor.getInt(_cursorIndexOfIsSelfKYCUltraLite);
        final int _tmpIsSelfKYC;
        _tmpIsSelfKYC = _cursor.getInt(_cursorIndexOfIsSelfKYC);
        final String _tmpUpdated;
        _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _result = new IdType(_tmpId,_tmpDescription,_tmpDisplayDescription,_tmpCategory,_tmpIsSelfKYCMalaicha,_tmpUpdated,_tmpIsSelfKYCUltraLite,_tmpIsSelfKYC);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
