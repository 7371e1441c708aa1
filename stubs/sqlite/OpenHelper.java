// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (and its Factory) under the app's name: holds the real helper.
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public OpenHelper(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public static final class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public OpenHelper create(OpenHelperConfig config) {
            return new OpenHelper(factory.create(config.configuration));
        }
    }
}
