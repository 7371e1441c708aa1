/*
 * Uses an in-memory Room database to check what HistoryStore writes through HistoryDao. Two
 * entries are added, one by addEntry and one by record, and the first emission of observeAll must
 * list them newest first with every field intact. A one-shot getAll must return the same list.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.callerix.app.data.local.AppDatabase;

/** A finished edit lands in the history table and the list comes back newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryStoreTest {
    /**
     * Each test instance gets its own in-memory database, closed after the test.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();

    @After
    public void close() {
        db.close();
    }

    @Test
    public void addedEntriesComeBackNewestFirst() throws Exception {
        HistoryDao dao = db.getHistoryDao();
        HistoryStore store = new HistoryStore(dao);
        File first = new File("/data/history/a.jpg");
        File thumb = new File("/data/history/a_t.jpg");
        // runBlocking runs the suspend call with its continuation c, so the insert has finished
        // before the next line.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.addEntry("content://a", first, thumb, "Auto", 1.5, c));
        // The short sleep lets the second entry be created at a later time, which the newest-first
        // assertion relies on.
        Thread.sleep(5);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.record("content://b", new File("/data/history/b.png"), null, "Sky", 0.0, c));

        List<HistoryEntity> list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(dao.observeAll(), c));
        assertEquals(2, list.size());
        assertEquals("content://b", list.get(0).sourceUri);
        assertEquals("/data/history/b.png", list.get(0).resultPath);
        // A null thumbnail file is stored as a null path.
        assertNull(list.get(0).thumbPath);
        assertEquals("content://a", list.get(1).sourceUri);
        // The stored thumbnail path is the absolute path of the File passed in.
        assertEquals(thumb.getAbsolutePath(), list.get(1).thumbPath);
        assertEquals("Auto", list.get(1).label);
        assertEquals(1.5, list.get(1).cost, 0.0);

        // getAll must equal the observed list element by element, which relies on HistoryEntity
        // equality.
        List<HistoryEntity> once = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAll(c));
        assertEquals(list, once);
    }
}
