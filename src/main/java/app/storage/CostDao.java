/*
 * Stores spend records and totals them. insert writes one row through an INSERT OR ABORT adapter.
 * The two sum methods run the same query, which adds up cost from a given timestamp onward.
 * observeMonthSpend returns it as a flow over the spend table, and currentMonthSpend as a single
 * suspend read. Each call acquires its own query object with since bound, so calls never share
 * parameters.
 */
package app.storage;

import G1.g_2;

import adapter.InsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The spend table's DAO as Room generates it. Sums cover entries at or after the given time and
 * are 0.0 when there are none.
 */
public final class CostDao {
  public final RoomDatabase database;
  public final InsertionAdapter<CostEntity> insertAdapter;

  public CostDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter =
        new InsertionAdapter<CostEntity>(database) {
          @Override
          protected String createQuery() {
            // No id column is listed, so the table supplies the id for every row this adapter
            // writes.
            return "INSERT OR ABORT INTO `spend` (`at`,`cost`,`model`,`operation`) VALUES (?,?,?,?)";
          }

          @Override
          protected void bind(SupportSQLiteStatement statement, CostEntity entity) {
            statement.bindLong(1, entity.at);
            statement.bindDouble(2, entity.cost);
            // model and operation go through bindString with no null branch, unlike nullable
            // columns in the other DAOs.
            statement.bindString(3, entity.model);
            statement.bindString(4, entity.operation);
          }
        };
  }

  public Object insert(CostEntity entity, Continuation<? super Unit> continuation) {
    return g_2.execute(database, true, new DatabaseWriteTask(this, 2, entity), continuation);
  }

  public Flow<Double> observeMonthSpend(long since) {
    // SUM alone yields NULL over zero rows; COALESCE is what turns that into the 0.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COALESCE(SUM(cost), 0) FROM spend WHERE at >= ?", 1);
    // The comparison is >=, so a row stamped exactly at since is counted.
    query.bindLong(1, since);
    return g_2.a(database, false, new String[] {"spend"}, new CostSumTask(this, query, 0));
  }

  public Object currentMonthSpend(long since, Continuation<? super Double> continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COALESCE(SUM(cost), 0) FROM spend WHERE at >= ?", 1);
    query.bindLong(1, since);
    return g_2.execute(database, false, new CostSumTask(this, query, 1), continuation);
  }
}
