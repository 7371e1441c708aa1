package app.storage;

import G1.RoomSQLiteQuery;

import Y2.CursorUtil;
import Y2.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads history rows into a list of HistoryEntity. Both kinds map rows the same way. Kind 0 leaves
 * query.h() to finalize; other kinds call it as soon as the cursor closes.
 */
public final class HistoryQueryTask implements Callable {
  public final int kind;
  public final HistoryDao dao;
  public final RoomSQLiteQuery query;

  public HistoryQueryTask(HistoryDao dao, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        {
          Cursor cursor = DBUtil.b(this.dao.database, this.query, false);
          try {
            // Column indexes are looked up by name once, before the loop, so column order in the
            // query does not matter.
            int idIndex = CursorUtil.b(cursor, "id");
            int createdAtIndex = CursorUtil.b(cursor, "createdAt");
            int sourceUriIndex = CursorUtil.b(cursor, "sourceUri");
            int resultPathIndex = CursorUtil.b(cursor, "resultPath");
            int thumbPathIndex = CursorUtil.b(cursor, "thumbPath");
            int labelIndex = CursorUtil.b(cursor, "label");
            int costIndex = CursorUtil.b(cursor, "cost");
            // Sized from getCount. A result with no rows gives an empty list, never null.
            ArrayList entities = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
              // Only thumbPath is checked for NULL. sourceUri, resultPath and label are expected
              // non-null because HistoryEntity.hashCode dereferences them.
              entities.add(new HistoryEntity(cursor.getLong(idIndex), cursor.getLong(createdAtIndex), cursor.getString(sourceUriIndex), cursor.getString(resultPathIndex), cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex), cursor.getString(labelIndex), cursor.getDouble(costIndex)));
            }
            return entities;
          } finally {
            cursor.close();
          }
        }
      default:
        {
          Cursor cursor = DBUtil.b(this.dao.database, this.query, false);
          try {
            int idIndex = CursorUtil.b(cursor, "id");
            int createdAtIndex = CursorUtil.b(cursor, "createdAt");
            int sourceUriIndex = CursorUtil.b(cursor, "sourceUri");
            int resultPathIndex = CursorUtil.b(cursor, "resultPath");
            int thumbPathIndex = CursorUtil.b(cursor, "thumbPath");
            int labelIndex = CursorUtil.b(cursor, "label");
            int costIndex = CursorUtil.b(cursor, "cost");
            ArrayList entities = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
              entities.add(new HistoryEntity(cursor.getLong(idIndex), cursor.getLong(createdAtIndex), cursor.getString(sourceUriIndex), cursor.getString(resultPathIndex), cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex), cursor.getString(labelIndex), cursor.getDouble(costIndex)));
            }
            return entities;
          } finally {
            cursor.close();
            // Runs after the cursor closes, including when mapping throws.
            this.query.h();
          }
        }
    }
  }

  // Kind 0 releases the query when collected; the other kind releases it right after the call.
  @Override
  public void finalize() throws Throwable {
    switch (this.kind) {
      case 0:
        this.query.h();
        return;
      default:
        super.finalize();
        return;
    }
  }
}
