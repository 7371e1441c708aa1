package app.storage;

import G1.RoomSQLiteQuery;

import Y2.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Returns the first column of the first row as a Double, or 0.0 when there are no rows. Kind 0
 * leaves query.h() to finalize; other kinds call it once the cursor closes.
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
          Cursor cursor = DBUtil.b(this.dao.database, this.query, false);
          try {
            return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : Double.valueOf(0.0d);
          } finally {
            cursor.close();
          }
        }
      default:
        {
          Cursor cursor = DBUtil.b(this.dao.database, this.query, false);
          try {
            return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : Double.valueOf(0.0d);
          } finally {
            cursor.close();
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
