/*
 * Reads and clears the bank_customer_info table for CatalogDao, through the RoomDatabase passed to
 * the constructor. getCatalog returns a LiveData that re-reads the table each time Room reports
 * the table changed, and clear empties it inside a transaction. The delete statement is built once
 * in the constructor and reused by every clear call. Each boolean field is stored as 1 or 0 and
 * read back as true for any nonzero value.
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

import java.util.concurrent.Callable;

import za.co.normelix.malaicha.db.model.catalog.Data;

public final class BankCustomerInfoDaoImpl implements CatalogDao {
  /**
   * Used by the statements built in the constructor and by every query and delete below.
   */
  private final RoomDatabase database;

  /**
   * Compiled once from the DELETE text; clear acquires it and releases it around each use, so the
   * compiled statement is reused.
   */
  private final SharedSQLiteStatement deleteStatement;

  public BankCustomerInfoDaoImpl(RoomDatabase database) {
    this.database = database;
    // The insertion adapter is created but never kept; this DAO exposes no insert.
    new EntityInsertionAdapter<Data>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key conflicts; nullif(?, 0) binds an id of 0 as
        // NULL, which for an integer primary key lets SQLite assign the key.
        return "INSERT OR REPLACE INTO `bank_customer_info`(`id`,`isBankingCustomer`,`customerDailyRemainingAmount`,`wareHouseId`,`firstTimeUser`,`customerStatus`,`hpId`,`customerBalance`,`customerBankBalance`,`hpPromotionalImgUrl`,`isMalaichaEftPayment`,`isMalaichaCardPayment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Data value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        // Booleans are stored as 1 or 0; getCatalog turns any nonzero value back into true.
        _tmp = value.isBankingCustomer() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Nullable strings bind as SQL NULL; primitive numbers are bound directly because they
        // can't be null.
        if (value.getCustomerDailyRemainingAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerDailyRemainingAmount());
        }
        stmt.bindLong(4, value.getWareHouseId());
        final int _tmp_1;
        _tmp_1 = value.getFirstTimeUser() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getCustomerStatus());
        if (value.getHpId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHpId());
        }
        stmt.bindDouble(8, value.getCustomerBalance());
        stmt.bindDouble(9, value.getCustomerBankBalance());
        if (value.getHpPromotionalImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHpPromotionalImgUrl());
        }
        final int _tmp_2;
        _tmp_2 = value.isMalaichaEftPayment() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isMalaichaCardPayment() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bank_customer_info";
        return _query;
      }
    };
  }

  @Override
  public LiveData<Data> getCatalog() {
    final String _sql = "SELECT * FROM bank_customer_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time the tracker sees bank_customer_info invalidated, and its
    // result goes to observers; false means the read is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"bank_customer_info"}, false, new Callable<Data>() {
      @Override
      public Data call() throws Exception {
        // The statement acquired above is reused on every re-run, so it is released only in
        // finalize and not after each query.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          // Indexes are looked up by column name, so a missing column throws instead of reading
          // the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBankingCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "isBankingCustomer");
          final int _cursorIndexOfCustomerDailyRemainingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "customerDailyRemainingAmount");
          final int _cursorIndexOfWareHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "wareHouseId");
          final int _cursorIndexOfIsFirstTimeUser = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeUser");
          final int _cursorIndexOfCustomerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customerStatus");
          final int _cursorIndexOfHpId = CursorUtil.getColumnIndexOrThrow(_cursor, "hpId");
          final int _cursorIndexOfCustomerBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "customerBalance");
          final int _cursorIndexOfCustomerBankBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "customerBankBalance");
          final int _cursorIndexOfHpPromotionalImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hpPromotionalImgUrl");
          final int _cursorIndexOfIsMalaichaEftPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "isMalaichaEftPayment");
          final int _cursorIndexOfIsMalaichaCardPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "isMalaichaCardPayment");
          final Data _result;
          // Only the first row is mapped; an empty table yields null, which observers must handle.
          if(_cursor.moveToFirst()) {
            _result = new Data();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBankingCustomer);
            _result.setBankingCustomer(_tmp != 0);
            _result.setCustomerDailyRemainingAmount(_cursor.getString(_cursorIndexOfCustomerDailyRemainingAmount));
            _result.setWareHouseId(_cursor.getInt(_cursorIndexOfWareHouseId));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFirstTimeUser);
            _result.setFirstTimeUser(_tmp_1 != 0);
            _result.setCustomerStatus(_cursor.getInt(_cursorIndexOfCustomerStatus));
            _result.setHpId(_cursor.getString(_cursorIndexOfHpId));
            _result.setCustomerBalance(_cursor.getFloat(_cursorIndexOfCustomerBalance));
            _result.setCustomerBankBalance(_cursor.getDouble(_cursorIndexOfCustomerBankBalance));
            _result.setHpPromotionalImgUrl(_cursor.getString(_cursorIndexOfHpPromotionalImgUrl));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMalaichaEftPayment);
            _result.setMalaichaEftPayment(_tmp_2 != 0);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMalaichaCardPayment);
            _result.setMalaichaCardPayment(_tmp_3 != 0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only once the callable is collected, since the LiveData may
        // call it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public void clear() {
    // Room's check that this blocking call is not made inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    // The delete runs in a transaction: endTransaction without setTransactionSuccessful rolls
    // back, so the table is either emptied or left as it was.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing after endTransaction frees the statement for the next clear even when the delete
      // throws.
      deleteStatement.release(_stmt);
    }
  }
}
