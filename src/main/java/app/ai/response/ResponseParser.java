/*
 * Reads a model's free-form text reply and turns it into domain objects. Both parseAnalysis and
 * parseEditOperation first call extractJson, which cuts the first balanced JSON object out of the
 * text. parseAnalysis then maps it leniently into a PhotoAnalysis, dropping bad entries and
 * filling defaults, and it fails only when no object is found. parseEditOperation never fails: it
 * falls back to a TEXT_EDIT carrying the caller's original text whenever the reply or its action
 * cannot be read.
 */
package app.ai.response;

import app.serialization.ConfigFunction;

import jsonformat.JsonFormatImpl;

import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.Result.Failure;
import kotlin.Pair;

import setup.JsonFormats;

import app.editor.RangeCoercions;
import app.editor.JsonFields;

import photo.analysis.ActionType;
import photo.analysis.BadResponseException;
import photo.analysis.OperationParser;
import photo.analysis.PhotoAnalysis;
import photo.analysis.Problem;
import photo.analysis.SuggestedAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.text.StringsKt;

import ru.callerix.app.domain.model.EditOperation;

public abstract class ResponseParser {

    public static final JsonFormatImpl json = JsonFormats.create(new ConfigFunction(4));

    // Finds and decodes the model's JSON object in [text], tolerating a ```json fence.
    // Scans for the brace that closes the first '{', skipping braces inside string literals;
    // a parse failure yields null.
    public static JsonObject extractJson(String text) {
        // removeSurrounding strips the fence only when both the opening ```json and the closing
        // ``` are present, so a reply with just one of them keeps it, and the brace scan below
        // still finds the object.
        String stripped = StringsKt.trim(StringsKt.removeSurrounding(text, "```json", "```")).toString();
        int start = StringsKt.indexOf(stripped, '{', 0, false);
        if (start < 0) {
            return null;
        }
        int depth = 0;
        boolean inString = false;
        boolean escaped = false;
        // Scanning starts at the first '{', so any prose before it is ignored. For example, in
        // Here: {"a":"}"} ok, the '}' inside the string is skipped and the scan stops at the
        // closing brace before " ok".
        int i = start;
        while (i < stripped.length()) {
            char c = stripped.charAt(i);
            if (inString) {
                if (escaped) {
                    escaped = false;
                } else if (c == '\\') {
                    escaped = true;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                Object parsed;
                try {
                    JsonElement element =
                            json.parseToElement(stripped.substring(start, i + 1));
                    if (element instanceof JsonObject) {
                        parsed = (JsonObject) element;
                    } else {
                        parsed = null;
                    }
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                return (JsonObject) (parsed instanceof Failure ? null : parsed);
            }
            i++;
        }
        // The text ended while braces were still open, for example with a truncated reply.
        return null;
    }

    // Lenient mapping of the analysis response: entries without a usable type or action are skipped.
    public static PhotoAnalysis parseAnalysis(String text) {
        try {
            JsonObject root = extractJson(text);
            if (root == null) {
                throw new BadResponseException("анализ не в JSON", null);
            }
            // A missing or non-array problems field leaves the list empty rather than failing.
            Object problemsValue = root.get("problems");
            JsonArray problemsArr;
            if (problemsValue instanceof JsonArray) {
                problemsArr = (JsonArray) problemsValue;
            } else {
                problemsArr = null;
            }
            List problems = EmptyList.INSTANCE;
            if (problemsArr != null) {
                ArrayList out = new ArrayList();
                for (JsonElement el : (List<JsonElement>) problemsArr) {
                    JsonObject pObj = el instanceof JsonObject ? (JsonObject) el : null;
                    Problem problem;
                    String type;
                    // Entries that are not objects or lack a string type are dropped, not
                    // reported.
                    if (pObj != null && (type = JsonFields.stringOrNull(pObj.get("type"))) != null) {
                        Double severity = JsonFields.doubleOrNull(pObj.get("severity"));
                        // A missing severity defaults to 0.5, and out-of-range values are clamped,
                        // so 1.7 becomes 1.0 and -0.2 becomes 0.0.
                        float clamped = RangeCoercions.coerceInFloat((float) (severity != null ? severity.doubleValue() : 0.5), 0.0f, 1.0f);
                        String note = JsonFields.stringOrNull(pObj.get("note"));
                        // The note falls back to description, then to an empty string.
                        if (note == null) {
                            note = JsonFields.stringOrNull(pObj.get("description"));
                            if (note == null) {
                                note = "";
                            }
                        }
                        problem = new Problem(type, clamped, note);
                    } else {
                        problem = null;
                    }
                    if (problem != null) {
                        out.add(problem);
                    }
                }
                problems = out;
            }
            Object actionsValue = root.get("actions");
            JsonArray actionsArr;
            if (actionsValue instanceof JsonArray) {
                actionsArr = (JsonArray) actionsValue;
            } else {
                actionsArr = null;
            }
            List actions = EmptyList.INSTANCE;
            if (actionsArr != null) {
                ArrayList out2 = new ArrayList();
                for (JsonElement el : (List<JsonElement>) actionsArr) {
                    JsonObject aObj = el instanceof JsonObject ? (JsonObject) el : null;
                    SuggestedAction action;
                    if (aObj != null) {
                        // The action name is read from action, then from type. Names that
                        // OperationParser does not recognise are dropped.
                        String name = JsonFields.stringOrNull(aObj.get("action"));
                        if (name == null) {
                            name = JsonFields.stringOrNull(aObj.get("type"));
                        }
                        ActionType type = OperationParser.parseOperation(name);
                        if (type != null) {
                            Integer priority = JsonFields.intOrNull(aObj.get("priority"));
                            // A missing priority defaults to 3.
                            int priorityValue = priority != null ? priority.intValue() : 3;
                            String label = JsonFields.stringOrNull(aObj.get("label"));
                            // Blank labels and prompts are stored as null so callers need only a
                            // null check.
                            if (label == null || StringsKt.isBlank(label)) {
                                label = null;
                            }
                            String prompt = JsonFields.stringOrNull(aObj.get("prompt"));
                            if (prompt == null || StringsKt.isBlank(prompt)) {
                                prompt = null;
                            }
                            action = new SuggestedAction(type, priorityValue, label, prompt);
                        } else {
                            action = null;
                        }
                    } else {
                        action = null;
                    }
                    if (action != null) {
                        out2.add(action);
                    }
                }
                actions = out2;
            }
            String sceneRaw = JsonFields.stringOrNull(root.get("scene"));
            // The scene is lower-cased so later comparisons do not depend on the model's casing,
            // and it defaults to "other".
            String scene = sceneRaw != null ? sceneRaw.toLowerCase(Locale.ROOT) : "other";
            String description = JsonFields.stringOrNull(root.get("description"));
            Double horizonRaw = JsonFields.doubleOrNull(root.get("horizon_angle"));
            Float horizon = horizonRaw != null ? Float.valueOf((float) horizonRaw.doubleValue()) : null;
            // The angle is kept only when it is non-zero and its magnitude is under 45 degrees.
            // For example, 12.5 is kept, while 0, -50 and NaN all become null, since !(NaN < 45)
            // is true.
            if (horizon != null && (horizon.floatValue() == 0.0f || !(Math.abs(horizon.floatValue()) < 45.0f))) {
                horizon = null;
            }
            Integer faces = JsonFields.intOrNull(root.get("faces"));
            String advice = JsonFields.stringOrNull(root.get("advice"));
            // Missing description and advice become empty strings, and missing faces becomes 0.
            return new PhotoAnalysis(scene, description != null ? description : "", 
                    problems, actions, horizon, faces != null ? faces.intValue() : 0, 
                    advice != null ? advice : "", false);
        } catch (Throwable thrown) {
            // Any throwable, including the BadResponseException above, is rethrown unchanged.
            // Returning RuntimeException lets the call sit in a throw statement so the compiler
            // sees the method end here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike parseAnalysis, this method does not throw on a reply without JSON: it substitutes a
     * TEXT_EDIT that carries original as its prompt.
     */
    public static EditOperation parseEditOperation(String text, String original) {
        JsonObject root = extractJson(text);
        if (root == null) {
            return new EditOperation(ActionType.TEXT_EDIT, original, null, 4);
        }
        String action = JsonFields.stringOrNull(root.get("action"));
        ActionType opType = OperationParser.parseOperation(action);
        // An unknown or missing action is treated as a free-form text edit.
        if (opType == null) {
            opType = ActionType.TEXT_EDIT;
        }
        String prompt = JsonFields.stringOrNull(root.get("prompt"));
        if (prompt == null || StringsKt.isBlank(prompt)) {
            prompt = null;
        }
        if (prompt == null) {
            // A missing or blank prompt is replaced by original only for types whose usesPrompt is
            // set, or for TEXT_EDIT; for other types it stays null.
            prompt = (opType.usesPrompt || opType == ActionType.TEXT_EDIT) ? original : null;
        }
        Object paramsValue = root.get("params");
        JsonObject paramsObj;
        if (paramsValue instanceof JsonObject) {
            paramsObj = (JsonObject) paramsValue;
        } else {
            paramsObj = null;
        }
        Map params = MapsKt.emptyMap();
        if (paramsObj != null) {
            Set set = paramsObj.entrySet();
            ArrayList arrayList = new ArrayList();
            // Only primitive values are kept, as their string content, so
            // {"strength":0.4,"mask":{}} gives a single strength to "0.4" entry, and nested
            // objects and arrays are dropped.
            for (Object obj : set) {
                java.util.Map.Entry entry = (java.util.Map.Entry) obj;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                String content = primitive != null ? primitive.getContent() : null;
                Pair pair = content != null ? new Pair(key, content) : null;
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
            params = MapsKt.toMap(arrayList);
        }
        return new EditOperation(opType, prompt, params);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of type erasure, so it never throws ClassCastException and
        // the original throwable propagates as is.
        throw (T) thrown;
    }
}
