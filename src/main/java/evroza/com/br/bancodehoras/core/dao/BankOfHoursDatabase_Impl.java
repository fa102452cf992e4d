package evroza.com.br.bancodehoras.core.dao;

import androidx.room.b.f;
import androidx.room.h;
import androidx.room.k;
import androidx.room.m;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class BankOfHoursDatabase_Impl extends BankOfHoursDatabase {
   private volatile AppointmentDao _appointmentDao;
   private volatile AmountDao _amountDao;

   @Override
   protected androidx.i.a.c_2 b(androidx.room.b_2 configuration) {
      // Schema version 7. The first hash string must equal the value written to room_master_table,
      // or the stored schema is treated as changed.
      m openHelper = new m(configuration, new m.a_2(7) {
         @Override
         public void h(androidx.i.a.b_2 db) {
         }

         @Override
         protected void d(androidx.i.a.b_2 db) {
            if(BankOfHoursDatabase_Impl.this.c != null) {
               int i = 0;

               for(int size = BankOfHoursDatabase_Impl.this.c.size(); i < size; ++i) {
                  ((k.b_2)BankOfHoursDatabase_Impl.this.c.get(i)).a(db);
               }
            }

         }

         @Override
         public void a(androidx.i.a.b_2 db) {
            // Drops all four tables, including bank_of_hour, which the others reference.
            db.c("DROP TABLE IF EXISTS `appointment`");
            db.c("DROP TABLE IF EXISTS `CLOCK`");
            db.c("DROP TABLE IF EXISTS `amount`");
            db.c("DROP TABLE IF EXISTS `bank_of_hour`");
         }

         @Override
         public void b(androidx.i.a.b_2 db) {
            // appointment and amount name bank_of_hour before it exists; SQLite resolves foreign
            // key targets only when rows are written.
            db.c("CREATE TABLE IF NOT EXISTS `appointment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER, `description` TEXT, `id_bank_of_hour` INTEGER, `firestore_id` TEXT, `is_positive` INTEGER, `startID` INTEGER, `startHOUR` INTEGER, `startMINUTE` INTEGER, `endID` INTEGER, `endHOUR` INTEGER, `endMINUTE` INTEGER, FOREIGN KEY(`id_bank_of_hour`) REFERENCES `bank_of_hour`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.c("CREATE TABLE IF NOT EXISTS `CLOCK` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `HOUR` INTEGER, `MINUTE` INTEGER)");
            // Unlike appointment, this foreign key is deferred, so a missing bank_of_hour row is
            // only rejected at commit.
            db.c("CREATE TABLE IF NOT EXISTS `amount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER, `description` TEXT, `id_bank_of_hour` INTEGER, `firestore_id` TEXT, `is_positive` INTEGER, `clockID` INTEGER, `clockHOUR` INTEGER, `clockMINUTE` INTEGER, FOREIGN KEY(`id_bank_of_hour`) REFERENCES `bank_of_hour`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
            // Only this id is NOT NULL, matching the single true not-null flag in the check below.
            db.c("CREATE TABLE IF NOT EXISTS `bank_of_hour` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `is_open` INTEGER)");
            db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This stored hash is compared on the next open to detect schema changes.
            db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"012e926e73dd24f5beb2b360f9517653\")");
         }

         @Override
         public void c(androidx.i.a.b_2 db) {
            BankOfHoursDatabase_Impl.this.a = db;
            // SQLite leaves foreign keys off per connection. Without this, the cascades on
            // bank_of_hour delete and update do nothing. It runs before the callbacks so they see
            // it on.
            db.c("PRAGMA foreign_keys = ON");
            BankOfHoursDatabase_Impl.this.a(db);
            if(BankOfHoursDatabase_Impl.this.c != null) {
               int i = 0;

               for(int size = BankOfHoursDatabase_Impl.this.c.size(); i < size; ++i) {
                  ((k.b_2)BankOfHoursDatabase_Impl.this.c.get(i)).b(db);
               }
            }

         }

         @Override
         public void g(androidx.i.a.b_2 db) {
            androidx.room.b.c_2.a(db);
         }

         // Compares each table found in the database with the expected schema.
         @Override
         protected void e(androidx.i.a.b_2 db) {
            // Each column entry gives the name, type, not-null flag and primary key position, with
            // 1 for id and 0 otherwise.
            HashMap<String, f.a_2> appointmentColumns = new HashMap<>(12);
            appointmentColumns.put("id", new f.a_2("id", "INTEGER", false, 1));
            appointmentColumns.put("date", new f.a_2("date", "INTEGER", false, 0));
            appointmentColumns.put("description", new f.a_2("description", "TEXT", false, 0));
            appointmentColumns.put("id_bank_of_hour", new f.a_2("id_bank_of_hour", "INTEGER", false, 0));
            appointmentColumns.put("firestore_id", new f.a_2("firestore_id", "TEXT", false, 0));
            appointmentColumns.put("is_positive", new f.a_2("is_positive", "INTEGER", false, 0));
            appointmentColumns.put("startID", new f.a_2("startID", "INTEGER", false, 0));
            appointmentColumns.put("startHOUR", new f.a_2("startHOUR", "INTEGER", false, 0));
            appointmentColumns.put("startMINUTE", new f.a_2("startMINUTE", "INTEGER", false, 0));
            appointmentColumns.put("endID", new f.a_2("endID", "INTEGER", false, 0));
            appointmentColumns.put("endHOUR", new f.a_2("endHOUR", "INTEGER", false, 0));
            appointmentColumns.put("endMINUTE", new f.a_2("endMINUTE", "INTEGER", false, 0));
            HashSet<f.b_2> foreignKeys = new HashSet<>(1);
            // The expected key has no deferral setting, so amount's DEFERRABLE clause is not part
            // of the comparison.
            foreignKeys.add(new f.b_2("bank_of_hour", "CASCADE", "CASCADE", Arrays.asList(new String[]{"id_bank_of_hour"}), Arrays.asList(new String[]{"id"})));
            HashSet<f.d_2> indices = new HashSet<>(0);
            f expectedTable = new f("appointment", appointmentColumns, foreignKeys, indices);
            f foundTable = f.a(db, "appointment");
            // Any mismatch aborts opening with both definitions in the message. The tables are
            // checked in order, and the first mismatch stops the check.
            if(!expectedTable.equals(foundTable)) {
               StringBuilder message = new StringBuilder();
               message.append("Migration didn\'t properly handle appointment(evroza.com.br.bancodehoras.feature.timeline.model.Appointment).\n Expected:\n");
               message.append(expectedTable);
               message.append("\n Found:\n");
               message.append(foundTable);
               throw new IllegalStateException(message.toString());
            } else {
               HashMap<String, f.a_2> columns = new HashMap<>(3);
               // CLOCK uses upper-case names, and they must match the created table exactly.
               columns.put("ID", new f.a_2("ID", "INTEGER", false, 1));
               columns.put("HOUR", new f.a_2("HOUR", "INTEGER", false, 0));
               columns.put("MINUTE", new f.a_2("MINUTE", "INTEGER", false, 0));
               HashSet<f.b_2> emptyForeignKeys = new HashSet<>(0);
               HashSet<f.d_2> emptyIndices = new HashSet<>(0);
               f expectedClock = new f("CLOCK", columns, emptyForeignKeys, emptyIndices);
               foundTable = f.a(db, "CLOCK");
               if(!expectedClock.equals(foundTable)) {
                  StringBuilder message = new StringBuilder();
                  message.append("Migration didn\'t properly handle CLOCK(evroza.com.br.bancodehoras.feature.timeline.model.Clock).\n Expected:\n");
                  message.append(expectedClock);
                  message.append("\n Found:\n");
                  message.append(foundTable);
                  throw new IllegalStateException(message.toString());
               } else {
                  columns = new HashMap<>(9);
                  columns.put("id", new f.a_2("id", "INTEGER", false, 1));
                  columns.put("date", new f.a_2("date", "INTEGER", false, 0));
                  columns.put("description", new f.a_2("description", "TEXT", false, 0));
                  columns.put("id_bank_of_hour", new f.a_2("id_bank_of_hour", "INTEGER", false, 0));
                  columns.put("firestore_id", new f.a_2("firestore_id", "TEXT", false, 0));
                  columns.put("is_positive", new f.a_2("is_positive", "INTEGER", false, 0));
                  columns.put("clockID", new f.a_2("clockID", "INTEGER", false, 0));
                  columns.put("clockHOUR", new f.a_2("clockHOUR", "INTEGER", false, 0));
                  columns.put("clockMINUTE", new f.a_2("clockMINUTE", "INTEGER", false, 0));
                  foreignKeys = new HashSet<>(1);
                  foreignKeys.add(new f.b_2("bank_of_hour", "CASCADE", "CASCADE", Arrays.asList(new String[]{"id_bank_of_hour"}), Arrays.asList(new String[]{"id"})));
                  indices = new HashSet<>(0);
                  expectedTable = new f("amount", columns, foreignKeys, indices);
                  foundTable = f.a(db, "amount");
                  if(!expectedTable.equals(foundTable)) {
                     StringBuilder message = new StringBuilder();
                     message.append("Migration didn\'t properly handle amount(evroza.com.br.bancodehoras.feature.timeline.model.Amount).\n Expected:\n");
                     message.append(expectedTable);
                     message.append("\n Found:\n");
                     message.append(foundTable);
                     throw new IllegalStateException(message.toString());
                  } else {
                     columns = new HashMap<>(3);
                     columns.put("id", new f.a_2("id", "INTEGER", true, 1));
                     columns.put("description", new f.a_2("description", "TEXT", false, 0));
                     columns.put("is_open", new f.a_2("is_open", "INTEGER", false, 0));
                     emptyForeignKeys = new HashSet<>(0);
                     emptyIndices = new HashSet<>(0);
                     f expectedBankOfHour = new f("bank_of_hour", columns, emptyForeignKeys, emptyIndices);
                     foundTable = f.a(db, "bank_of_hour");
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
      // Combines the configured values with the callback above into the helper.
      androidx.i.a.c_2.b_2 openHelperConfiguration = androidx.i.a.c_2.b_2.a(configuration.b).a(configuration.c).a(openHelper).a();
      return configuration.a.a(openHelperConfiguration);
   }

   @Override
   protected h c() {
      // No shadow tables or views; the four table names are listed for change tracking.
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new h(this, shadowTables, viewTables, new String[]{"appointment", "CLOCK", "amount", "bank_of_hour"});
   }

   @Override
   public AppointmentDao appointmentDao() {
      // Double-checked creation. The volatile field lets the unlocked read see a fully built DAO,
      // and at most one instance exists per database.
      if(this._appointmentDao != null) {
         return this._appointmentDao;
      } else {
         synchronized(this) {
            if(this._appointmentDao == null) {
               this._appointmentDao = new AppointmentDao_Impl(this);
            }
            return this._appointmentDao;
         }
      }
   }

   @Override
   public AmountDao amountDao() {
      // Same double-checked, one-instance creation as appointmentDao.
      if(this._amountDao != null) {
         return this._amountDao;
      } else {
         synchronized(this) {
            if(this._amountDao == null) {
               this._amountDao = new AmountDao_Impl(this);
            }
            return this._amountDao;
         }
      }
   }
}
