// Stand-in for the SharedSQLiteStatement subclass Room generates for a DAO's @Query delete.
package adapter;

import androidx.room.RoomDatabase;

public abstract class DeleteAdapter extends G1.SharedSQLiteStatement {
    public DeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
