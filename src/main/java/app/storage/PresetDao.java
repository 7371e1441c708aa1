/*
 * Saves, lists, looks up and deletes edit presets, each stored with its operations as one JSON
 * string. Inserts go through an adapter that turns id 0 into NULL, so the table numbers new rows.
 * Deletes use a second adapter whose statement removes the row with the given id. Every read
 * acquires a fresh query. The list comes newest first as a flow; the lookup is a single suspend
 * read.
 */
package app.storage;

import G1.g_2;

import adapter.DeleteAdapter;
import adapter.InsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The presets table's DAO as Room generates it. The id of a lookup or delete is bound as a
 * parameter.
 */
public final class PresetDao {
  public final RoomDatabase database;
  public final InsertionAdapter<PresetEntity> insertAdapter;
  public final DeleteAdapter deleteAdapter;

  public PresetDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter =
        new InsertionAdapter<PresetEntity>(database) {
          @Override
          protected String createQuery() {
            // Example: a new PresetEntity with id 0 is written with a NULL id and gets one from
            // the table, while id 5 is written as 5 and aborts if that row already exists.
            return "INSERT OR ABORT INTO `presets` (`id`,`name`,`operationsJson`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
          }

          @Override
          protected void bind(SupportSQLiteStatement statement, PresetEntity entity) {
            statement.bindLong(1, entity.id);
            statement.bindString(2, entity.name);
            statement.bindString(3, entity.operationsJson);
            statement.bindLong(4, entity.createdAt);
          }
        };
    this.deleteAdapter =
        new DeleteAdapter(database) {
          @Override
          protected String createQuery() {
            // An id that matches no row deletes nothing and raises no error.
            return "DELETE FROM presets WHERE id = ?";
          }
        };
  }

  /** Returns the new row id. */
  public Object insert(PresetEntity entity, Continuation<? super Long> continuation) {
    return g_2.execute(database, true, new DatabaseWriteTask(this, 1, entity), continuation);
  }

  /** Newest first. */
  public Flow<List<PresetEntity>> observePresets() {
    // Rows with equal createdAt values come back in no fixed order.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM presets ORDER BY createdAt DESC", 0);
    return g_2.a(database, false, new String[] {"presets"}, new PresetQueryTask(this, query, 0));
  }

  /** Null when there is no such preset. */
  public Object getPresetById(long id, Continuation<? super PresetEntity> continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM presets WHERE id = ?", 1);
    query.bindLong(1, id);
    return g_2.execute(database, false, new PresetQueryTask(this, query, 1), continuation);
  }

  public Object deleteById(long id, Continuation<? super Unit> continuation) {
    return g_2.execute(database, true, new DeleteByIdTask(this, id), continuation);
  }
}
