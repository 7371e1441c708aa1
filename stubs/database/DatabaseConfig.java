// Stand-in for androidx.room.DatabaseConfiguration as AppDatabase_Impl reads it: hands on to the real configuration.
package database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import sqlite.OpenHelper;

/**
 * Copies Room's context and name, and wraps sqliteOpenHelperFactory in OpenHelper.Factory.
 */
public final class DatabaseConfig {
    public final DatabaseConfiguration configuration;
    public final Context context;
    public final String name;
    public final OpenHelper.Factory factory;

    public DatabaseConfig(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
        this.factory = new OpenHelper.Factory(configuration.sqliteOpenHelperFactory);
    }
}
