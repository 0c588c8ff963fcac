/*
 * Stores and reads nationality rows in the nationality table through blocking calls on the given
 * RoomDatabase. A batch is written with INSERT OR REPLACE in one transaction, the whole table can
 * be read back as a list, and the greatest Updated value can be fetched. Each read acquires its
 * own statement and releases it with the cursor in finally.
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

import za.co.normelix.malaicha.db.model.Nationality;

public final class NationalityDaoImpl implements NationalityDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Nationality> insertionAdapter;

  public NationalityDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Nationality>(database) {
      @Override
      public String createQuery() {
        // The id is bound as given, so a row whose id already exists is replaced rather than added
        // again.
        return "INSERT OR REPLACE INTO `nationality`(`id`,`code`,`nationalityDescr`,`isDisabled`,`isSelfKYC`,`Updated`,`Iso2`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Nationality value) {
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.nationalityDescr == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nationalityDescr);
        }
        stmt.bindLong(4, value.isDisabled);
        stmt.bindLong(5, value.isSelfKYC);
        if (value.Updated == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Updated);
        }
        if (value.Iso2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Iso2);
        }
      }
    };
  }

  @Override
  public List<Nationality> getAllNationalities() {
    final String _sql = "SELECT * FROM nationality";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfNationalityDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalityDescr");
      final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabled");
      final int _cursorIndexOfIsSelfKYC = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelfKYC");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "Updated");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Iso2");
      // Rows come back in whatever order SQLite yields, since there is no ORDER BY; an empty table
      // gives an empty list.
      final List<Nationality> _result = new ArrayList<Nationality>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Nationality _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpNationalityDescr;
        _tmpNationalityDescr = _cursor.getString(_cursorIndexOfNationalityDescr);
        final int _tmpIsDisabled;
        _tmpIsDisabled = _cursor.getInt(_cursorIndexOfIsDisabled);
        final int _tmpIsSelfKYC;
        _tmpIsSelfKYC = _cursor.getInt(_cursorIndexOfIsSelfKYC);
        final String _tmpUpdated;
        _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        final String _tmpIso2;
        _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        // Here the constructor arguments follow the column order.
        _item = new Nationality(_tmpId,_tmpCode,_tmpNationalityDescr,_tmpIsDisabled,_tmpIsSelfKYC,_tmpUpdated,_tmpIso2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<Nationality> nationalities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part-way through keeps none of
      // it.
      insertionAdapter.insert(nationalities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public String getLastUpdated() {
    // The lowercase updated resolves to the Updated column because SQLite matches column names
    // case-insensitively; on an empty table MAX still returns a row holding NULL, so the result is
    // null.
    final String _sql = "SELECT MAX(updated) FROM nationality";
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
}
