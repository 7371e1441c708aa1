package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Returns the first column of the first row as a Double, or 0.0 when there are no rows. Kind 0
 * leaves query.release() to finalize; other kinds call it once the cursor closes.
 */
public final class CostSumTask implements Callable {
  public final int kind;
  public final CostDao dao;
  public final RoomSQLiteQuery query;

  public CostSumTask(CostDao dao, RoomSQLiteQuery query, int kind) {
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
            return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : Double.valueOf(0.0d);
          } finally {
            cursor.close();
          }
        }
      default:
        {
          Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
          try {
            return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : Double.valueOf(0.0d);
          } finally {
            cursor.close();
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
        super.finalize();
        return;
    }
  }
}
