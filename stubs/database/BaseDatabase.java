// Stand-in for androidx.room.RoomDatabase as AppDatabase_Impl overrides it: hands Room's hooks on to the app's hook names.
package database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.OpenHelper;

/**
 * Routes Room's hooks to the app's hook names: the configuration is wrapped in DatabaseConfig and
 * the helper unwrapped, and the auto-migration specs are copied into a LinkedHashMap.
 */
public abstract class BaseDatabase extends RoomDatabase {
    public abstract ChangeTracker createChangeTracker();

    public abstract OpenHelper createOpenHelper(DatabaseConfig config);

    public abstract List autoMigrations(LinkedHashMap map);

    public abstract Set autoMigrationSpecs();

    public abstract Map requiredTypeConverters();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return createChangeTracker();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return createOpenHelper(new DatabaseConfig(config)).helper;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return autoMigrations(new LinkedHashMap(specs));
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return autoMigrationSpecs();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return requiredTypeConverters();
    }

    // The app's database has no clearAllTables and nothing calls it.
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    // What the generated delegate's onOpen does with RoomDatabase's protected members.
    public void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
