/*
 * Stores and lists finished edits. The insert adapter binds all seven columns, and a null
 * thumbnail becomes SQL NULL. Both readers run the same newest-first SELECT, one as a flow and one
 * as a single suspend read. Each call acquires its own query object.
 */
package app.storage;

import G1.g_2;

import adapter.InsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The history table's DAO as Room generates it. Writes and one-shot reads run on the database's
 * executors; the flow re-reads the table after each change.
 */
public final class HistoryDao {
  public final RoomDatabase database;
  public final InsertionAdapter<HistoryEntity> insertAdapter;

  public HistoryDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter =
        new InsertionAdapter<HistoryEntity>(database) {
          @Override
          protected String createQuery() {
            // With INSERT OR ABORT, a constraint clash fails this statement instead of replacing
            // an existing row.
            return "INSERT OR ABORT INTO `history` (`id`,`createdAt`,`sourceUri`,`resultPath`,`thumbPath`,`label`,`cost`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
          }

          // An id of 0 becomes NULL, so SQLite assigns the next one.
          @Override
          protected void bind(SupportSQLiteStatement statement, HistoryEntity entity) {
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.createdAt);
            statement.bindString(3, entity.sourceUri);
            statement.bindString(4, entity.resultPath);
            // thumbPath is the one column bound with a null branch; a missing thumbnail is stored
            // as NULL, not as an empty string.
            if (entity.thumbPath == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, entity.thumbPath);
            }
            statement.bindString(6, entity.label);
            statement.bindDouble(7, entity.cost);
          }
        };
  }

  /** Returns the new row id. */
  public Object insert(HistoryEntity entity, Continuation<? super Long> continuation) {
    return g_2.execute(database, true, new DatabaseWriteTask(this, 0, entity), continuation);
  }

  /** Newest first. */
  public Flow<List<HistoryEntity>> observeAll() {
    // Rows with equal createdAt values come back in no fixed order, since the ORDER BY has no
    // second key.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY createdAt DESC", 0);
    return g_2.a(database, false, new String[] {"history"}, new HistoryQueryTask(this, query, 0));
  }

  /** Newest first. */
  public Object getAll(Continuation<? super List<HistoryEntity>> continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY createdAt DESC", 0);
    return g_2.execute(database, false, new HistoryQueryTask(this, query, 1), continuation);
  }
}
