// Stand-in for androidx.room.RoomDatabase under its obfuscated name: a real RoomDatabase subclass with the short transaction names.
package G1;

import androidx.room.RoomDatabase;

public abstract class u extends RoomDatabase {
    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void o() {
        setTransactionSuccessful();
    }

    public void j() {
        endTransaction();
    }
}
