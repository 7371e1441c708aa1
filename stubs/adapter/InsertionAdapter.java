// Stand-in for androidx.room.EntityInsertionAdapter under the app's short member names: a real subclass.
package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import M1.SupportSQLiteStatement;

public abstract class InsertionAdapter<T> extends EntityInsertionAdapter<T> {
    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public SupportSQLiteStatement a() {
        return new SupportSQLiteStatement.Of(acquire());
    }

    public void l(SupportSQLiteStatement statement, T entity) {
        bind(statement, entity);
    }

    public void j(SupportSQLiteStatement statement) {
        release(((SupportSQLiteStatement.Of) statement).statement);
    }

    public void m(T entity) {
        insert(entity);
    }
}
