/*
 * Runs the PresetDao's shared delete statement inside a transaction, with id bound as its first
 * parameter, and returns Unit; the row count from executeUpdateDelete is discarded.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

import ru.callerix.app.data.local.AppDatabase_Impl;

public final class DeleteByIdTask implements Callable {
  public final PresetDao dao;
  public final long id;

  public DeleteByIdTask(PresetDao dao, long id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public final Object call() {
    AppDatabase_Impl database = (AppDatabase_Impl) this.dao.database;
    SharedSQLiteStatement deleteStatement = this.dao.deleteAdapter;
    SupportSQLiteStatement statement = deleteStatement.acquire();
    // The id is bound to parameter 1 before the transaction calls. If anything after this throws,
    // the outer finally still runs deleteStatement.release(statement).
    statement.bindLong(1, this.id);
    try {
      database.beginTransaction();
      try {
        // A throw here skips setTransactionSuccessful, so endTransaction rolls the delete back.
        statement.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Hands the statement back to the SharedSQLiteStatement so later calls can reuse it.
      deleteStatement.release(statement);
    }
    return Unit.INSTANCE;
  }
}
