// Stand-in for the SharedSQLiteStatement subclass Room generates for a DAO's @Query delete.
package adapter;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class DeleteAdapter extends SharedSQLiteStatement {
    public DeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
