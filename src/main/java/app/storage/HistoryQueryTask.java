/*
 * Runs a Room query on the dao's database and maps each row to a HistoryEntity, returning an
 * ArrayList in cursor order, or an empty list when there are no rows. Column positions are looked
 * up by name once, before the loop. A result lacking any of the seven columns therefore throws
 * before a single row is read. Both branches map identically, and each query is released exactly
 * once between call and finalize.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads history rows into a list of HistoryEntity. Both kinds map rows the same way. Kind 0 leaves
 * query.release() to finalize; other kinds call it as soon as the cursor closes.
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
          Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
          try {
            // Looking indices up by name means the query's column order does not matter.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int sourceUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUri");
            int resultPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resultPath");
            int thumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbPath");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int costIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cost");
            // getCount only presizes the list; the cursor starts before the first row, so
            // moveToNext visits every row, including the first.
            ArrayList entities = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
              // thumbPath is the only column checked with isNull, which turns a SQL NULL into a
              // null field instead of reading it with getString.
              entities.add(new HistoryEntity(cursor.getLong(idIndex), cursor.getLong(createdAtIndex), cursor.getString(sourceUriIndex), cursor.getString(resultPathIndex), cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex), cursor.getString(labelIndex), cursor.getDouble(costIndex)));
            }
            return entities;
          } finally {
            // Only the cursor is closed; the query stays unreleased until finalize runs for this
            // kind.
            cursor.close();
          }
        }
      default:
        {
          Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
          try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int sourceUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUri");
            int resultPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resultPath");
            int thumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbPath");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int costIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cost");
            ArrayList entities = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
              entities.add(new HistoryEntity(cursor.getLong(idIndex), cursor.getLong(createdAtIndex), cursor.getString(sourceUriIndex), cursor.getString(resultPathIndex), cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex), cursor.getString(labelIndex), cursor.getDouble(costIndex)));
            }
            return entities;
          } finally {
            cursor.close();
            // Because the query is released here, finalize skips releasing it for this kind, so it
            // is released only once.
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
        this.query.release();
        return;
      default:
        // Nonzero kinds only defer to the superclass finalize, since call has already released the
        // query.
        super.finalize();
        return;
    }
  }
}
