/*
 * Builds the settings route and its model picker. SettingsScreen collects settings, status,
 * spending, cache size and the model catalog. It keeps the field values and the picker state in
 * remembered state objects and hands them to OverviewScreen as the scaffold body. Setting
 * pickerRole to a role opens the picker, which filters the catalog by that role and the query,
 * sorts it and shows it under the role's title. Choosing a model goes through a NavHostContent
 * save action, and dismissing clears pickerRole.
 */
package app.editor;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;

import app.batchedit.ContentComposable;
import app.batchedit.PreviewContentBuilder;
import app.nav.NavHostContent;
import app.overview.ByIdComparator;
import app.overview.ItemListScreen;
import app.overview.OverviewScreen;
import app.overview.OverviewViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import photo.analysis.ModelInfo;
import photo.analysis.ModelRole;

import ru.callerix.app.R;

import runtime.Composables;
import runtime.EqualityPolicy;

/**
 * The settings route: a top bar with the back button over OverviewScreen, and while a model role
 * is being picked, the picker dialog: a search field and the models that support the role. A null
 * view model is the one of the current ViewModelStoreOwner.
 */
public final class SettingsScreenKt {
    public static final void SettingsScreen(Function0 onBack, OverviewViewModel viewModel, O.p_2 composer, int changed) {
        composer.Q(-1381640839);
        if (viewModel == null) {
            viewModel = new ViewModelProvider(viewmodelcompose.ViewModelLocals.current(composer)).get(OverviewViewModel.class);
        }
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        O.b0_2 config = (O.b0_2) a3.h0_2.c(viewModel.settings, composer);
        O.b0_2 status = (O.b0_2) a3.h0_2.c(viewModel.status, composer);
        O.b0_2 total = (O.b0_2) a3.h0_2.c(viewModel.totalSpent, composer);
        O.b0_2 month = (O.b0_2) a3.h0_2.b(viewModel.monthSpent, Double.valueOf(0.0), composer);
        O.b0_2 cacheSize = (O.b0_2) a3.h0_2.c(viewModel.cacheSize, composer);
        // Models arrive with a refresh; collecting them recomposes the rows and the picker.
        List catalog = (List) a3.h0_2.c(viewModel.catalog, composer).getValue();
        // The key, base URL and limit fields, the role being picked and the picker's query.
        O.b0_2 key = remember("", composer);
        // remember ignores its argument once the state exists. The field therefore takes baseUrl
        // at first composition, and later config changes do not overwrite what was typed.
        O.b0_2 url = remember(((settings.Config) config.getValue()).baseUrl, composer);
        double limit = ((settings.Config) config.getValue()).budget;
        // Example: a budget of 5.0 starts the field as "5.0", while 0 or a negative budget starts
        // it empty.
        O.b0_2 amount = remember(limit > 0 ? String.valueOf((float) limit) : "", composer);
        // null means no picker is open; OverviewScreen receives this state so it can set a role.
        O.b0_2 pickerRole = remember(null, composer);
        O.b0_2 query = remember("", composer);
        Function0 back = onBack::invoke;
        material.Scaffolds.scaffold(null, W.f_2.b(-1381636005, new PreviewContentBuilder(back, 6), composer), null, null, null, 0, 0L, 0L, null,
                W.f_2.b(-1381631411, new OverviewScreen(url, viewModel, context, amount, config, key, status, pickerRole, total, month, cacheSize), composer),
                composer, 48, 509);
        ModelRole role = (ModelRole) pickerRole.getValue();
        composer.Q(-1381620007);
        if (role != null) {
            List models = new ArrayList();
            // Trimmed and lower-cased with Locale.ROOT. An empty query matches every model,
            // because contains("") is always true.
            String text = ((String) query.getValue()).trim().toLowerCase(Locale.ROOT);
            for (Object item : catalog) {
                ModelInfo model = (ModelInfo) item;
                // Example: the query "gpt" keeps a model that supports the role and whose id or
                // name contains gpt in any case.
                if (model.supports(role) && (model.id.toLowerCase(Locale.ROOT).contains(text) || model.name.toLowerCase(Locale.ROOT).contains(text))) {
                    models.add(model);
                }
            }
            Collections.sort(models, new ByIdComparator());
            NavHostContent save = new NavHostContent(viewModel, role, pickerRole, 2);
            Function1 onSelect = save::invoke;
            // Clearing the role hides the picker on the next composition, because this block runs
            // only while a role is set.
            Function0 dismiss = () -> {
                pickerRole.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            // The model id stored for this role in selectedModels, or null when there is none.
            String selected = (String) ((settings.Config) config.getValue()).selectedModels.get(role);
            material.Buttons.Button(dismiss, W.f_2.b(-1381611203, new PreviewContentBuilder(dismiss, 4), composer), null,
                    W.f_2.b(-1381609187, new ContentComposable(3, onSelect), composer), null,
                    W.f_2.b(-1381607011, new HeaderContent(roleLabel(role), 0), composer),
                    W.f_2.b(-1381604835, new ItemListScreen(models, role, onSelect, selected, query), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        composer.p(false);
        composer.p(false);
    }

    /** A section title. */
    public static final void SectionTitle(String title, O.p_2 composer, int changed) {
        app.overview.SettingsRows.SectionTitle(title, composer, changed);
    }

    /** A labelled switch row; app.overview.SettingsRows.SwitchRow draws it. */
    public static final void SettingsRow(String title, boolean checked, Function1 onCheckedChange, O.p_2 composer, int changed) {
        app.overview.SettingsRows.SwitchRow(title, checked, onCheckedChange instanceof Function1 ? (Function1) onCheckedChange : onCheckedChange::invoke, composer, changed);
    }

    // The role's name, as the rows of OverviewScreen show it.
    private static int roleLabel(ModelRole role) {
        switch (role.ordinal()) {
            case 0:
                return R.string.model_role_vision;
            case 1:
                return R.string.model_role_image;
            default:
                return R.string.model_role_text;
        }
    }

    /**
     * Unkeyed: the state is created from initial only when the slot is empty. The value then
     * persists across recompositions, and later initial values are ignored.
     */
    private static O.b0_2 remember(Object initial, O.p_2 composer) {
        Object slot = composer.G();
        if (slot == O.l_2.a) {
            slot = Composables.mutableStateOf(initial, EqualityPolicy.structural);
            composer.a0(slot);
        }
        return (O.b0_2) slot;
    }
}
