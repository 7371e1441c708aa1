// Stand-in for androidx.room.SharedSQLiteStatement under the app's short member names: a real subclass.
package G1;

import androidx.room.RoomDatabase;

import M1.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(RoomDatabase database) {
        super(database);
    }

    public SupportSQLiteStatement a() {
        return new SupportSQLiteStatement.Of(acquire());
    }

    public void j(SupportSQLiteStatement statement) {
        release(((SupportSQLiteStatement.Of) statement).statement);
    }
}
