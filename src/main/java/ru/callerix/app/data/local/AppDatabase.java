/*
 * Declares the database type and its three DAOs, for history, presets and spend, which
 * AppDatabase_Impl supplies lazily.
 */
package ru.callerix.app.data.local;

import database.BaseDatabase;

import app.storage.CostDao;
import app.storage.HistoryDao;
import app.storage.PresetDao;

public abstract class AppDatabase extends BaseDatabase {
    public abstract HistoryDao getHistoryDao();
    public abstract PresetDao getPresetDao();
    public abstract CostDao getSpendDao();
}
