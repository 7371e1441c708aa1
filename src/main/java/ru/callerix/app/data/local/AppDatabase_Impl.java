/*
 * Concrete database: it tells the change tracker which tables to watch and builds the open helper
 * from the supplied config. It declares no auto-migrations or type converters, and creates each
 * DAO once, on first use.
 */
package ru.callerix.app.data.local;

import android.content.Context;

import database.ChangeTracker;
import database.DatabaseConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import openhelper.VersionedOpenHelper;

import schema.SchemaDelegate;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

import app.storage.CostDao;
import app.storage.HistoryDao;
import app.storage.PresetDao;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile HistoryDao historyDao;
    public volatile PresetDao presetDao;
    public volatile CostDao spendDao;

    @Override
    public final ChangeTracker createChangeTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Changes are tracked for the history, presets and spend tables, with no shadow or view
        // tables.
        return new ChangeTracker(this, shadowTables, viewTables, "history", "presets", "spend");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        // The schema delegate and the two fixed hash strings go into the versioned helper that
        // opens the database.
        VersionedOpenHelper callback = new VersionedOpenHelper(config, new SchemaDelegate(this), "50ee3aa5a39dd00f604fcdba3d72d4e9", "85ec0ce2db391b8065abdf48aff1a158");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Context must be non-null; the database name comes from config, and both trailing flags
        // are passed as false.
        OpenHelperConfig helperConfig = new OpenHelperConfig(context, config.name, callback, false, false);
        return config.factory.create(helperConfig);
    }

    /**
     * No auto-migrations, so the result is an empty list whatever map is passed.
     */
    @Override
    public final List autoMigrations(LinkedHashMap map) {
        return new ArrayList<>();
    }

    @Override
    public final Set autoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map requiredTypeConverters() {
        // Each DAO maps to an empty list, so none needs a type converter.
        HashMap map = new HashMap<>();
        map.put(HistoryDao.class, Collections.emptyList());
        map.put(PresetDao.class, Collections.emptyList());
        map.put(CostDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final HistoryDao getHistoryDao() {
        // Double-checked creation: an unlocked read returns an existing DAO; otherwise the check
        // is repeated under the database's own lock so only one instance is created, and the
        // volatile field publishes it to other threads. The other two getters follow the same
        // pattern.
        if (this.historyDao != null) {
            return this.historyDao;
        }
        HistoryDao dao;
        synchronized (this) {
            if (this.historyDao == null) {
                this.historyDao = new HistoryDao(this);
            }
            dao = this.historyDao;
        }
        return dao;
    }

    @Override
    public final PresetDao getPresetDao() {
        if (this.presetDao != null) {
            return this.presetDao;
        }
        PresetDao dao;
        synchronized (this) {
            if (this.presetDao == null) {
                this.presetDao = new PresetDao(this);
            }
            dao = this.presetDao;
        }
        return dao;
    }

    @Override
    public final CostDao getSpendDao() {
        if (this.spendDao != null) {
            return this.spendDao;
        }
        CostDao dao;
        synchronized (this) {
            if (this.spendDao == null) {
                this.spendDao = new CostDao(this);
            }
            dao = this.spendDao;
        }
        return dao;
    }
}
