/*
 * Backs CollectionPointDao with Room plumbing over the collection_points table. Writes use
 * statements built once in the constructor: a bulk INSERT OR REPLACE that returns the new row ids,
 * and a shared DELETE, each run in its own transaction. Reads filter by country plus an id, an
 * external id or a warehouse. The LiveData versions bind their arguments once and give the
 * invalidation tracker a callable that re-queries whenever collection_points changes, while
 * getByIdAndCountry runs once on the caller's thread. Every read maps rows onto CollectionPoint
 * from the same ten columns.
 */
package za.co.normelix.malaicha.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import za.co.normelix.malaicha.db.model.CollectionPoint;

public final class CollectionPointDaoImpl implements CollectionPointDao {
    /**
     * Shared by every method. It owns the transactions and the invalidation tracker that the
     * LiveData queries subscribe through.
     */
    private final RoomDatabase __db;

    /**
     * Reused for every bulk insert; insertAndReturnIdsList binds and runs its statement once per
     * element.
     */
    private final EntityInsertionAdapter<CollectionPoint> __insertionAdapterOfCollectionPoint;

    /**
     * Pooled DELETE statement; each acquire() must be matched by a release().
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CollectionPointDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Both write statements are only described here; Room compiles them on first use and
        // reuses them afterwards.
        this.__insertionAdapterOfCollectionPoint = new EntityInsertionAdapter<CollectionPoint>(__db) {
            @Override
            public String createQuery() {
                // The ten placeholders follow this column order, and the indices used in bind must
                // stay in step with it. Rows that conflict on a unique key are replaced.
                return "INSERT OR REPLACE INTO `collection_points`(`collectionPointId`,`warehouse_id`,`externalCollectionPointId`,`collectionCenterName`,`collectionCenterCategory`,`country`,`type`,`name`,`address`,`city`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    CollectionPoint value) {
                // The three id fields are primitive ints, so they are always bound as numbers and
                // never as NULL.
                stmt.bindLong(1, value.collectionPointId);
                stmt.bindLong(2, value.warehouse_id);
                stmt.bindLong(3, value.externalCollectionPointId);
                // String fields store NULL when null. A row stored with a NULL country can never
                // be found by the country=? lookups, because NULL equals nothing in SQL.
                if (value.collectionCenterName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.collectionCenterName);
                }
                if (value.collectionCenterCategory == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.collectionCenterCategory);
                }
                if (value.country == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.country);
                }
                if (value.type == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.type);
                }
                if (value.name == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.name);
                }
                if (value.address == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.address);
                }
                if (value.city == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.city);
                }
            }
        };
        // Created once; deleteAll gets this same compiled DELETE from acquire().
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM collection_points";
                return _query;
            }
        };
    }

    /**
     * Emits the first row whose externalCollectionPointId and country both match, or null when
     * none does, and emits again after changes to collection_points.
     */
    @Override
    public LiveData<CollectionPoint> observeByExternalIdAndCountry(
            final int externalCollectionPointId, final String country) {
        final String _sql = "SELECT * FROM collection_points WHERE externalCollectionPointId=? AND country=?";
        // The count 2 must match the placeholders in the SQL. The bind indices below are 1 for the
        // id and 2 for the country.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, externalCollectionPointId);
        _argIndex = 2;
        // A null country is bound as NULL, and country=NULL is never true in SQL, so this LiveData
        // then carries only null.
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        // The table names listed here decide what invalidates the query. Any write to
        // collection_points, even to unrelated rows, makes it re-run, and false means the query is
        // not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"collection_points"}, false, new Callable<CollectionPoint>() {
            @Override
            public CollectionPoint call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Indices are resolved by column name on each run, so the column order in the
                    // table does not matter. A missing column, however, throws and fails that run.
                    final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
                    final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
                    final int _cursorIndexOfExternalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalCollectionPointId");
                    final int _cursorIndexOfCollectionCenterName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCenterName");
                    final int _cursorIndexOfCollectionCenterCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCenterCategory");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final CollectionPoint _result;
                    // Only the first row is read. The SQL has no ORDER BY, so if two rows share
                    // this external id and country, SQLite decides which one comes back.
                    if(_cursor.moveToFirst()) {
                        _result = new CollectionPoint();
                        _result.collectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
                        _result.warehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
                        _result.externalCollectionPointId = _cursor.getInt(_cursorIndexOfExternalCollectionPointId);
                        _result.collectionCenterName = _cursor.getString(_cursorIndexOfCollectionCenterName);
                        _result.collectionCenterCategory = _cursor.getString(_cursorIndexOfCollectionCenterCategory);
                        _result.country = _cursor.getString(_cursorIndexOfCountry);
                        _result.type = _cursor.getString(_cursorIndexOfType);
                        _result.name = _cursor.getString(_cursorIndexOfName);
                        _result.address = _cursor.getString(_cursorIndexOfAddress);
                        _result.city = _cursor.getString(_cursorIndexOfCity);
                    } else {
                        // No match gives null rather than an empty object, so observers must
                        // handle null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Each run closes its own cursor, while the bound statement stays for the next
                    // run.
                    _cursor.close();
                }
            }

            // The statement outlives each query run, so release() waits until the callable is
            // finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking variant of observeByIdAndCountry: one query on the caller's thread that returns the
     * first match or null, with no later updates.
     */
    @Override
    public CollectionPoint getByIdAndCountry(int collectionPointId, String country) {
        final String _sql = "SELECT * FROM collection_points WHERE collectionPointId=? AND country=?";
        // Acquired per call and released in finally. The LiveData queries, by contrast, keep their
        // statements until finalization.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, collectionPointId);
        _argIndex = 2;
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
            final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
            final int _cursorIndexOfExternalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalCollectionPointId");
            final int _cursorIndexOfCollectionCenterName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCenterName");
            final int _cursorIndexOfCollectionCenterCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCenterCategory");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final CollectionPoint _result;
            // As in the LiveData lookups, only the first matching row is mapped and any further
            // matches are ignored.
            if(_cursor.moveToFirst()) {
                _result = new CollectionPoint();
                _result.collectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
                _result.warehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
                _result.externalCollectionPointId = _cursor.getInt(_cursorIndexOfExternalCollectionPointId);
                _result.collectionCenterName = _cursor.getString(_cursorIndexOfCollectionCenterName);
                _result.collectionCenterCategory = _cursor.getString(_cursorIndexOfCollectionCenterCategory);
                _result.country = _cursor.getString(_cursorIndexOfCountry);
                _result.type = _cursor.getString(_cursorIndexOfType);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.address = _cursor.getString(_cursorIndexOfAddress);
                _result.city = _cursor.getString(_cursorIndexOfCity);
            } else {
                // Callers get null, not an exception, when no point has this id in this country.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before release() is called, on both the normal and the
            // exceptional path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The result list is taken inside the try, before setTransactionSuccessful(), and is returned
     * only after endTransaction() in finally has run.
     */
    @Override
    public List<Long> insertCollectionPoints(List<CollectionPoint> collectionPoints) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The returned list has one row id per input element, in input order. For example,
            // inserting three points gives three Longs, and an empty input list gives an empty
            // list.
            List<Long> _result = __insertionAdapterOfCollectionPoint.insertAndReturnIdsList(collectionPoints);
            // If any element throws, this line is skipped, endTransaction() rolls back every row
            // of the call, and the exception reaches the caller.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Emits every point in the given country as a list and re-queries after changes to
     * collection_points. When nothing matches it gives an empty list, not null.
     */
    @Override
    public LiveData<List<CollectionPoint>> observeByCountry(final String country) {
        final String _sql = "SELECT * FROM collection_points WHERE country=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null country binds NULL, which matches no row, so observers receive an empty list.
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"collection_points"}, false, new Callable<List<CollectionPoint>>() {
            @Override
            public List<CollectionPoint> call() throws Exception {
                // Every re-run uses the country bound when observeByCountry was called, so
                // watching a different country needs a new LiveData.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
                    final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
                    final int _cursorIndexOfExternalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalCollectionPointId");
                    final int _cursorIndexOfCollectionCenterName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCenterName");
                    final int _cursorIndexOfCollectionCenterCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCenterCategory");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    // Sized from getCount() so the list does not have to grow while rows are
                    // added.
                    final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
                    // Each row becomes a new CollectionPoint, added in cursor order. The SQL sets
                    // no ORDER BY, so SQLite chooses that order.
                    while(_cursor.moveToNext()) {
                        final CollectionPoint _item;
                        _item = new CollectionPoint();
                        _item.collectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
                        _item.warehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
                        _item.externalCollectionPointId = _cursor.getInt(_cursorIndexOfExternalCollectionPointId);
                        _item.collectionCenterName = _cursor.getString(_cursorIndexOfCollectionCenterName);
                        _item.collectionCenterCategory = _cursor.getString(_cursorIndexOfCollectionCenterCategory);
                        _item.country = _cursor.getString(_cursorIndexOfCountry);
                        _item.type = _cursor.getString(_cursorIndexOfType);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.address = _cursor.getString(_cursorIndexOfAddress);
                        _item.city = _cursor.getString(_cursorIndexOfCity);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData form of getByIdAndCountry, with the same SQL and mapping. The lookup re-runs after
     * changes to collection_points, and null is emitted when the point is absent.
     */
    @Override
    public LiveData<CollectionPoint> observeByIdAndCountry(final int collectionPointId,
            final String country) {
        final String _sql = "SELECT * FROM collection_points WHERE collectionPointId=? AND country=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, collectionPointId);
        _argIndex = 2;
        // As in the other lookups, a null country binds NULL and no row can match.
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"collection_points"}, false, new Callable<CollectionPoint>() {
            @Override
            public CollectionPoint call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
                    final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
                    final int _cursorIndexOfExternalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalCollectionPointId");
                    final int _cursorIndexOfCollectionCenterName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCenterName");
                    final int _cursorIndexOfCollectionCenterCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCenterCategory");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final CollectionPoint _result;
                    // Only the first matching row is mapped. If an insert later replaces this
                    // point, the new values are picked up on the next re-run.
                    if(_cursor.moveToFirst()) {
                        _result = new CollectionPoint();
                        _result.collectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
                        _result.warehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
                        _result.externalCollectionPointId = _cursor.getInt(_cursorIndexOfExternalCollectionPointId);
                        _result.collectionCenterName = _cursor.getString(_cursorIndexOfCollectionCenterName);
                        _result.collectionCenterCategory = _cursor.getString(_cursorIndexOfCollectionCenterCategory);
                        _result.country = _cursor.getString(_cursorIndexOfCountry);
                        _result.type = _cursor.getString(_cursorIndexOfType);
                        _result.name = _cursor.getString(_cursorIndexOfName);
                        _result.address = _cursor.getString(_cursorIndexOfAddress);
                        _result.city = _cursor.getString(_cursorIndexOfCity);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The shared statement is obtained before the try and passed to release in finally, after
     * endTransaction(). That still happens when the delete throws.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every collection point and ignores the returned count. Once this commits,
            // the observing LiveData queries re-run and report an empty list or null.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Emits all points for one warehouse in one country; the warehouse id is bound at index 1 and
     * the country at index 2.
     */
    @Override
    public LiveData<List<CollectionPoint>> observeByWarehouseAndCountry(final int warehouse_id,
            final String country) {
        final String _sql = "SELECT * FROM collection_points WHERE warehouse_id=? AND country=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The warehouse id goes in as a long. An id with no points gives an empty list rather than
        // null.
        _statement.bindLong(_argIndex, warehouse_id);
        _argIndex = 2;
        // A null country again binds NULL and matches nothing.
        if (country == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, country);
        }
        // Only collection_points is watched, so changes to other tables never trigger a re-run
        // here.
        return __db.getInvalidationTracker().createLiveData(new String[]{"collection_points"}, false, new Callable<List<CollectionPoint>>() {
            @Override
            public List<CollectionPoint> call() throws Exception {
                // Each run queries with the arguments bound once in the outer method, so the
                // warehouse and country cannot change for this LiveData.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionPointId");
                    final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse_id");
                    final int _cursorIndexOfExternalCollectionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalCollectionPointId");
                    final int _cursorIndexOfCollectionCenterName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCenterName");
                    final int _cursorIndexOfCollectionCenterCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionCenterCategory");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final List<CollectionPoint> _result = new ArrayList<CollectionPoint>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CollectionPoint _item;
                        _item = new CollectionPoint();
                        // All ten columns are copied as in the other reads. The int fields are
                        // primitive, so a NULL in those columns cannot become null.
                        _item.collectionPointId = _cursor.getInt(_cursorIndexOfCollectionPointId);
                        _item.warehouse_id = _cursor.getInt(_cursorIndexOfWarehouseId);
                        _item.externalCollectionPointId = _cursor.getInt(_cursorIndexOfExternalCollectionPointId);
                        _item.collectionCenterName = _cursor.getString(_cursorIndexOfCollectionCenterName);
                        _item.collectionCenterCategory = _cursor.getString(_cursorIndexOfCollectionCenterCategory);
                        _item.country = _cursor.getString(_cursorIndexOfCountry);
                        _item.type = _cursor.getString(_cursorIndexOfType);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.address = _cursor.getString(_cursorIndexOfAddress);
                        _item.city = _cursor.getString(_cursorIndexOfCity);
                        _result.add(_item);
                    }
                    // The list may be empty but is never null.
                    return _result;
                } finally {
                    // The cursor is closed after every run, whether mapping succeeds or throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
