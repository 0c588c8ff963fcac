/*
 * Backs CitiesDao with Room plumbing: a reusable INSERT OR REPLACE adapter for bulk saves, plus
 * two blocking queries that run on the calling thread. Each query acquires a RoomSQLiteQuery,
 * reads the cursor into plain values, and closes the cursor and releases the statement before
 * returning.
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

import za.co.normelix.malaicha.db.model.Cities;

public final class CitiesDaoImpl implements CitiesDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Cities> __insertionAdapterOfCities;

    public CitiesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCities = new EntityInsertionAdapter<Cities>(__db) {
            @Override
            public String createQuery() {
                // A row that clashes on a unique key is replaced by the incoming row instead of
                // failing the batch.
                return "INSERT OR REPLACE INTO `cities`(`id`,`cityName`,`provinceId`,`updated`) VALUES (?,?,?,?)";
            }

            // id and provinceId are primitive ints, so they are always bound as numbers; only
            // cityName and updated can be stored as NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, Cities value) {
                stmt.bindLong(1, value.id);
                if (value.cityName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.cityName);
                }
                stmt.bindLong(3, value.provinceId);
                if (value.updated == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.updated);
                }
            }
        };
    }

    @Override
    public void insertCities(List<Cities> cities) {
        __db.assertNotSuspendingTransaction();
        // The whole list is saved in one transaction, so a failure on any element rolls back every
        // city in the call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCities.insert(cities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns an empty list when no city has this province id. release() runs in finally after
     * the cursor is closed, on both success and failure.
     */
    @Override
    public List<Cities> getCitiesByProvinceId(int provinceId) {
        final String _sql = "SELECT * FROM cities WHERE provinceId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single placeholder receives provinceId, matching the one argument that acquire was
        // told to expect.
        _statement.bindLong(_argIndex, provinceId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final List<Cities> _result = new ArrayList<Cities>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Cities _item;
                final int _tmpId;
                // id and provinceId are read into ints, so a NULL in either column cannot come
                // back as null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCityName;
                _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                final int _tmpProvinceId;
                _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
                final String _tmpUpdated;
                _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
                // The constructor takes id, cityName, provinceId, updated in that order. Swapping
                // the two ints would mix them up without a compile error.
                _item = new Cities(_tmpId,_tmpCityName,_tmpProvinceId,_tmpUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getMaxId() {
        // MAX(id) always yields exactly one row, and on an empty table its value is NULL. For
        // example, ids 3, 7 and 12 give 12.
        final String _sql = "SELECT MAX(id) FROM cities";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            // Column 0 is the only column and holds the MAX value.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
