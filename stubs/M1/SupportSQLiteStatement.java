// Stand-in for androidx.sqlite.db.SupportSQLiteStatement as the insertion adapters hand it out: a sub-interface of the real one.
package M1;

public interface SupportSQLiteStatement extends androidx.sqlite.db.SupportSQLiteStatement {
    /** A real statement seen through the app's names; the adapters hand the real one back on release. */
    final class Of implements SupportSQLiteStatement {
        public final androidx.sqlite.db.SupportSQLiteStatement statement;

        public Of(androidx.sqlite.db.SupportSQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public void execute() {
            statement.execute();
        }

        @Override
        public int executeUpdateDelete() {
            return statement.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return statement.executeInsert();
        }

        @Override
        public long simpleQueryForLong() {
            return statement.simpleQueryForLong();
        }

        @Override
        public String simpleQueryForString() {
            return statement.simpleQueryForString();
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            statement.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            statement.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            statement.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            statement.clearBindings();
        }

        @Override
        public void close() throws java.io.IOException {
            statement.close();
        }
    }
}
