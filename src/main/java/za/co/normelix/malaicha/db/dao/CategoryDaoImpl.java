/*
 * Backs CategoryDao with Room plumbing over a RoomDatabase. The insert and delete statements are
 * built once in the constructor and reused, and each write runs in its own transaction, so a batch
 * commits or rolls back as a whole. getCategories gives Room's invalidation tracker a callable
 * that re-reads the whole categories table, so observers get a fresh list after that table
 * changes.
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

import za.co.normelix.malaicha.db.model.network.Category;

public final class CategoryDaoImpl implements CategoryDao {
    /**
     * The database every call runs on. It supplies transactions, statement compilation and the
     * invalidation tracker that drives the LiveData query.
     */
    private final RoomDatabase __db;

    /**
     * Built once and reused. Its insert(List) compiles the statement from createQuery, then binds
     * and runs it for each element.
     */
    private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

    /**
     * Shared DELETE statement; each acquire() has to be paired with release() so the statement can
     * be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CategoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order must match the indices used in bind: id is 1 and sort_rank is
                // 6. Conflicting rows are replaced, not rejected.
                return "INSERT OR REPLACE INTO `categories`(`id`,`title`,`description`,`image`,`thumbnail`,`sort_rank`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    Category value) {
                // Nullable Integer and String fields use bindNull when null and bindLong or
                // bindString otherwise, so a missing value is stored as SQL NULL rather than 0 or
                // an empty string.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }
                if (value.getThumbnail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getThumbnail());
                }
                if (value.getSortRank() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getSortRank());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM categories";
                return _query;
            }
        };
    }

    @Override
    public void insert(List<? extends Category> categories) {
        __db.assertNotSuspendingTransaction();
        // All rows go in under one transaction. If element three of five throws, endTransaction()
        // runs without setTransactionSuccessful() and none of the five rows are kept.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCategory.insert(categories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the try and passed to release in finally, after
        // endTransaction(). That still happens if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; the affected-row count it returns is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Category>> getCategories() {
        final String _sql = "SELECT * FROM categories";
        // The statement is built once and reused on every run of call. It is released only
        // when the callable is finalized, not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker re-runs the callable when the categories table changes while the LiveData is
        // observed. The false argument means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"categories"}, false, new Callable<List<Category>>() {
            @Override
            public List<Category> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up by name on each run. getColumnIndexOrThrow
                    // throws if a column such as sort_rank is missing, which fails that run.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfSortRank = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_rank");
                    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Category _item;
                        _item = new Category();
                        final Integer _tmpId;
                        // isNull is checked first because getInt cannot return null; this keeps a
                        // NULL id as a null Integer instead of turning it into a number.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        _item.setImage(_tmpImage);
                        final String _tmpThumbnail;
                        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        _item.setThumbnail(_tmpThumbnail);
                        final Integer _tmpSortRank;
                        if (_cursor.isNull(_cursorIndexOfSortRank)) {
                            _tmpSortRank = null;
                        } else {
                            _tmpSortRank = _cursor.getInt(_cursorIndexOfSortRank);
                        }
                        _item.setSortRank(_tmpSortRank);
                        // Rows are added in cursor order. The query has no ORDER BY, so the order
                        // is whatever SQLite returns, and sort_rank is carried along but not
                        // applied here.
                        _result.add(_item);
                    }
                    // An empty table gives an empty list, never null.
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
}
