/*
 * Saves Suburb rows to the suburb table and reports the highest stored id, using blocking Room
 * calls. The insertion adapter built in the constructor carries the INSERT OR REPLACE statement
 * and binding. insertAll applies it to a list in one transaction, while getMaxId runs an aggregate
 * query and reads its single column.
 */
package za.co.normelix.malaicha.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import za.co.normelix.malaicha.db.model.Suburb;

@SuppressWarnings("unchecked")
public final class SuburbDaoImpl implements SuburbDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<? super Suburb> insertionAdapter;

    public SuburbDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Suburb>(database) {
            @Override
            public String createQuery() {
                // Ids are written as given, with no nullif, so incoming ids are kept and a
                // repeated id replaces the stored row.
                return "INSERT OR REPLACE INTO `suburb`(`id`,`suburb`,`cityId`,`updated`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Suburb suburb) {
                statement.bindLong(1, suburb.id);
                if (suburb.suburb == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, suburb.suburb);
                }
                statement.bindLong(3, suburb.cityId);
                if (suburb.updated == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, suburb.updated);
                }
            }
        };
    }

    @Override
    public void insertAll(List<Suburb> suburbs) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All suburbs in the list commit together or roll back together.
            insertionAdapter.insert(suburbs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int getMaxId() {
        final String _sql = "SELECT MAX(id) FROM suburb";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _result;
            // MAX without GROUP BY always returns one row, so moveToFirst succeeds. On an empty
            // table that row holds NULL, which getInt reads as 0, giving 0 either way.
            if (_cursor.moveToFirst()) {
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
