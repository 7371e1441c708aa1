/*
 * Draws the batch edit screen body as one padded column: a pick-photos button, a count of selected
 * images, an image grid, a row of preset chips, a cost estimate, a progress area and a start
 * button. The caller supplies padding, a composer and change flags through invoke. The images,
 * selected preset id, presets and progress are read with getValue on each pass, so new values show
 * when the panel runs again. Every click lambda is kept in the composer's slot and rebuilt only
 * when what it captures changes. The start button stays disabled while the image list is empty or
 * a batch is running.
 */
package app.batchedit;

import L.B3_2;
import L.C3_2;
import L.X0_2;
import L.a2_2;
import L.e0_2;
import L.t3_2;

import O.U0_2;
import O.V0;
import O.V_2;
import O.b0_2;
import O.m0_2;
import O.p_2;

import S3.A_2;

import Y2.J;

import a0.o_2;

import a3.Q_2;

import androidx.compose.foundation.layout.FillElement;

import common.BoundAction;

import app.storage.SettingsRepository;

import settings.Config;

import photo.analysis.CostEstimate;
import photo.analysis.ActionType;
import photo.analysis.Preset;
import photo.analysis.ModelRole;
import photo.analysis.ModelInfo;

import app.ai.EditCostEstimator;

import app.speech.PriceFormatter;

import java.util.Collection;
import java.util.List;

import ru.callerix.app.domain.model.EditOperation;

import shared.ValueProvider;

import w.M_2;
import w.N_2;
import w.S_2;
import w.T_2;
import w.u;
import w.w_2;
import w.x_2;

import ru.callerix.app.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BatchEditPanel implements Function3 {
    public final c.f_2 navigator;
    public final b0_2 images;
    public final BatchEditViewModel viewModel;
    public final b0_2 selectedPresetId;
    public final b0_2 presets;
    public final b0_2 progress;

    public BatchEditPanel(c.f_2 navigator, b0_2 images, BatchEditViewModel viewModel, b0_2 selectedPresetId, b0_2 presets, b0_2 progress) {
        this.navigator = navigator;
        this.images = images;
        this.viewModel = viewModel;
        this.selectedPresetId = selectedPresetId;
        this.presets = presets;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        invoke((M_2) padding, (p_2) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    private void invoke(M_2 padding, p_2 composer, int changed) {
        int dirty;
        // When bits 2 and 4 of changed are both clear, no change state was passed for padding. The
        // composer then compares padding and adds 4 if it differs or 2 if not, so changed 0 with a
        // new padding gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(padding) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // (dirty & 19) equals 18 only when bits 2 and 16 are set and bits 1 and 4 are clear, as
        // with dirty 18. If composer.x() also returns true, composer.L() is the only call and none
        // of the content below is emitted.
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
            return;
        }
        a0.l_2 modifier = a0.l_2.a;
        o_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.g(modifier, padding)
                .g(androidx.compose.foundation.layout.c_2.b), 16);
        w.d_2 arrangement = w.m_2.a;
        w_2 columnPolicy = u.a(a0.b_2.o, composer, 0);
        int columnKey = composer.P_3;
        m0_2 columnLocals = composer.m();
        o_2 columnMaterialized = a0.a_2.d(composer, columnModifier);
        y0.k_2.c.getClass();
        y0.i_2 nodeFactory = y0.j_2.b;
        // The column node is created with nodeFactory when composer.O_3 is true, and d0 is called
        // otherwise. After that the measure policy, locals, key hash and modifier setters run in
        // that order, and the chip row repeats the same sequence.
        composer.U();
        if (composer.O_3) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        y0.h setMeasurePolicy = y0.j_2.f;
        O.d_2.R(composer, setMeasurePolicy, columnPolicy);
        y0.h setLocals = y0.j_2.e;
        O.d_2.R(composer, setLocals, columnLocals);
        y0.h setKeyHash = y0.j_2.g;
        // The key is written only when O_3 is true or the value read from the slot differs from
        // columnKey, so an unchanged key is not written again.
        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), columnKey)) {
            e.d_2.o(columnKey, composer, columnKey, setKeyHash);
        }
        y0.h setModifier = y0.j_2.d;
        O.d_2.R(composer, setModifier, columnMaterialized);
        composer.Q(1509258638);
        c.f_2 launcher = this.navigator;
        boolean launcherChanged = composer.h(launcher);
        Object pickAction = composer.G();
        V_2 empty = O.l_2.a;
        // Every callback below uses this pattern. The slot value from composer.G() is reused
        // unless its input changed or the slot still holds the marker in empty, as on first use.
        // Only then is a new object built and stored with a0, so the button receives the same
        // lambda across passes.
        if (launcherChanged || pickAction == empty) {
            pickAction = new PermissionRequester(launcher, 0);
            composer.a0(pickAction);
        }
        Function0 onPick = (Function0) pickAction;
        composer.p(false);
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        // The pick button fills the width and shows outlinedLabelContent, whose text is
        // batch_pick_photos formatted with 50.
        X0_2.h(onPick, fillMaxWidth, false, null, null, null, null, null, null, BatchEditComposables.outlinedLabelContent, composer, 805306416, 508);
        Object[] countArgs = new Object[1];
        b0_2 imageList = this.images;
        // The list size is the only format argument, so three picked images give
        // batch_selected_count formatted with 3.
        countArgs[0] = ((List) imageList.getValue()).size();
        String countText = J.b(R.string.batch_selected_count, countArgs, composer);
        V0 localTypography = C3_2.a;
        H0.J countStyle = ((B3_2) composer.k(localTypography)).k;
        float spacing = 8;
        t3_2.b(countText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, spacing, 1), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, countStyle, composer, 48, 0, 65532);
        y.a_2 columns = new y.a_2(72);
        o_2 gridModifier = x_2.b();
        float cellPadding = 2;
        N_2 contentPadding = new N_2(cellPadding, cellPadding, cellPadding, cellPadding);
        float gap = 4;
        w.j_2 horizontalSpacing = new w.j_2(gap);
        w.j_2 verticalSpacing = new w.j_2(gap);
        composer.Q(1509280579);
        boolean imagesChanged = composer.f(imageList);
        Object gridContent = composer.G();
        // The grid's item content is a StateUpdater over the images state, rebuilt when composer.f
        // reports imageList as changed or on first use. Cells get padding 2 on every side and gaps
        // of 4 in both directions.
        if (imagesChanged || gridContent == empty) {
            gridContent = new StateUpdater(imageList, 0);
            composer.a0(gridContent);
        }
        Function1 content = (Function1) gridContent;
        composer.p(false);
        Q_2.a(columns, gridModifier, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, content, composer, 1772544, 404);
        String presetsTitle = J.a(R.string.batch_preset, composer);
        H0.J titleStyle = ((B3_2) composer.k(localTypography)).i;
        t3_2.b(presetsTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
        T_2 rowPolicy = S_2.a(new w.j_2(spacing), a0.b_2.m, composer, 6);
        int rowKey = composer.P_3;
        m0_2 rowLocals = composer.m();
        o_2 rowMaterialized = a0.a_2.d(composer, fillMaxWidth);
        composer.U();
        if (composer.O_3) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        O.d_2.R(composer, setMeasurePolicy, rowPolicy);
        O.d_2.R(composer, setLocals, rowLocals);
        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), rowKey)) {
            e.d_2.o(rowKey, composer, rowKey, setKeyHash);
        }
        O.d_2.R(composer, setModifier, rowMaterialized);
        U0_2 selectedState = this.selectedPresetId;
        // The "none" chip is selected exactly when the selected preset id is null. Its callback is
        // BatchEditLauncher variant 0, rebuilt only when the view model instance changes.
        boolean noneSelected = (Long) selectedState.getValue() == null;
        composer.Q(850833450);
        BatchEditViewModel model = this.viewModel;
        boolean modelChanged = composer.h(model);
        Object clearAction = composer.G();
        if (modelChanged || clearAction == empty) {
            clearAction = new BatchEditLauncher(model, 0);
            composer.a0(clearAction);
        }
        Function0 onClear = (Function0) clearAction;
        composer.p(false);
        W.a_2 noneLabel = BatchEditComposables.footerContent;
        e0_2.c(noneSelected, onClear, noneLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0);
        composer.Q(1509300517);
        // There is one chip per preset, in list order. A chip is selected only when the id is
        // non-null and equal to preset.id; an id of 5 selects the preset with id 5 and no other.
        // Its callback is BoundAction(model, 2, preset), rebuilt if either the model or that
        // preset changes.
        for (Preset preset : (List<Preset>) this.presets.getValue()) {
            Long selectedId = (Long) selectedState.getValue();
            long presetId = preset.id;
            boolean selected = selectedId != null && selectedId.longValue() == presetId;
            composer.Q(850840010);
            boolean chipChanged = composer.h(model) | composer.h(preset);
            Object selectAction = composer.G();
            if (chipChanged || selectAction == empty) {
                selectAction = new BoundAction(model, 2, preset);
                composer.a0(selectAction);
            }
            Function0 onSelect = (Function0) selectAction;
            composer.p(false);
            W.a_2 presetLabel = W.f_2.b(-319772052, new ContentComposable(0, preset), composer);
            e0_2.c(selected, onSelect, presetLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0);
        }
        composer.p(false);
        composer.p(true);
        composer.Q(1509305678);
        // The cost estimate is only shown while no preset is selected and there are images.
        if ((Long) selectedState.getValue() == null && !((Collection) imageList.getValue()).isEmpty()) {
            // The estimate prices a single AUTO_ENHANCE EditOperation whatever presets exist,
            // because this block only runs with no preset chosen.
            EditOperation operation = new EditOperation(ActionType.AUTO_ENHANCE, null, A_2.c(new R3.j_2("cloud", "1")),
                    2);
            EditCostEstimator estimator = model.estimate;
            CostEstimate operationCost = estimator.estimateCost(operation, null, false);
            // The vision part depends on the current Config. When vision is disabled, its amount
            // is 0.0. When enabled, it uses the first model pickModels returns for VISION, priced
            // with priceFor(role, 1500, 700) in that model's currency. If there is no such model,
            // the amount is null.
            boolean visionEnabled = ((Config) ((MutableStateFlow) ((SettingsRepository) estimator.settings).store.state).getValue()).visionEnabled;
            double fallback = 0.0;
            CostEstimate visionCost;
            if (!visionEnabled) {
                visionCost = new CostEstimate(0.0, null, false, true, 6);
            } else {
                ModelRole role = ModelRole.VISION;
                ModelInfo pricing = (ModelInfo) CollectionsKt.firstOrNull(estimator.models.pickModels(role));
                visionCost = pricing == null ? new CostEstimate(null, null, false, false, 14)
                        : new CostEstimate(pricing.priceFor(role, 1500, 700), pricing.currency, false, false, 12);
            }
            Double baseAmount = operationCost.amount;
            String costText;
            // Without a base amount the total is unknown and shown as a dash. A missing vision
            // amount adds 0, and the sum is multiplied by the size of the view model's images
            // list. The result uses the operation estimate's currency; for example (0.50 + 0.10) ×
            // 3 = 1.80. An empty list gives 0.
            if (baseAmount != null) {
                double base = baseAmount;
                Double extraAmount = visionCost.amount;
                costText = PriceFormatter.formatPrice((base + (extraAmount != null ? extraAmount.doubleValue() : fallback)) * ((List) model.imagesFlow.getValue()).size(),
                        operationCost.currency);
            } else {
                costText = "\u2014";
            }
            t3_2.b(J.b(R.string.batch_estimate, new Object[]{costText}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((B3_2) composer.k(C3_2.a)).l, composer, 0, 0, 65534);
        }
        composer.p(false);
        U0_2 progressState = this.progress;
        // The progress area is drawn only when a Progress value exists, and it starts with a
        // spacer of 8.
        Progress current = (Progress) progressState.getValue();
        composer.Q(1509312931);
        if (current != null) {
            w.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
            boolean running = current.running;
            int total = current.total;
            int failed = current.failed;
            int done = current.done;
            // Exactly one of three branches runs. A running value shows a bar, a status line and a
            // cancel button; otherwise a finished value shows a summary; a value with neither flag
            // shows nothing. running is checked first, so a value with both flags set is shown as
            // running.
            if (running) {
                composer.Q(606622641);
                composer.Q(850853974);
                boolean progressChanged = composer.f(current);
                Object fractionProvider = composer.G();
                if (progressChanged || fractionProvider == empty) {
                    // The bar reads its fraction from a ValueProvider over the current Progress,
                    // rebuilt whenever that Progress value changes.
                    fractionProvider = new ValueProvider(10, current);
                    composer.a0(fractionProvider);
                }
                Function0 fraction = (Function0) fractionProvider;
                composer.p(false);
                FillElement barModifier = androidx.compose.foundation.layout.c_2.a;
                Object[] statusArgs = new Object[2];
                a2_2.b(fraction, barModifier, 0L, 0L, 0, 0.0F, null, composer, 48);
                // Failed items count as handled in the status line: done 4, failed 1 and total 10
                // show batch_progress with 5 and 10.
                statusArgs[0] = done + failed;
                statusArgs[1] = total;
                t3_2.b(J.b(R.string.batch_progress, statusArgs, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070);
                composer.Q(850861760);
                boolean cancelChanged = composer.h(model);
                Object cancelAction = composer.G();
                if (cancelChanged || cancelAction == empty) {
                    cancelAction = new BatchEditLauncher(model, 1);
                    composer.a0(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                composer.p(false);
                // Cancel runs BatchEditLauncher variant 1, with outlinedButtonContent as its
                // label.
                X0_2.h(onCancel, null, false, null, null, null, null, null, null, BatchEditComposables.outlinedButtonContent, composer, 805306368, 510);
                composer.p(false);
            } else if (current.finished) {
                composer.Q(607019100);
                String summary = J.b(R.string.batch_done, new Object[]{done, total}, composer);
                composer.Q(850867777);
                // A failure note built from ". " and the batch_failed text is appended only when
                // failed is above zero. With no failures, the batch_done summary of done and total
                // stands alone.
                String failures = failed > 0 ? Z2.J.k(". ", J.b(R.string.batch_failed, new Object[]{Integer.valueOf(failed)}, composer)) : "";
                composer.p(false);
                t3_2.b(summary + failures, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131070);
                composer.p(false);
            } else {
                // With neither flag set, only an empty group is emitted, so this Progress adds
                // nothing but the spacer.
                composer.Q(607193041);
                composer.p(false);
            }
        }
        composer.p(false);
        w.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
        composer.Q(1509337152);
        boolean startChanged = composer.h(model);
        Object startAction = composer.G();
        if (startChanged || startAction == empty) {
            startAction = new BatchEditLauncher(model, 2);
            composer.a0(startAction);
        }
        Function0 onStart = (Function0) startAction;
        composer.p(false);
        o_2 startModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 52);
        boolean canStart;
        // Start is enabled only when there is at least one image and no running batch. An empty
        // list gives false and a running Progress gives false, while a null or finished Progress
        // with images gives true. The progress state is read again here rather than reusing
        // current.
        if (!((Collection) imageList.getValue()).isEmpty()) {
            Progress latest = (Progress) progressState.getValue();
            if (latest == null || !latest.running) {
                canStart = true;
            } else {
                canStart = false;
            }
        } else {
            canStart = false;
        }
        // The start button fills the width at 52, runs BatchEditLauncher variant 2, and shows
        // buttonBodyContent as its label.
        X0_2.b(onStart, startModifier, canStart, null, null, null, null, null, null, BatchEditComposables.buttonBodyContent, composer, 805306416, 504);
        composer.p(true);
    }
}
