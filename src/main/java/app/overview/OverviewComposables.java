/*
 * Builds each label once, when the class loads, through label, which pairs a key with a Label for
 * one string resource. OverviewStyles reuses label for its own texts. A Label works both as a
 * two-argument content and as a three-argument one whose first argument, a scope, is dropped, so
 * the same object fits a plain slot or a scoped one.
 */
package app.overview;

import L.t3_2;

import ru.callerix.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The settings body's singleton labels, each with its own fixed key: the fields' labels and
 * placeholders and the buttons' texts, in the order OverviewScreen shows them.
 */
public abstract class OverviewComposables {
    public static final W.a_2 apiKeyLabel = label(1506012711, R.string.settings_api_key);
    public static final W.a_2 apiKeyPlaceholder = label(-1807430524, R.string.settings_api_key_hint);
    /**
     * saveApiKeyContent, saveBaseUrlContent and saveLimitContent all show action_save, but each
     * has its own key and its own object, so the three buttons never share one.
     */
    public static final W.a_2 saveApiKeyContent = label(-1310394425, R.string.action_save);
    public static final W.a_2 getKeyContent = label(-1923487782, R.string.settings_get_key);
    public static final W.a_2 baseUrlLabel = label(1181602937, R.string.settings_base_url);
    public static final W.a_2 baseUrlPlaceholder = label(1737839130, R.string.settings_base_url_hint);
    public static final W.a_2 saveBaseUrlContent = label(-826352219, R.string.action_save);
    public static final W.a_2 checkServiceContent = label(1930722434, R.string.settings_check_service);
    public static final W.a_2 refreshModelsContent = label(-553312609, R.string.settings_models_refresh);
    public static final W.a_2 limitLabel = label(-1012436215, R.string.settings_monthly_limit);
    public static final W.a_2 limitPlaceholder = label(1460207688, R.string.settings_monthly_limit_hint);
    public static final W.a_2 saveLimitContent = label(-410883269, R.string.action_save);
    public static final W.a_2 resetSpentContent = label(2047164030, R.string.settings_reset_spent);
    public static final W.a_2 clearCacheContent = label(-159880947, R.string.settings_cache_clear);
    public static final W.a_2 checkUpdateContent = label(669513860, R.string.settings_check_updates);
    public static final W.a_2 resetHintsContent = label(-1637925651, R.string.settings_reset_hints);

    /**
     * label is package-private so that OverviewStyles can build its texts the same way. Each call
     * makes a new Label and a new wrapper, so calling it twice with one resource gives two
     * distinct objects.
     */
    static W.a_2 label(int key, int textRes) {
        return new W.a_2(key, new Label(textRes), false);
    }

    /** One text line from textRes, as a field's label or placeholder or as a button's content. */
    static final class Label implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        final int textRes;

        Label(int textRes) {
            this.textRes = textRes;
        }

        @Override
        public final Object invoke(Object composerArg, Object changed) {
            O.p_2 composer = (O.p_2) composerArg;
            t3_2.b(Y2.J.a(this.textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }

        /**
         * The scope is not read, so the text drawn is the same as through the two-argument form.
         */
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }
}
