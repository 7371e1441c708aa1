package app.storage;

import G1.SharedSQLiteStatement;

import M1.SupportSQLiteStatement;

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
    SupportSQLiteStatement statement = deleteStatement.a();
    // The id is bound to parameter 1 before the transaction calls. If anything after this throws,
    // the outer finally still runs deleteStatement.j(statement).
    statement.p(1, this.id);
    try {
      database.c();
      try {
        statement.b();
        database.o();
      } finally {
        database.j();
      }
    } finally {
      deleteStatement.j(statement);
    }
    return Unit.INSTANCE;
  }
}
