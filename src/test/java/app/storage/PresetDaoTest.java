package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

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

/** A preset keeps its operations as JSON: save, list, look up by id, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresetDaoTest {
    private static final String OPERATIONS = "[{\"type\":\"AUTO_ENHANCE\"},{\"type\":\"STRAIGHTEN\",\"params\":{\"angle\":\"2.5\"}}]";

    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();

    @After
    public void close() {
        db.close();
    }

    @Test
    public void saveListGetDelete() throws Exception {
        PresetDao dao = db.getPresetDao();
        long older = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insert(new PresetEntity(0L, "Old", "[]", 1000L), c));
        long id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insert(new PresetEntity(0L, "Portrait", OPERATIONS, 2000L), c));
        assertTrue(id > older);

        List<PresetEntity> all = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(dao.observePresets(), c));
        assertEquals(2, all.size());
        assertEquals(new PresetEntity(id, "Portrait", OPERATIONS, 2000L), all.get(0));
        assertEquals("Old", all.get(1).name);

        PresetEntity one = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getPresetById(id, c));
        assertEquals(OPERATIONS, one.operationsJson);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteById(id, c));
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getPresetById(id, c)));
        List<PresetEntity> left = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(dao.observePresets(), c));
        assertEquals(1, left.size());
        assertEquals(older, left.get(0).id);
    }
}
