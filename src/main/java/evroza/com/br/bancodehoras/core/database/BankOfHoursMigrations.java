/*
 * Holds Room schema migrations for the local database, each one a Migration kept in a static field
 * and returned by a getter. DatabaseFactory passes all three to the Room builder, which chains
 * them by their start and end versions, so a version 4 file reaching 7 runs 4→5, 5→6 and 6→7 in
 * that order. Step 4→5 adds a bank_of_hour table and rebuilds amount and appointment with clock
 * values flattened into their rows. The later steps only add nullable text columns to both tables.
 */
package evroza.com.br.bancodehoras.core.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migrations do banco de dados do Banco de Horas, da versão 4 até a versão 7.
 */
public final class BankOfHoursMigrations {

    /**
     * Rebuilds the schema around bank_of_hour: it creates the new tables, copies the old rows into
     * them, and then drops the old tables.
     */
    private static final Migration MIGRATION_4_5 =
            new Migration(4, 5) {
                @Override
                public void migrate(SupportSQLiteDatabase database) {
                    // bank_of_hour is created first because the new amount and appointment tables
                    // declare foreign keys that reference it.
                    database.execSQL("CREATE TABLE bank_of_hour (\n                                                    id INTEGER NOT NULL,\n                                                    description TEXT,\n                                                    is_open INTEGER,\n                                                    PRIMARY KEY(id)\n                                                )");
                    // Seeds a default bank with id 0, description PADRAO and is_open 1.
                    database.execSQL("INSERT INTO bank_of_hour VALUES (0,\"PADRAO\",1)");

                    // The rename keeps the old rows readable for the copy below and frees the name
                    // amount for the new table, since SQLite table names ignore case.
                    database.execSQL("ALTER TABLE AMOUNT RENAME TO amount_old");

                    // The new layout stores the clock's id, hour and minute as columns of the row
                    // itself, instead of a reference to CLOCK.
                    database.execSQL(
                            "\n" + "                CREATE TABLE amount (\n" + "                    id INTEGER,\n" + "                    id_bank_of_hour INTEGER,\n" + "                    date INTEGER,\n" + "                    is_positive INTEGER,\n" + "\n" + "                    clockID INTEGER,\n" + "                    clockHOUR INTEGER,\n" + "                    clockMINUTE INTEGER,\n" + "\n" + "                    PRIMARY KEY(id),\n" + "                    CONSTRAINT FK_BankAmount\n" + "                    FOREIGN KEY (id_bank_of_hour)\n" + "                    REFERENCES bank_of_hour (id)\n" + "                    ON DELETE CASCADE\n" + "                    ON UPDATE CASCADE\n" + "                )\n" + "            "
                    );

                    // Each old row is joined to its CLOCK row through P.CLOCK. With INNER JOIN, a
                    // row whose clock is missing is not copied. For example, old ID 3 with CLOCK
                    // 9, where CLOCK 9 has HOUR 8 and MINUTE 30, becomes id 3 with clockID 9,
                    // clockHOUR 8 and clockMINUTE 30. id_bank_of_hour is written as NULL, not 0.
                    database.execSQL(
                            "\n" + "                INSERT INTO amount\n" + "                (\n" + "                    id,\n" + "                    id_bank_of_hour,\n" + "                    date,\n" + "                    is_positive,\n" + "\n" + "                    clockID,\n" + "                    clockHOUR,\n" + "                    clockMINUTE\n" + "                )\n" + "                SELECT\n" + "                    P.ID,\n" + "                    NULL,\n" + "                    P.DATE,\n" + "                    P.IS_POSITIVE,\n" + "\n" + "                    C.ID,\n" + "                    C.HOUR,\n" + "                    C.MINUTE\n" + "\n" + "                FROM\n" + "                    amount_old as P\n" + "                INNER JOIN CLOCK AS C ON C.ID = P.CLOCK"
                    );

                    // appointment takes the place of POINT and flattens both the start and end
                    // clocks, like amount does.
                    database.execSQL("CREATE TABLE appointment (\n                                                    id INTEGER,\n                                                    id_bank_of_hour INTEGER,\n                                                    date INTEGER,\n                                                    is_positive INTEGER,\n\n                                                    startID INTEGER,\n                                                    startHOUR INTEGER,\n                                                    startMINUTE INTEGER,\n\n                                                    endID INTEGER,\n                                                    endHOUR INTEGER,\n                                                    endMINUTE INTEGER,\n\n                                                    PRIMARY KEY(id),\n                                                    CONSTRAINT FK_BankAppointment\n                                                    FOREIGN KEY (id_bank_of_hour)\n                                                    REFERENCES bank_of_hour (id)\n                                                    ON DELETE CASCADE\n                                                    ON UPDATE CASCADE\n                                                )");

                    // CLOCK is joined twice, under the aliases START_ and END_. A POINT row is
                    // copied only if both of its clocks exist, and its id_bank_of_hour is left
                    // NULL.
                    database.execSQL(
                            "\n" + "                                            INSERT INTO appointment\n" + "                                            (\n" + "                                                    id,\n" + "                                                    id_bank_of_hour,\n" + "                                                    date,\n" + "                                                    is_positive,\n" + "\n" + "                                                    startID,\n" + "                                                    startHOUR,\n" + "                                                    startMINUTE,\n" + "\n" + "                                                    endID,\n" + "                                                    endHOUR,\n" + "                                                    endMINUTE\n" + "                                            )\n" + "                                            SELECT\n" + "                                                P.ID,\n" + "                                                NULL,\n" + "                                                P.DATE,\n" + "                                                P.IS_POSITIVE,\n" + "\n" + "                                                START_.ID,\n" + "                                                START_.HOUR,\n" + "                                                START_.MINUTE,\n" + "\n" + "                                                END_.ID,\n" + "                                                END_.HOUR,\n" + "                                                END_.MINUTE\n" + "                                            FROM\n" + "                                                POINT AS P\n" + "                                            INNER JOIN CLOCK AS START_ ON START_.ID = P.START_CLOCK\n" + "                                            INNER JOIN CLOCK AS END_ ON END_.ID = P.END_CLOCK"
                    );

                    // These drops must come after both copies, because the copies read from POINT
                    // and amount_old.
                    database.execSQL("DROP TABLE IF EXISTS POINT");
                    database.execSQL("DROP TABLE IF EXISTS amount_old");
                    database.execSQL("DROP TABLE IF EXISTS BASE_MODEL");
                }
            };
    public static final Migration getMigration45() {
        return BankOfHoursMigrations.MIGRATION_4_5;
    }

    /**
     * Adds a description column to both record tables.
     */
    private static final Migration MIGRATION_5_6 =
            new Migration(5, 6) {
                @Override
                public void migrate(SupportSQLiteDatabase database) {
                    // Because ADD gives no default, rows that already exist get NULL in
                    // description.
                    database.execSQL("ALTER TABLE amount ADD description TEXT");
                    database.execSQL("ALTER TABLE appointment ADD description TEXT");
                }
            };
    public static final Migration getMigration56() {
        return BankOfHoursMigrations.MIGRATION_5_6;
    }

    /**
     * Adds a firestore_id column to both record tables. Existing rows get NULL there.
     */
    private static final Migration MIGRATION_6_7 =
            new Migration(6, 7) {
                @Override
                public void migrate(SupportSQLiteDatabase database) {
                    database.execSQL("ALTER TABLE amount ADD firestore_id TEXT");
                    database.execSQL("ALTER TABLE appointment ADD firestore_id TEXT");
                }
            };
    public static final Migration getMigration67() {
        return BankOfHoursMigrations.MIGRATION_6_7;
    }
}
