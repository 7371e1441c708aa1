/*
 * Feeds a raw model reply to ResponseParser.parseAnalysis, checks which problems and actions
 * survive parsing, then checks the plan OperationPlanner.buildAutoOperations derives from that
 * analysis.
 */
package app.ai;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.ai.response.ResponseParser;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import photo.analysis.ActionType;
import photo.analysis.PhotoAnalysis;
import photo.analysis.Problem;
import photo.analysis.SuggestedAction;
import ru.callerix.app.domain.model.EditOperation;

/** A scene analysis reply read by ResponseParser, and the automatic plan built from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OperationPlannerTest {
    @Test
    public void analysisReplyGivesProblemsActionsAndPlan() {
        // JSON is read out of the fenced block after prose. The typeless problem and the unknown
        // "make_it_pop" action are dropped. "denoise" is accepted under "type" instead of
        // "action", and its blank prompt becomes null.
        String reply = "Вот анализ:\n```json\n{\"scene\":\"Landscape\",\"description\":\"Горы на закате\","
                + "\"problems\":[{\"type\":\"underexposed\",\"severity\":0.7,\"note\":\"темно\"},{\"type\":\"noise\",\"severity\":0.2},{\"severity\":0.9}],"
                + "\"actions\":[{\"action\":\"fix_exposure\",\"priority\":1,\"label\":\"Экспозиция\"},{\"action\":\"make_it_pop\"},{\"type\":\"denoise\",\"priority\":2,\"prompt\":\" \"}],"
                + "\"horizon_angle\":-3.5,\"faces\":0,\"advice\":\"Сделайте кадр светлее.\"}\n```";
        PhotoAnalysis analysis = ResponseParser.parseAnalysis(reply);

        // Scene is lowercased from "Landscape".
        assertEquals("landscape", analysis.scene);
        // The noise problem has no note, so it gets an empty string; its severity 0.2 is below
        // 0.3, so it adds no hint to the plan, while underexposed at 0.7 adds "lift shadows".
        assertEquals(Arrays.asList(new Problem("underexposed", 0.7f, "темно"), new Problem("noise", 0.2f, "")), analysis.problems);
        assertEquals(Arrays.asList(new SuggestedAction(ActionType.FIX_EXPOSURE, 1, "Экспозиция", null),
                new SuggestedAction(ActionType.DENOISE, 2, null, null)), analysis.actions);
        // This angle reappears in the plan as the straighten parameter "-3.5".
        assertEquals(Float.valueOf(-3.5f), analysis.horizonAngle);

        // Straighten first; then one cloud enhance with the hints of the actions and of the problems
        // of severity 0.3 and more.
        assertEquals(Arrays.asList(
                new EditOperation(ActionType.STRAIGHTEN, null, Collections.singletonMap("angle", "-3.5")),
                new EditOperation(ActionType.AUTO_ENHANCE, "fix exposure, reduce noise, lift shadows", Collections.singletonMap("cloud", "1"))),
                OperationPlanner.buildAutoOperations(analysis));
    }
}
