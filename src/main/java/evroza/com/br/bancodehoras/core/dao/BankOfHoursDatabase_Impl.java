/*
 * Opens, creates, checks and clears the SQLite database behind BankOfHoursDatabase, and hands out
 * its two DAOs. createOpenHelper wires a RoomOpenHelper delegate to the open. That delegate builds
 * the four tables, turns on foreign keys at each open, and compares the live schema with the
 * expected one after migrations. The invalidation tracker watches the same four tables, and
 * clearAllTables empties them in one transaction. Each DAO is built lazily on first request, then
 * reused, and gets this database instance.
 */
package evroza.com.br.bancodehoras.core.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class BankOfHoursDatabase_Impl extends BankOfHoursDatabase {
   /**
    * These fields cache the DAOs. They are volatile so that a DAO stored under the lock by one
    * thread is seen fully built by the unlocked read on another.
    */
   private volatile AppointmentDao _appointmentDao;
   private volatile AmountDao _amountDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The delegate is given schema version 7. The first string after it is the same one that
      // createAllTables stores in room_master_table. The table definitions and the checks in
      // validateMigration must change together, or opening a migrated database throws.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         protected void onCreate(SupportSQLiteDatabase db) {
            // Callbacks are optional, so a null list skips them. Registered ones run in list
            // order.
            if(BankOfHoursDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = BankOfHoursDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  ((RoomDatabase.Callback)BankOfHoursDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
               }
            }

         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Each drop uses IF EXISTS, so a database missing some tables still drops cleanly.
            db.execSQL("DROP TABLE IF EXISTS `appointment`");
            db.execSQL("DROP TABLE IF EXISTS `CLOCK`");
            db.execSQL("DROP TABLE IF EXISTS `amount`");
            db.execSQL("DROP TABLE IF EXISTS `bank_of_hour`");
         }

         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // The start and end clock values are stored inline as prefixed columns of the
            // appointment row. This foreign key is checked at each statement. The one on amount
            // below is DEFERRABLE INITIALLY DEFERRED and is checked only at commit. So within a
            // transaction an amount row may precede its bank_of_hour row, but an appointment row
            // may not.
            db.execSQL("CREATE TABLE IF NOT EXISTS `appointment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER, `description` TEXT, `id_bank_of_hour` INTEGER, `firestore_id` TEXT, `is_positive` INTEGER, `startID` INTEGER, `startHOUR` INTEGER, `startMINUTE` INTEGER, `endID` INTEGER, `endHOUR` INTEGER, `endMINUTE` INTEGER, FOREIGN KEY(`id_bank_of_hour`) REFERENCES `bank_of_hour`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE TABLE IF NOT EXISTS `CLOCK` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `HOUR` INTEGER, `MINUTE` INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `amount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER, `description` TEXT, `id_bank_of_hour` INTEGER, `firestore_id` TEXT, `is_positive` INTEGER, `clockID` INTEGER, `clockHOUR` INTEGER, `clockMINUTE` INTEGER, FOREIGN KEY(`id_bank_of_hour`) REFERENCES `bank_of_hour`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `bank_of_hour` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `is_open` INTEGER)");
            // The schema string is written to room_master_table so a later open can compare it
            // with the string the delegate was built with.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"012e926e73dd24f5beb2b360f9517653\")");
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // The handle is stored first so the tracker and the callbacks below work on this open
            // connection.
            BankOfHoursDatabase_Impl.this.mDatabase = db;
            // SQLite leaves foreign keys off per connection. Without this, deleting a bank_of_hour
            // row would not cascade to its appointment and amount rows.
            db.execSQL("PRAGMA foreign_keys = ON");
            BankOfHoursDatabase_Impl.this.internalInitInvalidationTracker(db);
            if(BankOfHoursDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = BankOfHoursDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  ((RoomDatabase.Callback)BankOfHoursDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            // Runs before migrations. This schema declares no FTS tables.
            DBUtil.dropFtsSyncTriggers(db);
         }

         // Compares each table found in the database with the expected schema.
         @Override
         protected void validateMigration(SupportSQLiteDatabase db) {
            // The Column arguments are name, type, not-null flag and primary-key position, where 1
            // marks the first key column and 0 marks none. A difference in any column, foreign key
            // or index set makes equals fail.
            HashMap<String, TableInfo.Column> appointmentColumns = new HashMap<>(12);
            appointmentColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
            appointmentColumns.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
            appointmentColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0));
            appointmentColumns.put("id_bank_of_hour", new TableInfo.Column("id_bank_of_hour", "INTEGER", false, 0));
            appointmentColumns.put("firestore_id", new TableInfo.Column("firestore_id", "TEXT", false, 0));
            appointmentColumns.put("is_positive", new TableInfo.Column("is_positive", "INTEGER", false, 0));
            appointmentColumns.put("startID", new TableInfo.Column("startID", "INTEGER", false, 0));
            appointmentColumns.put("startHOUR", new TableInfo.Column("startHOUR", "INTEGER", false, 0));
            appointmentColumns.put("startMINUTE", new TableInfo.Column("startMINUTE", "INTEGER", false, 0));
            appointmentColumns.put("endID", new TableInfo.Column("endID", "INTEGER", false, 0));
            appointmentColumns.put("endHOUR", new TableInfo.Column("endHOUR", "INTEGER", false, 0));
            appointmentColumns.put("endMINUTE", new TableInfo.Column("endMINUTE", "INTEGER", false, 0));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(1);
            // Expects one foreign key from id_bank_of_hour to bank_of_hour.id, with CASCADE on
            // both update and delete, as created above.
            foreignKeys.add(new TableInfo.ForeignKey("bank_of_hour", "CASCADE", "CASCADE", Arrays.asList(new String[]{"id_bank_of_hour"}), Arrays.asList(new String[]{"id"})));
            HashSet<TableInfo.Index> indices = new HashSet<>(0);
            TableInfo expectedTable = new TableInfo("appointment", appointmentColumns, foreignKeys, indices);
            TableInfo foundTable = TableInfo.read(db, "appointment");
            // Tables are checked in the order appointment, CLOCK, amount, bank_of_hour. The first
            // mismatch throws an IllegalStateException holding the expected and found schemas, and
            // later tables go unchecked.
            if(!expectedTable.equals(foundTable)) {
               StringBuilder message = new StringBuilder();
               message.append("Migration didn\'t properly handle appointment(evroza.com.br.bancodehoras.feature.timeline.model.Appointment).\n Expected:\n");
               message.append(expectedTable);
               message.append("\n Found:\n");
               message.append(foundTable);
               throw new IllegalStateException(message.toString());
            } else {
               HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
               columns.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1));
               columns.put("HOUR", new TableInfo.Column("HOUR", "INTEGER", false, 0));
               columns.put("MINUTE", new TableInfo.Column("MINUTE", "INTEGER", false, 0));
               HashSet<TableInfo.ForeignKey> emptyForeignKeys = new HashSet<>(0);
               HashSet<TableInfo.Index> emptyIndices = new HashSet<>(0);
               TableInfo expectedClock = new TableInfo("CLOCK", columns, emptyForeignKeys, emptyIndices);
               foundTable = TableInfo.read(db, "CLOCK");
               if(!expectedClock.equals(foundTable)) {
                  StringBuilder message = new StringBuilder();
                  message.append("Migration didn\'t properly handle CLOCK(evroza.com.br.bancodehoras.feature.timeline.model.Clock).\n Expected:\n");
                  message.append(expectedClock);
                  message.append("\n Found:\n");
                  message.append(foundTable);
                  throw new IllegalStateException(message.toString());
               } else {
                  // A fresh map and fresh sets are built for each table, so no column of an
                  // earlier table leaks into the next expectation.
                  columns = new HashMap<>(9);
                  columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                  columns.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
                  columns.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                  columns.put("id_bank_of_hour", new TableInfo.Column("id_bank_of_hour", "INTEGER", false, 0));
                  columns.put("firestore_id", new TableInfo.Column("firestore_id", "TEXT", false, 0));
                  columns.put("is_positive", new TableInfo.Column("is_positive", "INTEGER", false, 0));
                  columns.put("clockID", new TableInfo.Column("clockID", "INTEGER", false, 0));
                  columns.put("clockHOUR", new TableInfo.Column("clockHOUR", "INTEGER", false, 0));
                  columns.put("clockMINUTE", new TableInfo.Column("clockMINUTE", "INTEGER", false, 0));
                  foreignKeys = new HashSet<>(1);
                  foreignKeys.add(new TableInfo.ForeignKey("bank_of_hour", "CASCADE", "CASCADE", Arrays.asList(new String[]{"id_bank_of_hour"}), Arrays.asList(new String[]{"id"})));
                  indices = new HashSet<>(0);
                  expectedTable = new TableInfo("amount", columns, foreignKeys, indices);
                  foundTable = TableInfo.read(db, "amount");
                  if(!expectedTable.equals(foundTable)) {
                     StringBuilder message = new StringBuilder();
                     message.append("Migration didn\'t properly handle amount(evroza.com.br.bancodehoras.feature.timeline.model.Amount).\n Expected:\n");
                     message.append(expectedTable);
                     message.append("\n Found:\n");
                     message.append(foundTable);
                     throw new IllegalStateException(message.toString());
                  } else {
                     columns = new HashMap<>(3);
                     // The not-null flag is true only here, matching the NOT NULL on
                     // bank_of_hour.id in createAllTables.
                     columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                     columns.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                     columns.put("is_open", new TableInfo.Column("is_open", "INTEGER", false, 0));
                     emptyForeignKeys = new HashSet<>(0);
                     emptyIndices = new HashSet<>(0);
                     TableInfo expectedBankOfHour = new TableInfo("bank_of_hour", columns, emptyForeignKeys, emptyIndices);
                     foundTable = TableInfo.read(db, "bank_of_hour");
                     if(!expectedBankOfHour.equals(foundTable)) {
                        StringBuilder message = new StringBuilder();
                        message.append("Migration didn\'t properly handle bank_of_hour(evroza.com.br.bancodehoras.feature.timeline.model.BankOfHour).\n Expected:\n");
                        message.append(expectedBankOfHour);
                        message.append("\n Found:\n");
                        message.append(foundTable);
                        throw new IllegalStateException(message.toString());
                     }
                  }
               }
            }
         }
      }, "012e926e73dd24f5beb2b360f9517653", "1350d95c4cf8a9293d51f74ca8f74efb");
      // The RoomOpenHelper is registered as the callback, so SQLite create, upgrade and open
      // events reach the delegate above.
      SupportSQLiteOpenHelper.Configuration openHelperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
      // The configured factory builds the actual helper. The file opens only when a readable or
      // writable database is requested.
      return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // There are no FTS shadow tables and no views, so only the four real tables are observed. A
      // write to any of them notifies observers of that table.
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"appointment", "CLOCK", "amount", "bank_of_hour"});
   }

   @Override
   public void clearAllTables() {
      // Throws if called on the main thread, because the deletes and VACUUM below block.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         // Foreign keys are checked at commit, so the rows can go in any order.
         db.execSQL("PRAGMA defer_foreign_keys = TRUE");
         // Each table is deleted explicitly rather than relying on the cascade from bank_of_hour,
         // and CLOCK has no foreign key at all.
         db.execSQL("DELETE FROM `appointment`");
         db.execSQL("DELETE FROM `CLOCK`");
         db.execSQL("DELETE FROM `amount`");
         db.execSQL("DELETE FROM `bank_of_hour`");
         super.setTransactionSuccessful();
      } finally {
         // Commits if setTransactionSuccessful ran; otherwise, for example when a delete threw, it
         // rolls back.
         super.endTransaction();
         // Checkpoints the write-ahead log in full. The returned cursor is closed at once, since
         // only the side effect matters.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction, so while an outer transaction is still open
         // the file is left unshrunk.
         if(!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public AppointmentDao appointmentDao() {
      // The fast path skips the lock once the DAO exists. The second check inside the lock stops
      // two threads from each building one.
      if(this._appointmentDao != null) {
         return this._appointmentDao;
      } else {
         synchronized(this) {
            if(this._appointmentDao == null) {
               this._appointmentDao = new AppointmentDaoImpl(this);
            }
            return this._appointmentDao;
         }
      }
   }

   @Override
   public AmountDao amountDao() {
      // Same lazy single-instance pattern as appointmentDao, locked on this database object.
      if(this._amountDao != null) {
         return this._amountDao;
      } else {
         synchronized(this) {
            if(this._amountDao == null) {
               this._amountDao = new AmountDaoImpl(this);
            }
            return this._amountDao;
         }
      }
   }
}
