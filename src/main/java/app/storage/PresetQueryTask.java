/*
 * Turns a Room query's result into PresetEntity values: the dao supplies the database, and kind
 * chooses between mapping all rows or one. Column indices for id, name, operationsJson and
 * createdAt are resolved by name before any row is read, so a result lacking any of them throws
 * before mapping. Whether the RoomSQLiteQuery is released at the end of call or in finalize
 * depends on kind, never both.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Kind 0 reads every preset into a list. Any other kind returns only the first row, or null when
 * there is none, and calls query.release() itself.
 */
public final class PresetQueryTask implements Callable {
  public final int kind;
  public final PresetDao dao;
  public final RoomSQLiteQuery query;

  public PresetQueryTask(PresetDao dao, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        {
          Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
          try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int operationsJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operationsJson");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // Presized from getCount; an empty result yields an empty list, not null.
            ArrayList presets = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
              presets.add(new PresetEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(operationsJsonIndex), cursor.getLong(createdAtIndex)));
            }
            return presets;
          } finally {
            cursor.close();
          }
        }
      default:
        {
          Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
          try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int operationsJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operationsJson");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // Only row one is read and extra rows are ignored; an empty result returns null, so
            // this kind's result may be null.
            return cursor.moveToFirst() ? new PresetEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(operationsJsonIndex), cursor.getLong(createdAtIndex)) : null;
          } finally {
            cursor.close();
            // Runs in the same finally as close, so the query is released even when mapping
            // throws.
            this.query.release();
          }
        }
    }
  }

  // Kind 0 releases the query when collected; the other kind releases it right after the call.
  @Override
  public void finalize() throws Throwable {
    switch (this.kind) {
      case 0:
        // Kind 0 leaves the query open across call and releases it only here.
        this.query.release();
        return;
      default:
        super.finalize();
        return;
    }
  }
}
