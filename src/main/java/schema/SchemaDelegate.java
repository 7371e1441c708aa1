/*
 * RoomOpenHelper drives this delegate. createAllTables builds the three tables on a fresh
 * database, dropAllTables removes them, and onValidateSchema compares the live tables with the
 * expected columns. The CREATE statements and the Column entries must describe the same columns,
 * or validation fails even on a database this class created. onOpen forwards each opened database
 * to the AppDatabase_Impl it was built for.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import ru.callerix.app.data.local.AppDatabase_Impl;

/**
 * Creates, drops and checks the history, presets and spend tables of AppDatabase_Impl (version 1).
 * The statements are the ones the legacy hash was taken from.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public SchemaDelegate(AppDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call leave existing tables and their rows alone.
        // thumbPath is the only column without NOT NULL, which its Column entry mirrors with
        // notNull false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER NOT NULL, `sourceUri` TEXT NOT NULL, `resultPath` TEXT NOT NULL, `thumbPath` TEXT, `label` TEXT NOT NULL, `cost` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `operationsJson` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `spend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `at` INTEGER NOT NULL, `cost` REAL NOT NULL, `model` TEXT NOT NULL, `operation` TEXT NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // No table declares foreign keys, so the three drops may run in any order.
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `presets`");
        db.execSQL("DROP TABLE IF EXISTS `spend`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Hands the opened db to database.opened on every open, not only the first.
        database.opened(db);
    }

    /** Compares each table with what the entities expect, column by column. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> historyColumns = new HashMap<>(7);
        // Column arguments are name, type, notNull, primary-key position, default value and
        // origin. id is the only column at position 1, making it the single-column primary key;
        // the rest use 0.
        historyColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        historyColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        historyColumns.put("sourceUri", new TableInfo.Column("sourceUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        historyColumns.put("resultPath", new TableInfo.Column("resultPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        historyColumns.put("thumbPath", new TableInfo.Column("thumbPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        historyColumns.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        historyColumns.put("cost", new TableInfo.Column("cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets declare no foreign keys and no indices for the table.
        RoomOpenHelper.ValidationResult history = check(db, new TableInfo("history", historyColumns, new HashSet<>(0), new HashSet<>(0)), "app.storage.HistoryEntity");
        // Validation stops at the first table that differs: a bad history table returns before
        // presets and spend are read.
        if (!history.isValid) {
            return history;
        }
        HashMap<String, TableInfo.Column> presetColumns = new HashMap<>(4);
        presetColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        presetColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        presetColumns.put("operationsJson", new TableInfo.Column("operationsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        presetColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        RoomOpenHelper.ValidationResult presets = check(db, new TableInfo("presets", presetColumns, new HashSet<>(0), new HashSet<>(0)), "app.storage.PresetEntity");
        if (!presets.isValid) {
            return presets;
        }
        HashMap<String, TableInfo.Column> spendColumns = new HashMap<>(5);
        spendColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        spendColumns.put("at", new TableInfo.Column("at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        spendColumns.put("cost", new TableInfo.Column("cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        spendColumns.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        spendColumns.put("operation", new TableInfo.Column("operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // spend is checked last, so its result is returned as it is, valid or not.
        return check(db, new TableInfo("spend", spendColumns, new HashSet<>(0), new HashSet<>(0)), "app.storage.CostEntity");
    }

    /**
     * TableInfo.read loads the live table's description by name, and equals compares it with the
     * expected one.
     */
    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, TableInfo expected, String entity) {
        TableInfo existing = TableInfo.read(db, expected.name);
        if (!expected.equals(existing)) {
            // The message names the table and its entity, e.g. "spend(app.storage.CostEntity).",
            // followed by the expected and found descriptions.
            return new RoomOpenHelper.ValidationResult(false, expected.name + "(" + entity + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
