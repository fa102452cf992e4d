/*
 * Stores and reads Appointment rows in an SQLite table through Room, and each public method
 * returns the result of CoroutinesRoom.execute, so callers suspend on a Continuation. Writes go
 * through adapters built once in the constructor. Each adapter pairs a SQL string with a bind
 * method that copies an Appointment's fields into numbered parameters: the Date becomes a
 * timestamp through the shared DateConverter, the Boolean becomes 0/1, and each embedded Clock
 * becomes three columns. Reads run a SELECT, find column indexes by name, and rebuild each
 * Appointment from one cursor row by reversing those conversions.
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import evroza.com.br.bancodehoras.feature.timeline.model.Appointment;
import evroza.com.br.bancodehoras.feature.timeline.model.Clock;

public final class AppointmentDaoImpl implements AppointmentDao {
    /**
     * One converter serves both directions. The bind methods call toTimestamp to write the date
     * column as epoch milliseconds, and the read loops call toDate to rebuild it, so a Date
     * written and read back keeps its millisecond value.
     */
    private final DateConverter dateConverter = new DateConverter();
    private final RoomDatabase database;
    /**
     * The adapters are created once in the constructor and reused on every call. Each adapter's
     * createQuery string and its bind positions must stay in step.
     */
    private final EntityInsertionAdapter<Appointment> appointmentInsertAdapter;
    private final EntityInsertionAdapter<Clock> clockInsertAdapter;
    private final EntityDeletionOrUpdateAdapter<Appointment> appointmentDeleteAdapter;
    private final EntityDeletionOrUpdateAdapter<Appointment> appointmentUpdateAdapter;

    /**
     * Returns the row id that insertAndReturnId reports for the written row. The false passed to
     * execute tells Room not to wrap the call in a transaction of its own, so the callable opens
     * one itself.
     */
    @Override
    public Object insertAppointment(final Appointment appointment, Continuation<? super Long> continuation) {
        // Each write runs its adapter call between beginTransaction() and endTransaction(). The end is
        // in finally, so it runs even when the adapter throws. setTransactionSuccessful() runs only once the adapter
        // returns normally, so keep it last inside the try.
        return CoroutinesRoom.execute(this.database, false, new Callable<Long>() {
            public Long insertAppointmentRow() throws Exception {
                AppointmentDaoImpl.this.database.beginTransaction();
                try {
                    // INSERT OR REPLACE means that when an existing row conflicts on a unique or
                    // primary-key column, that row is removed and this one is inserted, instead of
                    // the insert failing.
                    long rowId = AppointmentDaoImpl.this.appointmentInsertAdapter.insertAndReturnId(appointment);
                    AppointmentDaoImpl.this.database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    AppointmentDaoImpl.this.database.endTransaction();
                }
            }

            @Override
            public Long call() throws Exception {
                // call() only delegates to the named method. execute runs it and resumes the
                // continuation with its value or with the exception it throws.
                return this.insertAppointmentRow();
            }
        }, continuation);
    }

    /**
     * Deletes the row whose id equals appointment.getId() and ignores every other field of the
     * argument. A null id binds NULL, and in SQL id = NULL is never true, so nothing is deleted
     * and no error is raised.
     */
    @Override
    public Object deleteAppointment(final Appointment appointment, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, false, new Callable<Unit>() {
            public Unit deleteAppointmentRow() throws Exception {
                AppointmentDaoImpl.this.database.beginTransaction();

                try {
                    // handle returns the number of rows affected, but that count is discarded
                    // here. Callers therefore see the same Unit result whether zero rows or one
                    // row was deleted.
                    AppointmentDaoImpl.this.appointmentDeleteAdapter.handle(appointment);
                    AppointmentDaoImpl.this.database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    AppointmentDaoImpl.this.database.endTransaction();
                }
            }

            @Override
            public Unit call() throws Exception {
                return this.deleteAppointmentRow();
            }
        }, continuation);
    }

    /**
     * Overwrites every column of the row matched by the appointment's id with this object's
     * values, nulls included. A null id matches no row and leaves the table unchanged.
     */
    @Override
    public Object updateAppointment(final Appointment appointment, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, false, new Callable<Unit>() {
            public Unit updateAppointmentRow() throws Exception {
                AppointmentDaoImpl.this.database.beginTransaction();

                try {
                    // UPDATE OR ABORT makes a constraint violation throw out of handle.
                    // setTransactionSuccessful is then skipped, and endTransaction in finally
                    // rolls the change back.
                    AppointmentDaoImpl.this.appointmentUpdateAdapter.handle(appointment);
                    AppointmentDaoImpl.this.database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    AppointmentDaoImpl.this.database.endTransaction();
                }
            }

            @Override
            public Unit call() throws Exception {
                return this.updateAppointmentRow();
            }
        }, continuation);
    }

    /**
     * Returns every appointment row in whatever order SQLite yields, since the query has no ORDER
     * BY. An empty table yields an empty list, never null.
     */
    @Override
    public Object getAppointments(Continuation<? super List<Appointment>> continuation) {
        // A new query is created on each call. It is passed to query.release() after the cursor is
        // closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM appointment", 0);
        return CoroutinesRoom.execute(this.database, false, new Callable<List<Appointment>>() {
            public List<Appointment> queryAppointments() throws Exception {
                Cursor cursor = DBUtil.query(AppointmentDaoImpl.this.database, query, false);

                List<Appointment> result;
                try {
                    // Indexes are looked up once by column name, before the loop.
                    // getColumnIndexOrThrow throws if the result lacks a column; because that
                    // happens inside try, the cursor is still closed and the query released.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int idBankOfHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_bank_of_hour");
                    int firestoreIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firestore_id");
                    int isPositiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_positive");

                    int startIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startID");
                    int startHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startHOUR");
                    int startMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startMINUTE");
                    int endIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endID");
                    int endHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endHOUR");
                    int endMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endMINUTE");
                    // The list is presized to the cursor's row count, so for N rows it ends with
                    // exactly N appointments in cursor order.
                    result = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        // Numeric columns are checked with isNull first, so a NULL becomes a null
                        // wrapper rather than whatever number getLong or getInt would return for
                        // it.
                        Long id = null;
                        if (!cursor.isNull(idIndex))
                            id = cursor.getLong(idIndex);
                        Long timestamp = null;
                        if (!cursor.isNull(dateIndex))
                            timestamp = cursor.getLong(dateIndex);
                        // toDate maps a null timestamp to a null Date. For example, 86400000
                        // becomes the Date one day after the epoch.
                        Date date = dateConverter.toDate(timestamp);
                        // description and firestore_id are read with getString directly, with no
                        // isNull check, unlike the numeric columns.
                        String description = cursor.getString(descriptionIndex);
                        Integer idBankOfHour = null;
                        if (!cursor.isNull(idBankOfHourIndex))
                            idBankOfHour = cursor.getInt(idBankOfHourIndex);
                        String firestoreId = cursor.getString(firestoreIdIndex);
                        // For example, a stored 1 reads as TRUE, 0 as FALSE and NULL as null, and
                        // any other nonzero value, such as 2, also reads as TRUE.
                        Integer isPositiveValue = null;
                        if (!cursor.isNull(isPositiveIndex))
                            isPositiveValue = cursor.getInt(isPositiveIndex);
                        // Booleans are stored as 0/1
                        Boolean isPositive = isPositiveValue == null ? null : Boolean.valueOf(isPositiveValue.intValue() != 0);

                        // An embedded clock is null only when all of its columns are null
                        Clock start;
                        // Example: startID NULL, startHOUR 8 and startMINUTE NULL give Clock(null,
                        // 8, null), not null. Because bind writes three NULLs both for a null
                        // clock and for a Clock whose three fields are all null, that second kind
                        // reads back as null.
                        if (cursor.isNull(startIdIndex) && cursor.isNull(startHourIndex) && cursor.isNull(startMinuteIndex)) {
                            start = null;
                        } else {
                            Integer startId = null;
                            if (!cursor.isNull(startIdIndex))
                                startId = cursor.getInt(startIdIndex);
                            Integer startHour = null;
                            if (!cursor.isNull(startHourIndex))
                                startHour = cursor.getInt(startHourIndex);
                            Integer startMinute = null;
                            if (!cursor.isNull(startMinuteIndex))
                                startMinute = cursor.getInt(startMinuteIndex);
                            // The Clock arguments go in the order id, hour, minute, matching the
                            // columns startID, startHOUR and startMINUTE.
                            start = new Clock(startId, startHour, startMinute);
                        }

                        Clock finish;
                        // The end clock follows the same all-null rule, using the endID, endHOUR
                        // and endMINUTE columns.
                        if (cursor.isNull(endIdIndex) && cursor.isNull(endHourIndex) && cursor.isNull(endMinuteIndex)) {
                            finish = null;
                        } else {
                            Integer endId = null;
                            if (!cursor.isNull(endIdIndex))
                                endId = cursor.getInt(endIdIndex);
                            Integer endHour = null;
                            if (!cursor.isNull(endHourIndex))
                                endHour = cursor.getInt(endHourIndex);
                            Integer endMinute = null;
                            if (!cursor.isNull(endMinuteIndex))
                                endMinute = cursor.getInt(endMinuteIndex);
                            finish = new Clock(endId, endHour, endMinute);
                        }
                        // The arguments are positional: isPositive is passed last here, although
                        // its column comes sixth in the table, and the two clocks come before it.
                        Appointment appointment = new Appointment(id, date, description, idBankOfHour, firestoreId, start, finish, isPositive);

                        result.add(appointment);
                    }
                } finally {
                    // close() and then query.release() run in finally, even when reading a row throws.
                    // The result is returned only once the loop has completed.
                    cursor.close();
                    query.release();
                }

                return result;
            }

            @Override
            public List<Appointment> call() throws Exception {
                return this.queryAppointments();
            }
        }, continuation);
    }

    /**
     * Returns rows whose date, in epoch milliseconds, lies between the bounds with both ends
     * included. With startDate 1000 and endDate 2000, rows dated 1000, 1500 and 2000 all match. If
     * startDate is greater than endDate, nothing matches.
     */
    @Override
    public Object getAppointmentsBetweenDates(Long startDate, Long endDate, Continuation<? super List<Appointment>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM appointment where date between ? and ?", 2);
        // Parameters are bound when this method is called, before the Callable is handed to CoroutinesRoom.execute.
        // Position 1 is the lower bound and position 2 the upper.
        if (startDate == null) {
            // A null bound binds NULL, and BETWEEN with a NULL operand is never true in SQL, so a
            // null for either bound makes the result an empty list.
            query.bindNull(1);
        } else {
            query.bindLong(1, startDate.longValue());
        }
        if (endDate == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, endDate.longValue());
        }
        return CoroutinesRoom.execute(this.database, false, new Callable<List<Appointment>>() {
            public List<Appointment> queryAppointments() throws Exception {
                // The column lookup and row building below repeat those in getAppointments. A
                // change to the table's columns or to Appointment's constructor has to be made in
                // both loops.
                Cursor cursor = DBUtil.query(AppointmentDaoImpl.this.database, query, false);

                List<Appointment> result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int idBankOfHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_bank_of_hour");
                    int firestoreIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firestore_id");
                    int isPositiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_positive");

                    int startIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startID");
                    int startHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startHOUR");
                    int startMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startMINUTE");
                    int endIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endID");
                    int endHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endHOUR");
                    int endMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endMINUTE");
                    result = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        Long id = null;
                        if (!cursor.isNull(idIndex))
                            id = cursor.getLong(idIndex);
                        Long timestamp = null;
                        if (!cursor.isNull(dateIndex))
                            timestamp = cursor.getLong(dateIndex);
                        Date date = dateConverter.toDate(timestamp);
                        String description = cursor.getString(descriptionIndex);
                        Integer idBankOfHour = null;
                        if (!cursor.isNull(idBankOfHourIndex))
                            idBankOfHour = cursor.getInt(idBankOfHourIndex);
                        String firestoreId = cursor.getString(firestoreIdIndex);
                        Integer isPositiveValue = null;
                        if (!cursor.isNull(isPositiveIndex))
                            isPositiveValue = cursor.getInt(isPositiveIndex);
                        // Booleans are stored as 0/1
                        Boolean isPositive = isPositiveValue == null ? null : Boolean.valueOf(isPositiveValue.intValue() != 0);

                        // An embedded clock is null only when all of its columns are null
                        Clock start;
                        // The same all-null rule applies: a start clock is built whenever at least
                        // one of its three columns holds a value.
                        if (cursor.isNull(startIdIndex) && cursor.isNull(startHourIndex) && cursor.isNull(startMinuteIndex)) {
                            start = null;
                        } else {
                            Integer startId = null;
                            if (!cursor.isNull(startIdIndex))
                                startId = cursor.getInt(startIdIndex);
                            Integer startHour = null;
                            if (!cursor.isNull(startHourIndex))
                                startHour = cursor.getInt(startHourIndex);
                            Integer startMinute = null;
                            if (!cursor.isNull(startMinuteIndex))
                                startMinute = cursor.getInt(startMinuteIndex);
                            start = new Clock(startId, startHour, startMinute);
                        }

                        Clock finish;
                        if (cursor.isNull(endIdIndex) && cursor.isNull(endHourIndex) && cursor.isNull(endMinuteIndex)) {
                            finish = null;
                        } else {
                            Integer endId = null;
                            if (!cursor.isNull(endIdIndex))
                                endId = cursor.getInt(endIdIndex);
                            Integer endHour = null;
                            if (!cursor.isNull(endHourIndex))
                                endHour = cursor.getInt(endHourIndex);
                            Integer endMinute = null;
                            if (!cursor.isNull(endMinuteIndex))
                                endMinute = cursor.getInt(endMinuteIndex);
                            finish = new Clock(endId, endHour, endMinute);
                        }
                        Appointment appointment = new Appointment(id, date, description, idBankOfHour, firestoreId, start, finish, isPositive);

                        result.add(appointment);
                    }
                } finally {
                    // The cursor is closed before the query is released, and both happen in
                    // finally, as in getAppointments.
                    cursor.close();
                    query.release();
                }

                return result;
            }

            @Override
            public List<Appointment> call() throws Exception {
                return this.queryAppointments();
            }
        }, continuation);
    }

    /**
     * Builds every adapter once against the given database. The bind methods read dateConverter,
     * which the field initializer sets before this constructor body runs.
     */
    public AppointmentDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.appointmentInsertAdapter = new EntityInsertionAdapter<Appointment>(database) {
            @Override
            public String createQuery() {
                // Twelve placeholders in this column order. bind fills positions 1 to 12 in the
                // same order, so adding a column means changing this string, every later bind
                // index and both read loops.
                return "INSERT OR REPLACE INTO `appointment`(`id`,`date`,`description`,`id_bank_of_hour`,`firestore_id`,`is_positive`,`startID`,`startHOUR`,`startMINUTE`,`endID`,`endHOUR`,`endMINUTE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Appointment entity) {
                // Every nullable field has two branches: bindNull(index) when it is null, otherwise
                // bindLong or bindString(index, value). Without the null branch, calling longValue()
                // or intValue() on null would throw NullPointerException.
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId().longValue());
                }

                Long timestamp = AppointmentDaoImpl.this.dateConverter.toTimestamp(entity.getDate());

                if (timestamp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, timestamp.longValue());
                }

                if (entity.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getDescription());
                }

                if (entity.getIdBankOfHour() == null) {
                    stmt.bindNull(4);
                } else {
                    // idBankOfHour is an Integer. Its intValue() widens to long for bindLong, and
                    // the read side narrows it back with getInt; the clock fields below work the
                    // same way.
                    stmt.bindLong(4, entity.getIdBankOfHour().intValue());
                }

                if (entity.getFirestoreId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getFirestoreId());
                }

                Integer isPositiveValue;

                if (entity.isPositive() == null) {
                    isPositiveValue = null;
                } else {
                    // TRUE is written as 1 and FALSE as 0, matching the read side, which treats
                    // any nonzero value as TRUE.
                    isPositiveValue = entity.isPositive().booleanValue() ? 1 : 0;
                }

                if (isPositiveValue == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, isPositiveValue.intValue());
                }

                // The start clock is flattened into positions 7 to 9. A null clock writes three
                // NULLs, which the read loops turn back into a null start clock.
                Clock startClock = entity.getStartClock();
                if (startClock != null) {
                    if (startClock.getId() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindLong(7, startClock.getId().intValue());
                    }

                    if (startClock.getHour() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindLong(8, startClock.getHour().intValue());
                    }

                    if (startClock.getMinute() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindLong(9, startClock.getMinute().intValue());
                    }
                } else {
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                }

                // The end clock takes positions 10 to 12 under the same rules as the start clock.
                Clock endClock = entity.getEndClock();
                if (endClock != null) {
                    if (endClock.getId() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindLong(10, endClock.getId().intValue());
                    }

                    if (endClock.getHour() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, endClock.getHour().intValue());
                    }

                    if (endClock.getMinute() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindLong(12, endClock.getMinute().intValue());
                    }
                } else {
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                }

            }
        };
        this.clockInsertAdapter = new EntityInsertionAdapter<Clock>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CLOCK`(`ID`,`HOUR`,`MINUTE`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Clock entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId().intValue());
                }

                if (entity.getHour() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getHour().intValue());
                }

                if (entity.getMinute() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getMinute().intValue());
                }

            }
        };
        // The delete statement binds only the id, so two appointments with equal ids delete the
        // same row whatever their other fields hold.
        this.appointmentDeleteAdapter = new EntityDeletionOrUpdateAdapter<Appointment>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `appointment` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Appointment entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId().longValue());
                }

            }
        };
        this.appointmentUpdateAdapter = new EntityDeletionOrUpdateAdapter<Appointment>(database) {
            @Override
            public String createQuery() {
                // Thirteen placeholders: positions 1 to 12 set the columns in the same order as
                // the insert, and position 13 is the WHERE id. Position 1 sets id to that same
                // value, so the row keeps its id.
                return "UPDATE OR ABORT `appointment` SET `id` = ?,`date` = ?,`description` = ?,`id_bank_of_hour` = ?,`firestore_id` = ?,`is_positive` = ?,`startID` = ?,`startHOUR` = ?,`startMINUTE` = ?,`endID` = ?,`endHOUR` = ?,`endMINUTE` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Appointment entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId().longValue());
                }

                // The date goes through the same conversion as in the insert adapter, so an
                // updated row's date column uses the same millisecond form.
                Long timestamp = AppointmentDaoImpl.this.dateConverter.toTimestamp(entity.getDate());
                if (timestamp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, timestamp.longValue());
                }

                if (entity.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getDescription());
                }

                if (entity.getIdBankOfHour() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getIdBankOfHour().intValue());
                }

                if (entity.getFirestoreId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getFirestoreId());
                }

                Integer isPositiveValue;

                if (entity.isPositive() == null) {
                    isPositiveValue = null;
                } else {
                    isPositiveValue = entity.isPositive().booleanValue() ? 1 : 0;
                }

                if (isPositiveValue == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, isPositiveValue.intValue());
                }

                // The clock flattening is the same as in the insert adapter. Positions 7 to 12
                // must stay in step with the insert string and the read loops.
                Clock startClock = entity.getStartClock();
                if (startClock != null) {
                    if (startClock.getId() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindLong(7, startClock.getId().intValue());
                    }

                    if (startClock.getHour() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindLong(8, startClock.getHour().intValue());
                    }

                    if (startClock.getMinute() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindLong(9, startClock.getMinute().intValue());
                    }
                } else {
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                }

                Clock endClock = entity.getEndClock();
                if (endClock != null) {
                    if (endClock.getId() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindLong(10, endClock.getId().intValue());
                    }

                    if (endClock.getHour() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, endClock.getHour().intValue());
                    }

                    if (endClock.getMinute() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindLong(12, endClock.getMinute().intValue());
                    }
                } else {
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                }

                // Binds the id again for the WHERE clause
                if (entity.getId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, entity.getId().longValue());
                }

            }
        };
    }
}
