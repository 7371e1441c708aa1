/*
 * Composes ItemListScreen with two models inside a Robolectric activity and drives it through
 * ComposeHostView. The selected id marks its row. Typing into the query field writes the
 * MutableState the test owns, and the text shows again after re-composition. Clicking a row hands
 * that model's id to the selection callback. The main looper is idled after each state change so
 * the composition catches up before assertions read the node tree.
 */
package app.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import photo.analysis.ModelInfo;
import photo.analysis.ModelRole;
import ui.ComposeHostView;
import ui.MutableState;

import static org.robolectric.Shadows.shadowOf;

/** The model picker's list: typing into its query field re-composes the field; a row's click selects that model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemListScreenTest {
    @Test
    public void typedQueryRecomposesAndRowClickSelects() {
        List<ModelInfo> models = Arrays.asList(model("img/sdxl", "SDXL"), model("img/flux", "Flux"));
        List<Object> picked = new ArrayList<>();
        // The query state is created by the test and passed into the screen, so the test can read
        // back what the field wrote; it starts empty, so both rows are listed.
        MutableState query = new MutableState("", null);
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        // The callback records each id and returns Unit, as a Kotlin function type requires;
        // passing "img/flux" as the selected id is why the Flux row is expected to carry the check
        // mark.
        host.setContent(new ItemListScreen(models, ModelRole.IMAGE, id -> { picked.add(id); return kotlin.Unit.INSTANCE; }, "img/flux", query));
        shadowOf(Looper.getMainLooper()).idle();
        // host.dump() is the failure message, so a missing node prints the whole tree.
        assertNotNull(host.dump(), host.find("Flux ✓"));

        host.type("Поиск модели", "sd");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sd", query.getValue());
        // The typed text must appear as a node of the re-composed field, not only in the state.
        assertNotNull(host.dump(), host.find("sd"));

        // picked is read right after the click with no looper pass, and exactly one id is expected
        // in it.
        host.click("SDXL");
        assertEquals(Arrays.asList("img/sdxl"), picked);
    }

    /**
     * Models built here differ only in id and name; every other constructor argument is fixed, and
     * the lists are fresh mutable ones.
     */
    private static ModelInfo model(String id, String name) {
        return new ModelInfo(id, name, Arrays.asList("text", "image"), Arrays.asList("image"), 0, null, null, 0.04, "img", "USD",
                new ArrayList<>(), 0, new ArrayList<>(), new ArrayList<>());
    }
}
