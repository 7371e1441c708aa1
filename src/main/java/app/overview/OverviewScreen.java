/*
 * Renders the settings screen as a Compose content lambda that takes padding, a composer and
 * change flags, and lays out one column of sections: API key, service address, a model row per
 * ModelRole, spending and limit, privacy switches, cache, and an about block with optional update
 * controls. Every value shown is read from the constructor's state holders on each call. Clicks
 * and edits go to small action objects bound to viewModel, context or a holder, each rebuilt only
 * when the composer reports a change in its inputs or holds nothing yet. Groups and nodes nest
 * strictly, so every opening call needs its matching close in order.
 */
package app.overview;

import D.i0_2;

import L.B3_2;
import L.C3_2;
import L.O1_2;
import L.P0_2;
import L.X0_2;
import L.t3_2;

import N0.t_2;

import O.U0_2;
import O.V0;
import O.V_2;
import O.b0_2;
import O.m0_2;

import Y2.J;

import Z2.d4_2;

import a3.h0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.batchedit.StateUpdater;
import app.editor.MoneyFormat;
import app.editor.HeaderContent;
import app.editor.OpenWebsiteAction;
import app.editor.SceneScreen;
import settings.Config;
import app.update.UpdateCardKt;
import app.update.UpdateCompositionLocals;
import app.update.UpdateManager;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import photo.analysis.ModelInfo;
import photo.analysis.ModelRole;

import ru.callerix.app.R;

import w.M_2;
import w.S_2;
import w.T_2;
import w.u;
import w.w_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Only the references handed to the constructor are kept; invoke can run repeatedly and reads each
 * holder's current value every time, so changes to a holder show on the next run.
 */
public final class OverviewScreen implements Function3 {
    /**
     * Each b0_2 holder is read through getValue() and cast where it is used: the three text
     * holders to String, settings to Config, statusText to a String that may be null, the two cost
     * holders to Number read as double, and cacheSize to Number read as long; pickerRole is never
     * read here, only passed to SettingsClickAction.
     */
    public final b0_2 baseUrlText;
    public final OverviewViewModel viewModel;
    public final Context context;
    public final b0_2 limitText;
    public final b0_2 settings;
    public final b0_2 apiKeyText;
    public final b0_2 statusText;
    public final b0_2 pickerRole;
    public final b0_2 totalCost;
    public final b0_2 monthCost;
    public final b0_2 cacheSize;

    public OverviewScreen(b0_2 baseUrlText, OverviewViewModel viewModel, Context context, b0_2 limitText, b0_2 settings, b0_2 apiKeyText, b0_2 statusText, b0_2 pickerRole, b0_2 totalCost, b0_2 monthCost, b0_2 cacheSize) {
        this.baseUrlText = baseUrlText;
        this.viewModel = viewModel;
        this.context = context;
        this.limitText = limitText;
        this.settings = settings;
        this.apiKeyText = apiKeyText;
        this.statusText = statusText;
        this.pickerRole = pickerRole;
        this.totalCost = totalCost;
        this.monthCost = monthCost;
        this.cacheSize = cacheSize;
    }

    /**
     * h casts its three arguments to M_2, O.p_2 and Number, and wrong types throw
     * ClassCastException. It always returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object paddingValue, Object composerValue, Object changedValue) {
        M_2 pad = (M_2) paddingValue;
        O.p_2 composer = (O.p_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        // When neither bit of 6 is set in changed, 4 or 2 is added depending on composer.f(pad);
        // otherwise changed is used as is. Example: changed 0 with f(pad) false gives flags 2, and
        // changed 16 with f(pad) true gives 20.
        int flags = ((changed & 6) == 0) ? changed | (composer.f(pad) ? 4 : 2) : changed;
        // Only a masked value of exactly 18 together with composer.x() returning true leads to
        // composer.L() alone; 2 & 19 is 2 and 20 & 19 is 16, so both of those build the whole
        // screen.
        if ((flags & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            a0.l_2 base = a0.l_2.a;
            // modifier combines base with pad and is used only for the outer column; every row and
            // spacer below starts again from base, so none of them picks up pad.
            a0.o_2 modifier = androidx.compose.foundation.layout.a_2.h(d4_2.b(w.e_2.d(androidx.compose.foundation.layout.a_2.g(base, pad).g(androidx.compose.foundation.layout.c_2.b)), d4_2.a(composer)), 16);
            w_2 columnPolicy = u.a(a0.b_2.o, composer, 0);
            int columnHash = composer.P_3;
            m0_2 columnLocals = composer.m();
            a0.o_2 columnModifier = a0.a_2.d(composer, modifier);
            y0.k_2.c.getClass();
            y0.i_2 factory = y0.j_2.b;
            // The column node is set up with the steps each row below repeats: composer.U(), then
            // composer.l(factory) when composer.O_3 is true or composer.d0() otherwise, then
            // policy, locals and modifier through O.d_2.R, with the hash setter run only when O_3
            // is true or the stored value differs from columnHash. The column stays open until the
            // last composer.p(true).
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            y0.h setPolicy = y0.j_2.f;
            O.d_2.R(composer, setPolicy, columnPolicy);
            y0.h setLocals = y0.j_2.e;
            O.d_2.R(composer, setLocals, columnLocals);
            y0.h setHash = y0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), columnHash)) {
                e.d_2.o(columnHash, composer, columnHash, setHash);
            }
            y0.h setModifier = y0.j_2.d;
            O.d_2.R(composer, setModifier, columnModifier);
            SettingsRows.SectionTitle(J.a(R.string.settings_api_key, composer), composer, 0);
            b0_2 settings = this.settings;
            String status;
            // The saved message uses keyHint as its format argument; when hasKey is false only the
            // missing-key string is shown and keyHint is not read. Each branch opens its own group
            // key, and the single composer.p(false) after the if closes whichever one ran.
            if (((Config) settings.getValue()).hasKey) {
                composer.Q(714736181);
                status = J.b(R.string.settings_api_key_saved, new Object[]{((Config) settings.getValue()).keyHint}, composer);
            } else {
                composer.Q(714738251);
                status = J.a(R.string.settings_api_key_missing, composer);
            }
            composer.p(false);
            V0 typography = C3_2.a;
            t3_2.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((B3_2) composer.k(typography)).k, composer, 0, 0, 65534);
            b0_2 apiKeyText = this.apiKeyText;
            // apiKeyValue feeds the field, and typing goes back into apiKeyText through
            // updateApiKey, so the next run shows the new text.
            String apiKeyValue = (String) apiKeyText.getValue();
            FillElement widthElement = androidx.compose.foundation.layout.c_2.a;
            // hiddenText is passed only to the API key field; the base URL and limit fields pass
            // null in that position and supply an i0_2 object further along instead.
            t_2 hiddenText = new t_2();
            composer.Q(714744843);
            Object apiKeyUpdater = composer.G();
            V_2 empty = O.l_2.a;
            // Unlike the base URL and limit updaters, this one is rebuilt only when the composer
            // returns the empty marker; it does not check apiKeyText for a change.
            if (apiKeyUpdater == empty) {
                apiKeyUpdater = new StateUpdater(apiKeyText, 9);
                composer.a0(apiKeyUpdater);
            }
            Function1 updateApiKey = (Function1) apiKeyUpdater;
            composer.p(false);
            O1_2.a(apiKeyValue, updateApiKey, widthElement, false, false, null, OverviewComposables.apiKeyLabel, OverviewComposables.apiKeyPlaceholder, null, null, null, null, null, false, hiddenText, null, null, true, 0, 0, null, null, null, composer, 14156208, 12582912, 0, 8240952);
            w.d_2 arrangement = w.m_2.a;
            a0.f_2 centerVertically = a0.b_2.m;
            T_2 apiKeyRowPolicy = S_2.a(arrangement, centerVertically, composer, 0);
            int apiKeyRowHash = composer.P_3;
            m0_2 apiKeyRowLocals = composer.m();
            a0.o_2 apiKeyRowModifier = a0.a_2.d(composer, base);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.R(composer, setPolicy, apiKeyRowPolicy);
            O.d_2.R(composer, setLocals, apiKeyRowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), apiKeyRowHash)) {
                e.d_2.o(apiKeyRowHash, composer, apiKeyRowHash, setHash);
            }
            O.d_2.R(composer, setModifier, apiKeyRowModifier);
            // The save button's enabled state is the negated StringsKt.isBlank result on the API key text,
            // read again here rather than taken from apiKeyValue.
            boolean canSaveApiKey = !StringsKt.isBlank((String) apiKeyText.getValue());
            composer.Q(726012463);
            OverviewViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            Object saveApiKey = composer.G();
            if (viewModelChanged || saveApiKey == empty) {
                // The third PreferenceSaveAction argument differs per field: 2 here for the API
                // key, 0 for the base URL and 1 for the limit, each paired with its own text
                // holder.
                saveApiKey = new PreferenceSaveAction(viewModel, apiKeyText, 2);
                composer.a0(saveApiKey);
            }
            Function0 onSaveApiKey = (Function0) saveApiKey;
            composer.p(false);
            // Example: a key of three spaces is blank, so this button is disabled; any non-space
            // character enables it.
            X0_2.b(onSaveApiKey, null, canSaveApiKey, null, null, null, null, null, null, OverviewComposables.saveApiKeyContent, composer, 805306368, 506);
            // w.e_2.a, given base and 4, sits between the save and get-key buttons inside the row.
            w.e_2.a(composer, androidx.compose.foundation.layout.a_2.h(base, 4));
            composer.Q(726019632);
            Context context = this.context;
            boolean contextChanged = composer.h(context);
            Object openWebsite = composer.G();
            // The website action captures context, so it is rebuilt when composer.h(context)
            // reports a change as well as when nothing is cached.
            if (contextChanged || openWebsite == empty) {
                openWebsite = new OpenWebsiteAction(context, 2);
                composer.a0(openWebsite);
            }
            Function0 onOpenWebsite = (Function0) openWebsite;
            composer.p(false);
            X0_2.j(onOpenWebsite, null, false, null, null, null, null, null, null, OverviewComposables.getKeyContent, composer, 805306368, 510);
            // Closes the API key row, so the base URL field that follows sits directly in the column.
            composer.p(true);
            b0_2 baseUrlText = this.baseUrlText;
            String baseUrlValue = (String) baseUrlText.getValue();
            i0_2 baseUrlOptions = new i0_2(5, 123);
            composer.Q(714773611);
            boolean baseUrlChanged = composer.f(baseUrlText);
            Object baseUrlUpdater = composer.G();
            if (baseUrlChanged || baseUrlUpdater == empty) {
                // StateUpdater is built with 9, 11 and 10 for the API key, base URL and limit
                // holders respectively.
                baseUrlUpdater = new StateUpdater(baseUrlText, 11);
                composer.a0(baseUrlUpdater);
            }
            Function1 updateBaseUrl = (Function1) baseUrlUpdater;
            composer.p(false);
            O1_2.a(baseUrlValue, updateBaseUrl, widthElement, false, false, null, OverviewComposables.baseUrlLabel, OverviewComposables.baseUrlPlaceholder, null, null, null, null, null, false, null, baseUrlOptions, null, true, 0, 0, null, null, null, composer, 14156160, 12779520, 0, 8224568);
            // This row passes a0.b_2.n and 48 to S_2.a, where the API key and limit rows pass
            // centerVertically and 0.
            T_2 baseUrlRowPolicy = S_2.a(arrangement, a0.b_2.n, composer, 48);
            int baseUrlRowHash = composer.P_3;
            m0_2 baseUrlRowLocals = composer.m();
            a0.o_2 baseUrlRowModifier = a0.a_2.d(composer, base);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.R(composer, setPolicy, baseUrlRowPolicy);
            O.d_2.R(composer, setLocals, baseUrlRowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), baseUrlRowHash)) {
                e.d_2.o(baseUrlRowHash, composer, baseUrlRowHash, setHash);
            }
            O.d_2.R(composer, setModifier, baseUrlRowModifier);
            composer.Q(726042305);
            // The single | makes both composer.h(viewModel) and composer.f(baseUrlText) run on
            // every pass; with || the second call would be skipped whenever the first returned
            // true.
            boolean saveBaseUrlChanged = composer.h(viewModel) | composer.f(baseUrlText);
            Object saveBaseUrl = composer.G();
            if (saveBaseUrlChanged || saveBaseUrl == empty) {
                saveBaseUrl = new PreferenceSaveAction(viewModel, baseUrlText, 0);
                composer.a0(saveBaseUrl);
            }
            Function0 onSaveBaseUrl = (Function0) saveBaseUrl;
            composer.p(false);
            X0_2.j(onSaveBaseUrl, null, false, null, null, null, null, null, null, OverviewComposables.saveBaseUrlContent, composer, 805306368, 510);
            composer.Q(726046488);
            boolean checkServiceChanged = composer.h(viewModel) | composer.h(context);
            Object checkService = composer.G();
            if (checkServiceChanged || checkService == empty) {
                // RefreshModelsAction gets 0 for this button and 1 for the refresh button after
                // the role list; both capture viewModel and context.
                checkService = new RefreshModelsAction(viewModel, context, 0);
                composer.a0(checkService);
            }
            Function0 onCheckService = (Function0) checkService;
            composer.p(false);
            X0_2.h(onCheckService, null, false, null, null, null, null, null, null, OverviewComposables.checkServiceContent, composer, 805306368, 510);
            // Closes the base URL row.
            composer.p(true);
            String refreshStatus = (String) statusText.getValue();
            composer.Q(714796086);
            // The text is shown only for a non-null status, and an empty string still produces the
            // text element.
            if (refreshStatus != null) {
                t3_2.b(refreshStatus, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((B3_2) composer.k(typography)).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            SettingsRows.SectionTitle(J.a(R.string.settings_models, composer), composer, 0);
            composer.Q(714802345);
            // One P0_2 row is emitted per entry of ModelRole.ENTRIES, in that order. Ordinals 0, 1
            // and 2 pick the vision, image and text labels; any other ordinal throws C3.o_2, so
            // each role needs a branch here.
            for (ModelRole role : ModelRole.ENTRIES) {
                int ordinal = role.ordinal();
                int label;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new C3.o_2(4);
                        }
                        label = R.string.model_role_text;
                    } else {
                        label = R.string.model_role_image;
                    }
                } else {
                    label = R.string.model_role_vision;
                }
                // roleModels is both the list handed to the row content and the source of the
                // fallback id; the stored selection is looked up by role and cast to String, and a
                // null result leads to the fallback below.
                List<ModelInfo> roleModels = viewModel.models.modelsFor(role);
                String currentId = (String) ((Config) settings.getValue()).selectedModels.get(role);
                // With no stored selection, the id comes from CollectionsKt.firstOrNull(roleModels). When that
                // yields null, currentId stays null and is passed to SceneScreen as is.
                if (currentId == null) {
                    ModelInfo first = (ModelInfo) CollectionsKt.firstOrNull(roleModels);
                    if (first != null) {
                        currentId = first.id;
                    } else {
                        currentId = null;
                    }
                }
                // This group key is the same on every loop pass; the click action is rebuilt when
                // composer.f(role) reports a change or nothing is cached.
                composer.Q(726071372);
                boolean roleChanged = composer.f(role);
                Object pickRole = composer.G();
                if (roleChanged || pickRole == empty) {
                    // SettingsClickAction gets the role, 4 and pickerRole; roleModifier passes it
                    // with base into androidx.compose.foundation.a_2.d, so each row carries its
                    // own action.
                    pickRole = new SettingsClickAction(role, 4, pickerRole);
                    composer.a0(pickRole);
                }
                Function0 onPickRole = (Function0) pickRole;
                composer.p(false);
                a0.o_2 roleModifier = androidx.compose.foundation.a_2.d(base, false, null, onPickRole, 7);
                // The label resource and currentId reach P0_2 only inside HeaderContent and
                // SceneScreen, each wrapped by W.f_2.b under a fixed key; SceneScreen also
                // receives roleModels, role and settings.
                P0_2.a(W.f_2.b(-103210029, new HeaderContent(label, 2), composer), roleModifier, null, W.f_2.b(1043641264, new SceneScreen(currentId, roleModels, role, settings), composer), null, null, null, 0.0F, 0.0F, composer, 3078);
            }
            composer.p(false);
            composer.Q(714838649);
            boolean refreshModelsChanged = composer.h(viewModel) | composer.h(context);
            Object refreshModels = composer.G();
            if (refreshModelsChanged || refreshModels == empty) {
                refreshModels = new RefreshModelsAction(viewModel, context, 1);
                composer.a0(refreshModels);
            }
            Function0 onRefreshModels = (Function0) refreshModels;
            composer.p(false);
            X0_2.j(onRefreshModels, null, false, null, null, null, null, null, null, OverviewComposables.refreshModelsContent, composer, 805306368, 510);
            SettingsRows.SectionTitle(J.a(R.string.settings_spending, composer), composer, 0);
            // Both amounts are read as double and passed to MoneyFormat.format with the same
            // currency code, then used as the format argument of their string resource.
            t3_2.b(J.b(R.string.spent_total, new Object[]{MoneyFormat.format(((Number) totalCost.getValue()).doubleValue(), "RUB")}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            t3_2.b(J.b(R.string.settings_spent_month, new Object[]{MoneyFormat.format(((Number) this.monthCost.getValue()).doubleValue(), "RUB")}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            b0_2 limitText = this.limitText;
            String limitValue = (String) limitText.getValue();
            FillElement limitWidth = androidx.compose.foundation.layout.c_2.a;
            // limitOptions is a separate i0_2 from the base URL's, differing in the first
            // argument.
            i0_2 limitOptions = new i0_2(9, 123);
            composer.Q(714852097);
            boolean limitChanged = composer.f(limitText);
            Object limitUpdater = composer.G();
            if (limitChanged || limitUpdater == empty) {
                limitUpdater = new StateUpdater(limitText, 10);
                composer.a0(limitUpdater);
            }
            Function1 updateLimit = (Function1) limitUpdater;
            composer.p(false);
            O1_2.a(limitValue, updateLimit, limitWidth, false, false, null, OverviewComposables.limitLabel, OverviewComposables.limitPlaceholder, null, null, null, null, null, false, null, limitOptions, null, true, 0, 0, null, null, null, composer, 14156160, 12779520, 0, 8224568);
            // The limit row looks up the node factory and the setters from y0.j_2 again rather
            // than reusing factory and the set* locals from the column; they are read from the
            // same static fields.
            T_2 limitRowPolicy = S_2.a(w.m_2.a, centerVertically, composer, 0);
            int limitRowHash = composer.P_3;
            m0_2 limitRowLocals = composer.m();
            a0.o_2 limitRowModifier = a0.a_2.d(composer, base);
            y0.k_2.c.getClass();
            y0.i_2 limitFactory = y0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(limitFactory);
            } else {
                composer.d0();
            }
            O.d_2.R(composer, y0.j_2.f, limitRowPolicy);
            O.d_2.R(composer, y0.j_2.e, limitRowLocals);
            y0.h limitSetHash = y0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), limitRowHash)) {
                e.d_2.o(limitRowHash, composer, limitRowHash, limitSetHash);
            }
            O.d_2.R(composer, y0.j_2.d, limitRowModifier);
            composer.Q(726121810);
            // Rebuilt when viewModel or limitText changes, with | keeping both checks evaluated.
            boolean saveLimitChanged = composer.h(viewModel) | composer.f(limitText);
            Object saveLimit = composer.G();
            if (saveLimitChanged || saveLimit == empty) {
                saveLimit = new PreferenceSaveAction(viewModel, limitText, 1);
                composer.a0(saveLimit);
            }
            Function0 onSaveLimit = (Function0) saveLimit;
            composer.p(false);
            X0_2.j(onSaveLimit, null, false, null, null, null, null, null, null, OverviewComposables.saveLimitContent, composer, 805306368, 510);
            composer.Q(726127374);
            boolean resetSpentChanged = composer.h(viewModel);
            Object resetSpent = composer.G();
            if (resetSpentChanged || resetSpent == empty) {
                // ResetActions is built with 0 for this button, 1 for the cache button and 2 for
                // the last button of the about block, each capturing only viewModel.
                resetSpent = new ResetActions(viewModel, 0);
                composer.a0(resetSpent);
            }
            Function0 onResetSpent = (Function0) resetSpent;
            composer.p(false);
            X0_2.j(onResetSpent, null, false, null, null, null, null, null, null, OverviewComposables.resetSpentContent, composer, 805306368, 510);
            // Closes the limit row.
            composer.p(true);
            SettingsRows.SectionTitle(J.a(R.string.settings_privacy, composer), composer, 0);
            String stripGpsTitle = J.a(R.string.settings_strip_gps, composer);
            // Each switch shows the current Config flag, read from settings again on each run, and
            // hands changes to a BooleanPrefSetter bound to viewModel, built with 0 here and 1 for
            // the second switch.
            boolean stripGpsEnabled = ((Config) settings.getValue()).stripMetadata;
            composer.Q(714880669);
            boolean stripGpsChanged = composer.h(viewModel);
            Object stripGpsSetter = composer.G();
            if (stripGpsChanged || stripGpsSetter == empty) {
                stripGpsSetter = new BooleanPrefSetter(viewModel, 0);
                composer.a0(stripGpsSetter);
            }
            Function1 onStripGpsChange = (Function1) stripGpsSetter;
            composer.p(false);
            SettingsRows.SwitchRow(stripGpsTitle, stripGpsEnabled, onStripGpsChange, composer, 0);
            String askCloudTitle = J.a(R.string.settings_ask_cloud, composer);
            boolean askCloudEnabled = ((Config) settings.getValue()).askBeforeCloud;
            composer.Q(714884675);
            boolean askCloudChanged = composer.h(viewModel);
            Object askCloudSetter = composer.G();
            if (askCloudChanged || askCloudSetter == empty) {
                askCloudSetter = new BooleanPrefSetter(viewModel, 1);
                composer.a0(askCloudSetter);
            }
            Function1 onAskCloudChange = (Function1) askCloudSetter;
            composer.p(false);
            SettingsRows.SwitchRow(askCloudTitle, askCloudEnabled, onAskCloudChange, composer, 0);
            SettingsRows.SectionTitle(J.a(R.string.settings_cache, composer), composer, 0);
            // Thresholds are 2^30, 2^20 and 2^10 bytes, checked from the largest down. Example:
            // 3145728 bytes is below 2^30 but at least 2^20, so 3145728 / 1048576 gives 3.0 with
            // the megabyte unit; 1500 bytes gives 1.46, which %.0f prints as 1 with the kilobyte
            // unit; 512 bytes prints as the plain number with the byte unit. Locale.getDefault
            // decides the decimal separator.
            long bytes = ((Number) cacheSize.getValue()).longValue();
            // Human-readable size in binary units
            String sizeText;
            if (bytes >= 1073741824L) {
                sizeText = String.format(Locale.getDefault(), "%.1f ГБ", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E09)}, 1));
            } else if (bytes >= 1048576L) {
                sizeText = String.format(Locale.getDefault(), "%.1f МБ", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
            } else if (bytes >= 1024L) {
                sizeText = String.format(Locale.getDefault(), "%.0f КБ", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1));
            } else {
                sizeText = bytes + " Б";
            }
            t3_2.b(J.b(R.string.settings_cache_size, new Object[]{sizeText}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.Q(714892109);
            boolean clearCacheChanged = composer.h(viewModel);
            Object clearCache = composer.G();
            if (clearCacheChanged || clearCache == empty) {
                clearCache = new ResetActions(viewModel, 1);
                composer.a0(clearCache);
            }
            Function0 onClearCache = (Function0) clearCache;
            composer.p(false);
            X0_2.j(onClearCache, null, false, null, null, null, null, null, null, OverviewComposables.clearCacheContent, composer, 805306368, 510);
            SettingsRows.SectionTitle(J.a(R.string.settings_about, composer), composer, 0);
            // The version text is a literal format argument here, not read from the package.
            t3_2.b(J.b(R.string.settings_version, new Object[]{"1.0.4"}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            UpdateManager updateManager = (UpdateManager) composer.k(UpdateCompositionLocals.LocalUpdateManager);
            composer.Q(714900740);
            // The update-check button and the update card after it appear only when
            // LocalUpdateManager provides a manager.
            if (updateManager != null) {
                // checking comes from updateManager.checking through h0_2.c; while it is true the
                // check button is disabled, and the card below is emitted whatever its value.
                U0_2 checking = h0_2.c(updateManager.checking, composer);
                composer.Q(726159003);
                boolean updaterChanged = composer.h(updateManager);
                Object checkUpdate = composer.G();
                if (updaterChanged || checkUpdate == empty) {
                    // Rebuilt only when composer.h(updateManager) reports a change or nothing is
                    // cached.
                    checkUpdate = new app.update.CheckForUpdatesClick(15, updateManager);
                    composer.a0(checkUpdate);
                }
                Function0 onCheckUpdate = (Function0) checkUpdate;
                composer.p(false);
                X0_2.h(onCheckUpdate, null, !((Boolean) checking.getValue()), null, null, null, null, null, null, OverviewComposables.checkUpdateContent, composer, 805306368, 506);
                UpdateCardKt.UpdateCard(androidx.compose.foundation.layout.a_2.k(base, 0.0F, 8, 0.0F, 0.0F, 13), composer, 6);
            }
            // This composer.p(false) closes the group opened before the null check whether or not
            // the update controls were emitted, so it must stay outside the if.
            composer.p(false);
            composer.Q(714913082);
            boolean resetHintsChanged = composer.h(viewModel);
            Object resetHints = composer.G();
            if (resetHintsChanged || resetHints == empty) {
                resetHints = new ResetActions(viewModel, 2);
                composer.a0(resetHints);
            }
            Function0 onResetHints = (Function0) resetHints;
            composer.p(false);
            X0_2.j(onResetHints, null, false, null, null, null, null, null, null, OverviewComposables.resetHintsContent, composer, 805306368, 510);
            // A final w.e_2.a spacer, built from base and 32, ends the column content.
            w.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(base, 32));
            // Closes the column node opened before the first section title; every row opened in
            // between is already closed by this point.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
