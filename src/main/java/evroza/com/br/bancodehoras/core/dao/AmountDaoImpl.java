/*
 * Persists and reads `Amount` rows in the `amount` table through a `RoomDatabase`. Each amount's
 * optional `Clock` is flattened into the `clockID`, `clockHOUR` and `clockMINUTE` columns of the
 * same row. The constructor builds one statement adapter each for insert, delete and update; the
 * DAO methods run those adapters, or a raw SELECT, on Room's coroutine executor. Reads turn each
 * cursor row back into an `Amount`, rebuilding the date and clock. Every write runs in its own
 * transaction, and a single `DateConverter` is used for every date in both directions.
 */
package evroza.com.br.bancodehoras.core.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import evroza.com.br.bancodehoras.feature.timeline.model.Amount;
import evroza.com.br.bancodehoras.feature.timeline.model.Clock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AmountDaoImpl implements AmountDao {
  /**
   * Shared by every adapter and query below; each DAO call runs against this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Amount> __insertionAdapterOfAmount;

  private final EntityInsertionAdapter<Clock> __insertionAdapterOfClock;

  private final EntityDeletionOrUpdateAdapter<Amount> __deletionAdapterOfAmount;

  private final EntityDeletionOrUpdateAdapter<Amount> __updateAdapterOfAmount;

  /**
   * One converter instance serves both directions: `toTimestamp` when binding dates and `toDate`
   * when reading them back, so stored values and query bounds must use its timestamp form.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public AmountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // On a key conflict the existing `amount` row is replaced rather than rejected, so inserting
    // an `Amount` whose id already exists overwrites every column of that row.
    this.__insertionAdapterOfAmount = new EntityInsertionAdapter<Amount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `amount`(`id`,`date`,`description`,`id_bank_of_hour`,`firestore_id`,`is_positive`,`clockID`,`clockHOUR`,`clockMINUTE`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Amount value) {
        // The nine placeholders follow the column order in `createQuery`, so positions 1 to 9 must
        // stay in step with that list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        // A null date stays null through the converter and is stored as SQL NULL.
        _tmp = __dateConverter.toTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getIdBankOfHour() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdBankOfHour());
        }
        if (value.getFirestoreId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirestoreId());
        }
        final Integer _tmp_1;
        // The tri-state Boolean is kept as an integer: true becomes 1, false becomes 0, and null
        // stays NULL, so a missing sign can still be told apart from a negative one.
        if (value.isPositive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPositive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // The clock is stored in the amount row as embedded columns
        final Clock _tmpClock = value.getClock();
        // With no clock, all three clock columns are written as NULL.
        if (_tmpClock != null) {
          if (_tmpClock.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpClock.getId());
          }
          if (_tmpClock.getHour() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpClock.getHour());
          }
          if (_tmpClock.getMinute() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpClock.getMinute());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    // Writes a `Clock` to its own `CLOCK` table with the same replace-on-conflict rule; the three
    // placeholders bind id, hour and minute in that order.
    this.__insertionAdapterOfClock = new EntityInsertionAdapter<Clock>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CLOCK`(`ID`,`HOUR`,`MINUTE`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Clock value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getHour() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getHour());
        }
        if (value.getMinute() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMinute());
        }
      }
    };
    // Deletes only by id; with a null id the WHERE clause compares against NULL, which is never
    // true in SQL, so nothing is removed.
    this.__deletionAdapterOfAmount = new EntityDeletionOrUpdateAdapter<Amount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `amount` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Amount value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // `UPDATE OR ABORT` stops the statement and undoes its changes if it would break a constraint.
    this.__updateAdapterOfAmount = new EntityDeletionOrUpdateAdapter<Amount>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `amount` SET `id` = ?,`date` = ?,`description` = ?,`id_bank_of_hour` = ?,`firestore_id` = ?,`is_positive` = ?,`clockID` = ?,`clockHOUR` = ?,`clockMINUTE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Amount value) {
        // The same id is bound to the SET column here and to the WHERE clause at position 10, so
        // an update never changes a row's key. It only rewrites the row that already has that id,
        // and a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getIdBankOfHour() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdBankOfHour());
        }
        if (value.getFirestoreId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirestoreId());
        }
        final Integer _tmp_1;
        if (value.isPositive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPositive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Clock _tmpClock = value.getClock();
        if (_tmpClock != null) {
          if (_tmpClock.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpClock.getId());
          }
          if (_tmpClock.getHour() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpClock.getHour());
          }
          if (_tmpClock.getMinute() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpClock.getMinute());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Binds the WHERE `id` = ? argument
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
  }

  /**
   * Loads every row of `amount` with no ordering. Seen from Java as a Kotlin suspend function, it
   * returns `Object` while the list itself goes to `continuation`; an empty table yields an empty
   * list.
   */
  @Override
  public Object getAllAmounts(Continuation<? super List<Amount>> continuation) {
    final String _sql = "SELECT * FROM amount";
    // Zero bind arguments; the pooled statement is released in the `finally` block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Amount>>() {
      @Override
      public List<Amount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column lookup by name throws if the table lacks any of these columns, so a schema
          // change that renames one fails here rather than silently reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIdBankOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "id_bank_of_hour");
          final int _cursorIndexOfFirestoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "firestore_id");
          final int _cursorIndexOfIsPositive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_positive");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "clockID");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "clockHOUR");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "clockMINUTE");
          // Presized to the row count so the list does not grow while rows are added.
          final List<Amount> _result = new ArrayList<Amount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Amount _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            // A NULL date column gives `toDate(null)`, which produces the Amount's date.
            _tmpDate = __dateConverter.toDate(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpIdBankOfHour;
            if (_cursor.isNull(_cursorIndexOfIdBankOfHour)) {
              _tmpIdBankOfHour = null;
            } else {
              _tmpIdBankOfHour = _cursor.getInt(_cursorIndexOfIdBankOfHour);
            }
            final String _tmpFirestoreId;
            _tmpFirestoreId = _cursor.getString(_cursorIndexOfFirestoreId);
            final Boolean _tmpIsPositive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPositive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPositive);
            }
            if (_tmp_1 == null) {
              _tmpIsPositive = null;
            } else {
              // Any nonzero integer reads as true, e.g. a stored 2 gives true, while 0 gives
              // false.
              _tmpIsPositive = _tmp_1 != 0;
            }
            // No clock when all embedded clock columns are null
            final Clock _tmpClock;
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfHour) && _cursor.isNull(_cursorIndexOfMinute))) {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              }
              final Integer _tmpHour;
              if (_cursor.isNull(_cursorIndexOfHour)) {
                _tmpHour = null;
              } else {
                _tmpHour = _cursor.getInt(_cursorIndexOfHour);
              }
              final Integer _tmpMinute;
              if (_cursor.isNull(_cursorIndexOfMinute)) {
                _tmpMinute = null;
              } else {
                _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
              }
              // Columns that are NULL stay null inside the clock: a row with only `clockHOUR` = 8
              // gives `Clock(null, 8, null)`. A non-null `Clock` whose three fields are all null
              // is stored as three NULLs and reads back as no clock.
              _tmpClock = new Clock(_tmpId_1,_tmpHour,_tmpMinute);
            } else {
              _tmpClock = null;
            }
            // The constructor takes the clock before `isPositive`, unlike the column order in the
            // table.
            _item = new Amount(_tmpId,_tmpDate,_tmpDescription,_tmpIdBankOfHour,_tmpFirestoreId,_tmpClock,_tmpIsPositive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on any exception, so the cursor is always closed and the statement
          // returned to its pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns amounts whose stored `date` lies between `start` and `end`. The bounds are compared
   * directly against the stored timestamps, so callers must pass values in the converter's
   * timestamp form.
   */
  @Override
  public Object getAmountsBetween(Long start, Long end,
      Continuation<? super List<Amount>> continuation) {
    // SQL BETWEEN includes both ends: with start 100 and end 200, rows dated 100 and 200 are both
    // returned. If start is greater than end, no row matches.
    final String _sql = "SELECT * FROM amount where date between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bound is bound as NULL, which makes the BETWEEN test unknown for every row, so the
    // result is empty.
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, start);
    }
    _argIndex = 2;
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, end);
    }
    // Rows are mapped exactly as in `getAllAmounts`, including the all-NULL clock rule.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Amount>>() {
      @Override
      public List<Amount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIdBankOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "id_bank_of_hour");
          final int _cursorIndexOfFirestoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "firestore_id");
          final int _cursorIndexOfIsPositive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_positive");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "clockID");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "clockHOUR");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "clockMINUTE");
          final List<Amount> _result = new ArrayList<Amount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Amount _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverter.toDate(_tmp);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpIdBankOfHour;
            if (_cursor.isNull(_cursorIndexOfIdBankOfHour)) {
              _tmpIdBankOfHour = null;
            } else {
              _tmpIdBankOfHour = _cursor.getInt(_cursorIndexOfIdBankOfHour);
            }
            final String _tmpFirestoreId;
            _tmpFirestoreId = _cursor.getString(_cursorIndexOfFirestoreId);
            final Boolean _tmpIsPositive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPositive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPositive);
            }
            if (_tmp_1 == null) {
              _tmpIsPositive = null;
            } else {
              _tmpIsPositive = _tmp_1 != 0;
            }
            final Clock _tmpClock;
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfHour) && _cursor.isNull(_cursorIndexOfMinute))) {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              }
              final Integer _tmpHour;
              if (_cursor.isNull(_cursorIndexOfHour)) {
                _tmpHour = null;
              } else {
                _tmpHour = _cursor.getInt(_cursorIndexOfHour);
              }
              final Integer _tmpMinute;
              if (_cursor.isNull(_cursorIndexOfMinute)) {
                _tmpMinute = null;
              } else {
                _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
              }
              _tmpClock = new Clock(_tmpId_1,_tmpHour,_tmpMinute);
            } else {
              _tmpClock = null;
            }
            _item = new Amount(_tmpId,_tmpDate,_tmpDescription,_tmpIdBankOfHour,_tmpFirestoreId,_tmpClock,_tmpIsPositive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces one amount and hands the new row's id to `continuation`.
   */
  @Override
  public Object insertAmount(Amount amount, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert runs in its own transaction: if it throws, `setTransactionSuccessful` is
        // skipped and `endTransaction` rolls back.
        __db.beginTransaction();
        try {
          // The returned id is the rowid of the row just written.
          long _result = __insertionAdapterOfAmount.insertAndReturnId(amount);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites all columns of the row whose id matches `amount`'s id; the continuation receives
   * `Unit`, with no count of affected rows.
   */
  @Override
  public Object updateAmount(Amount amount, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, false, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Marking the transaction successful only after this call means a constraint abort from
          // the update rolls the whole transaction back.
          __updateAdapterOfAmount.handle(amount);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with `amount`'s id; any other field of `amount` plays no part in choosing the
   * row.
   */
  @Override
  public Object deleteAmount(Amount amount, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, false, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A missing id is not an error here; the delete simply affects no row, and the
          // transaction still commits.
          __deletionAdapterOfAmount.handle(amount);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
