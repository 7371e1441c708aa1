/*
 * The in-memory database is rebuilt for each test instance and closed afterwards. Three operations
 * are encoded and the exact JSON is checked, then three rows are inserted with fourth fields 1000,
 * 2000 and 3000. The repository's flow is read with FlowKt.first: it lists rows by that field,
 * largest first, and skips the row whose JSON fails to decode. After a DAO delete, getPresetById
 * returns null and the list shrinks to one.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import app.storage.PresetDao;
import app.storage.PresetEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import photo.analysis.ActionType;
import photo.analysis.Preset;

import ru.callerix.app.data.local.AppDatabase;
import ru.callerix.app.domain.model.EditOperation;

/**
 * A preset's operations go into the table as JSON written by EditOperation's serializer and come
 * back decoded: save, list, get by id, delete. The repository has no save or delete of its own,
 * so those go through its DAO.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresetRepositoryTest {
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();

    @After
    public void close() {
        db.close();
    }

    @Test
    public void saveListGetDelete() throws Exception {
        PresetDao dao = db.getPresetDao();
        PresetRepository repo = new PresetRepository(dao);
        List<EditOperation> operations = Arrays.asList(
                new EditOperation(ActionType.AUTO_ENHANCE, null, null, 6),
                new EditOperation(ActionType.STRAIGHTEN, null, Collections.singletonMap("angle", "2.5"), 2),
                new EditOperation(ActionType.REPLACE_SKY, "a sunset sky", null, 4));
        // The raw KSerializer cast lets Java pass the generated serializer to ListSerializer
        // despite the mismatched generic types.
        String json = Json.Default.encodeToString(
                BuiltinSerializersKt.ListSerializer((KSerializer) EditOperation.$serializer.INSTANCE), operations);
        // The expected JSON has no keys for null prompt or params, and the fourth constructor
        // argument of each operation is not written at all.
        assertEquals("[{\"type\":\"AUTO_ENHANCE\"},{\"type\":\"STRAIGHTEN\",\"params\":{\"angle\":\"2.5\"}},"
                + "{\"type\":\"REPLACE_SKY\",\"prompt\":\"a sunset sky\"}]", json);

        // "[]" decodes to an empty operation list, which the later Preset comparison for "Old"
        // expects.
        long older = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insert(new PresetEntity(0L, "Old", "[]", 1000L), c));
        long id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insert(new PresetEntity(0L, "Portrait", json, 2000L), c));
        // A row whose operations do not decode is left out of the list.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insert(new PresetEntity(0L, "Broken", "[{\"type\":\"NO_SUCH\"}]", 3000L), c));

        List<Preset> all = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(repo.getPresets(), c));
        assertEquals(2, all.size());
        // Portrait at 2000 comes before Old at 1000.
        assertEquals(new Preset(id, "Portrait", operations, 2000L), all.get(0));
        assertEquals(new Preset(older, "Old", Collections.emptyList(), 1000L), all.get(1));

        Preset one = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.getPresetById(id, c));
        assertEquals(operations, one.operations);
        assertEquals("Portrait", one.name);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteById(id, c));
        // With the row gone, getPresetById gives null rather than throwing.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.getPresetById(id, c)));
        // A fresh first() re-reads the table after the delete, leaving only the older preset.
        List<Preset> left = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(repo.getPresets(), c));
        assertEquals(1, left.size());
        assertEquals(older, left.get(0).id);
    }
}
