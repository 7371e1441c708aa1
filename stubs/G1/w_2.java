// Stand-in for androidx.room.RoomSQLiteQuery under its obfuscated name: acquire (arguments reversed) and bindString.
package G1;

public class w_2 extends RoomSQLiteQuery {
    public w_2(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static w_2 a(int argCount, String sql) {
        return new w_2(androidx.room.RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void n(int index, String value) {
        query.bindString(index, value);
    }
}
