/*
 * Saves and loads Province rows in the province table with blocking Room calls. The constructor
 * prepares an insertion adapter that holds the INSERT OR REPLACE statement and binds a Province's
 * three fields. insertAll runs that adapter over a list inside one transaction, and getAll reads
 * every row through a pooled query and builds one Province per cursor row.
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

import za.co.normelix.malaicha.db.model.Province;

@SuppressWarnings("unchecked")
public final class ProvinceDaoImpl implements ProvinceDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<? super Province> __insertionAdapterOfProvince;

    public ProvinceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProvince = new EntityInsertionAdapter<Province>(__db) {
            @Override
            public String createQuery() {
                // There is no nullif here, so an id of 0 is stored as 0, and a second Province
                // with an existing id replaces that row.
                return "INSERT OR REPLACE INTO `province`(`id`,`province`,`updated`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Province value) {
                statement.bindLong(1, value.id);
                if (value.province == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.province);
                }
                if (value.updated == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.updated);
                }
            }
        };
    }

    @Override
    public void insertAll(List<Province> provinces) {
        // Throws when the thread is inside a suspending transaction, since blocking DAO calls
        // cannot join it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction: if any row fails, none of them are
            // kept.
            __insertionAdapterOfProvince.insert(provinces);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Province> getAll() {
        final String _sql = "SELECT * FROM province";
        // Taken from Room's statement pool with zero arguments; the release in the finally block
        // returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are looked up by name, so a table missing one throws instead of reading the
            // wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            // An empty table gives an empty list, never null.
            final List<Province> _result = new ArrayList<Province>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Province _item;
                _item = new Province(_cursor.getInt(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfProvince),
                        _cursor.getString(_cursorIndexOfUpdated));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
