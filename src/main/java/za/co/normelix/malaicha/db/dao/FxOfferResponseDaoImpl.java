/*
 * Stores, clears and observes FX offer responses in the fx_offer_response table through the given
 * RoomDatabase. insert writes one FXServiceResponse with INSERT OR REPLACE inside a transaction,
 * deleteAll empties the table the same way, and observeFxOfferResponse returns a LiveData that
 * re-reads the first row each time the table changes. The insert adapter and the delete statement
 * are built once in the constructor and reused on every call. Each nullable field is bound as SQL
 * NULL and read back as null, so absent values survive a write and read.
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

import za.co.normelix.malaicha.db.model.transaction.FXServiceResponse;

public final class FxOfferResponseDaoImpl implements FxOfferResponseDao {
  private final RoomDatabase database;

  /**
   * Compiles the INSERT once; bind maps each field to its placeholder in column order.
   */
  private final EntityInsertionAdapter<FXServiceResponse> insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public FxOfferResponseDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FXServiceResponse>(database) {
      @Override
      public String createQuery() {
        // 22 columns and 22 placeholders, in the same order as bind's indexes 1 to 22; adding a
        // column means changing the list, the placeholders and bind together. nullif(?, 0) binds
        // an id of 0 as NULL, which for an integer primary key lets SQLite assign one.
        return "INSERT OR REPLACE INTO `fx_offer_response`(`id`,`tokenId`,`expiryDate`,`rate`,`fxRate`,`flexiRateFlag`,`flexiRateAmount`,`flexiRateCapAmount`,`comissionAmount`,`transactionFee`,`transactionFeePercentage`,`estimated`,`finalOutstanding`,`offerId`,`vAT`,`vATPercentage`,`transactionFeeLimit`,`uSDRate`,`minTransactionAmount`,`foreignMinimumAmount`,`isMalaicha`,`roudingOffDigitForeignCurrency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FXServiceResponse value) {
        stmt.bindLong(1, value.id);
        if (value.getTokenId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTokenId());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpiryDate());
        }
        // rate is a primitive and is bound with no null check, unlike the boxed fields around it.
        stmt.bindDouble(4, value.getRate());
        // Each boxed number is null-checked first, so a null getter binds SQL NULL instead of
        // failing on unboxing.
        if (value.getFxRate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFxRate());
        }
        final Integer _tmp;
        // Three-state mapping: null stays null, true becomes 1 and false becomes 0;
        // observeFxOfferResponse reverses it with isNull and != 0.
        _tmp = value.getFlexiRateFlag() == null ? null : (value.getFlexiRateFlag() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getFlexiRateAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFlexiRateAmount());
        }
        if (value.getFlexiRateCapAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFlexiRateCapAmount());
        }
        if (value.getComissionAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getComissionAmount());
        }
        if (value.getTransactionFee() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTransactionFee());
        }
        if (value.getTransactionFeePercentage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTransactionFeePercentage());
        }
        if (value.getEstimated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEstimated());
        }
        if (value.getFinalOutstanding() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFinalOutstanding());
        }
        if (value.getOfferId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOfferId());
        }
        // VAT is bound as a double, while VATPercentage below is bound as a long.
        if (value.getVAT() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getVAT());
        }
        if (value.getVATPercentage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getVATPercentage());
        }
        if (value.getTransactionFeeLimit() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTransactionFeeLimit());
        }
        if (value.getUSDRate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUSDRate());
        }
        if (value.getMinTransactionAmount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMinTransactionAmount());
        }
        if (value.getForeignMinimumAmount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getForeignMinimumAmount());
        }
        final Integer _tmp_1;
        // Same three-state mapping as flexiRateFlag: null, 1 or 0.
        _tmp_1 = value.getIsMalaicha() == null ? null : (value.getIsMalaicha() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        if (value.getRoudingOffDigitForeignCurrency() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRoudingOffDigitForeignCurrency());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fx_offer_response";
        return _query;
      }
    };
  }

  @Override
  public void insert(FXServiceResponse product) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // The one-row insert is still wrapped in a transaction; it is committed only if
    // setTransactionSuccessful runs, so a failing bind or write leaves the table unchanged.
    database.beginTransaction();
    try {
      insertionAdapter.insert(product);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared DELETE is acquired before the transaction and released in finally, after
    // endTransaction.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      // With no WHERE clause every row is removed, however many there are.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<FXServiceResponse> observeFxOfferResponse() {
    final String _sql = "SELECT * FROM fx_offer_response";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a fresh read each time fx_offer_response is invalidated, such as after an
    // insert or deleteAll commits.
    return database.getInvalidationTracker().createLiveData(new String[]{"fx_offer_response"}, false, new Callable<FXServiceResponse>() {
      @Override
      public FXServiceResponse call() throws Exception {
        // The statement is reused on every re-run and released only in finalize below.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfFxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fxRate");
          final int _cursorIndexOfFlexiRateFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flexiRateFlag");
          final int _cursorIndexOfFlexiRateAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flexiRateAmount");
          final int _cursorIndexOfFlexiRateCapAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flexiRateCapAmount");
          final int _cursorIndexOfComissionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "comissionAmount");
          final int _cursorIndexOfTransactionFee = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionFee");
          final int _cursorIndexOfTransactionFeePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionFeePercentage");
          final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
          final int _cursorIndexOfFinalOutstanding = CursorUtil.getColumnIndexOrThrow(_cursor, "finalOutstanding");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
          final int _cursorIndexOfVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "vAT");
          final int _cursorIndexOfVATPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "vATPercentage");
          final int _cursorIndexOfTransactionFeeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionFeeLimit");
          final int _cursorIndexOfUSDRate = CursorUtil.getColumnIndexOrThrow(_cursor, "uSDRate");
          final int _cursorIndexOfMinTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minTransactionAmount");
          final int _cursorIndexOfForeignMinimumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignMinimumAmount");
          final int _cursorIndexOfIsMalaicha = CursorUtil.getColumnIndexOrThrow(_cursor, "isMalaicha");
          final int _cursorIndexOfRoudingOffDigitForeignCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "roudingOffDigitForeignCurrency");
          final FXServiceResponse _result;
          // Only the first row is read; an empty table, for example right after deleteAll, emits
          // null.
          if(_cursor.moveToFirst()) {
            _result = new FXServiceResponse();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.setTokenId(_cursor.getString(_cursorIndexOfTokenId));
            _result.setExpiryDate(_cursor.getString(_cursorIndexOfExpiryDate));
            _result.setRate(_cursor.getDouble(_cursorIndexOfRate));
            // isNull is checked before getInt because a primitive read can't give null; without it
            // a NULL column would become a number.
            _result.setFxRate((_cursor.isNull(_cursorIndexOfFxRate) ? null : _cursor.getInt(_cursorIndexOfFxRate)));
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFlexiRateFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFlexiRateFlag);
            }
            // Maps the stored flag back: NULL gives null, 0 gives false and any other value gives
            // true.
            _result.setFlexiRateFlag(_tmp == null ? null : _tmp != 0);
            _result.setFlexiRateAmount((_cursor.isNull(_cursorIndexOfFlexiRateAmount) ? null : _cursor.getInt(_cursorIndexOfFlexiRateAmount)));
            _result.setFlexiRateCapAmount((_cursor.isNull(_cursorIndexOfFlexiRateCapAmount) ? null : _cursor.getInt(_cursorIndexOfFlexiRateCapAmount)));
            _result.setComissionAmount((_cursor.isNull(_cursorIndexOfComissionAmount) ? null : _cursor.getInt(_cursorIndexOfComissionAmount)));
            // Strings need no isNull check, since getString on a NULL column gives null on SQLite
            // cursors.
            _result.setTransactionFee(_cursor.getString(_cursorIndexOfTransactionFee));
            _result.setTransactionFeePercentage(_cursor.getString(_cursorIndexOfTransactionFeePercentage));
            _result.setEstimated(_cursor.getString(_cursorIndexOfEstimated));
            _result.setFinalOutstanding(_cursor.getString(_cursorIndexOfFinalOutstanding));
            _result.setOfferId((_cursor.isNull(_cursorIndexOfOfferId) ? null : _cursor.getInt(_cursorIndexOfOfferId)));
            _result.setVAT((_cursor.isNull(_cursorIndexOfVAT) ? null : _cursor.getDouble(_cursorIndexOfVAT)));
            _result.setVATPercentage((_cursor.isNull(_cursorIndexOfVATPercentage) ? null : _cursor.getInt(_cursorIndexOfVATPercentage)));
            _result.setTransactionFeeLimit((_cursor.isNull(_cursorIndexOfTransactionFeeLimit) ? null : _cursor.getInt(_cursorIndexOfTransactionFeeLimit)));
            _result.setUSDRate(_cursor.getString(_cursorIndexOfUSDRate));
            _result.setMinTransactionAmount(_cursor.getString(_cursorIndexOfMinTransactionAmount));
            _result.setForeignMinimumAmount((_cursor.isNull(_cursorIndexOfForeignMinimumAmount) ? null : _cursor.getInt(_cursorIndexOfForeignMinimumAmount)));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMalaicha)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMalaicha);
            }
            _result.setIsMalaicha(_tmp_1 == null ? null : _tmp_1 != 0);
            _result.setRoudingOffDigitForeignCurrency((_cursor.isNull(_cursorIndexOfRoudingOffDigitForeignCurrency) ? null : _cursor.getInt(_cursorIndexOfRoudingOffDigitForeignCurrency)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is collected, since the LiveData may call it
        // many times before then.
        _statement.release();
      }
    });
  }
}
