/*
 * Runs one database write inside a transaction, and kind picks which one: kind 0 stores a
 * HistoryEntity through a HistoryDao, kind 1 stores a PresetEntity through a PresetDao, and any
 * other kind hands a CostEntity to a CostDao. The dao and entity are held as Object and cast in
 * call. A dao of the wrong type throws ClassCastException before any transaction starts. An entity
 * of the wrong type throws inside the transaction, so it ends without being marked successful.
 */
package app.storage;

import M1.SupportSQLiteStatement;

import kotlin.Unit;

import adapter.InsertionAdapter;

import java.util.concurrent.Callable;

import ru.callerix.app.data.local.AppDatabase_Impl;

public final class DatabaseWriteTask implements Callable {
  /**
   * Fixed at construction; it picks both the branch in call and the types the dao and entity are
   * cast to.
   */
  public final int kind;
  public final Object dao;
  public final Object entity;

  public DatabaseWriteTask(Object dao, int kind, Object entity) {
    this.kind = kind;
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        {
          HistoryDao historyDao = (HistoryDao) this.dao;
          AppDatabase_Impl database = (AppDatabase_Impl) historyDao.database;
          database.beginTransaction();
          Long id;
          try {
            InsertionAdapter adapter = historyDao.insertAdapter;
            HistoryEntity historyEntity = (HistoryEntity) this.entity;
            // The statement from a() is passed to l with the entity before executeInsert, and j
            // receives it in the finally whether or not either step throws.
            SupportSQLiteStatement statement = adapter.a();
            long rowId;
            try {
              adapter.l(statement, historyEntity);
              rowId = statement.executeInsert();
            } finally {
              adapter.j(statement);
            }
            // rowId is boxed to Long here, and only when executeInsert returned normally.
            id = rowId;
            // database.setTransactionSuccessful() is reached only when the insert returned; database.endTransaction() in the finally
            // runs on every path.
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          return id;
        }
      // Same sequence as kind 0, with the preset dao, adapter and entity.
      case 1:
        {
          PresetDao presetDao = (PresetDao) this.dao;
          AppDatabase_Impl database = (AppDatabase_Impl) presetDao.database;
          database.beginTransaction();
          Long id;
          try {
            InsertionAdapter adapter = presetDao.insertAdapter;
            PresetEntity presetEntity = (PresetEntity) this.entity;
            SupportSQLiteStatement statement = adapter.a();
            long rowId;
            try {
              adapter.l(statement, presetEntity);
              rowId = statement.executeInsert();
            } finally {
              adapter.j(statement);
            }
            id = rowId;
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          return id;
        }
      default:
        {
          // Covers every kind other than 0 and 1. Unlike the insert branches, it returns Unit
          // rather than a row id.
          CostDao costDao = (CostDao) this.dao;
          AppDatabase_Impl database = (AppDatabase_Impl) costDao.database;
          database.beginTransaction();
          try {
            // m takes the entity directly, so no statement is handled in this branch; a throw from
            // it skips setTransactionSuccessful.
            costDao.insertAdapter.m((CostEntity) this.entity);
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
