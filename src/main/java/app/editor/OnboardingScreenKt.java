/*
 * Shows the first-start screen and records that it was seen. OnboardingScreen lays out a padded
 * column with the title, three explanation strings and a start button. The button's action is a
 * FinishAction remembered against the view model and onFinish. FinishAction writes the flag
 * through the view model's settings repository and only then calls onFinish; ButtonLabel draws the
 * button's text.
 */
package app.editor;

import L.B3_2;
import L.C3_2;
import L.X0_2;
import L.t3_2;

import androidx.lifecycle.ViewModelProvider;

import app.overview.OverviewViewModel;
import app.storage.SettingsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.callerix.app.R;

/**
 * The first-start screen: a title, a few lines on what the app does and a start button. The
 * button stores onboarding_done through the settings view model's repository, then runs onFinish.
 * A null view model is the one of the current ViewModelStoreOwner, as hiltViewModel() gives.
 */
public final class OnboardingScreenKt {
    public static final void OnboardingScreen(Function0 onFinish, OverviewViewModel viewModel, O.p_2 composer, int changed) {
        composer.Q(1307452961);
        if (viewModel == null) {
            viewModel = new ViewModelProvider(viewmodelcompose.ViewModelLocals.current(composer)).get(OverviewViewModel.class);
        }
        // Padding of 24 around the whole column. This modifier goes to the column set up below,
        // which holds the title, the lines and the button.
        a0.o_2 modifier = androidx.compose.foundation.layout.a_2.h(a0.l_2.a, 24);
        w.w_2 columnPolicy = w.u.a(a0.b_2.o, composer, 0);
        int columnHash = composer.P_3;
        O.m0_2 columnLocals = composer.m();
        a0.o_2 columnMaterialized = a0.a_2.d(composer, modifier);
        composer.U();
        if (composer.O_3) {
            composer.l(y0.j_2.b);
        } else {
            composer.d0();
        }
        O.d_2.R(composer, y0.j_2.f, columnPolicy);
        O.d_2.R(composer, y0.j_2.e, columnLocals);
        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), columnHash)) {
            e.d_2.o(columnHash, composer, columnHash, y0.j_2.g);
        }
        O.d_2.R(composer, y0.j_2.d, columnMaterialized);
        // Read once and reused: the title and each line take their styles from this one value.
        B3_2 typography = (B3_2) composer.k(C3_2.a);
        t3_2.b(Y2.J.a(R.string.onboarding_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.h, composer, 0, 0, 65534);
        // The three explanation strings are drawn in this fixed order.
        int[] lines = {R.string.onboarding_text_photos, R.string.onboarding_text_ai, R.string.onboarding_text_cloud};
        for (int line : lines) {
            t3_2.b(Y2.J.a(line, composer), androidx.compose.foundation.layout.a_2.k(a0.l_2.a, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.l, composer, 0, 0, 65532);
        }
        composer.Q(1307470544);
        // The non-short-circuit | evaluates both checks on every pass, even when the first already
        // reports a change.
        boolean finishChanged = composer.h(viewModel) | composer.h(onFinish);
        Object finish = composer.G();
        // A new FinishAction is made when either input changed, so the button never calls an old
        // view model or an old onFinish.
        if (finishChanged || finish == O.l_2.a) {
            finish = new FinishAction(viewModel, onFinish);
            composer.a0(finish);
        }
        composer.p(false);
        // The button is always enabled, and its content is a ButtonLabel for action_start.
        X0_2.b(finish, androidx.compose.foundation.layout.a_2.k(a0.l_2.a, 0.0F, 24, 0.0F, 0.0F, 13), true, null, null, null, null, null, null, W.f_2.b(1307478211, new ButtonLabel(R.string.action_start), composer), composer, 805306368, 508);
        composer.p(true);
        composer.p(false);
    }

    /** The start button: onboarding_done is stored before onFinish leaves the screen. */
    static final class FinishAction implements Function0 {
        final OverviewViewModel viewModel;
        final Function0 onFinish;

        FinishAction(OverviewViewModel viewModel, Function0 onFinish) {
            this.viewModel = viewModel;
            this.onFinish = onFinish;
        }

        @Override
        public final Object invoke() {
            ((SettingsRepository) viewModel.settingsRepo).setOnboardingDone();
            onFinish.invoke();
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A button's content: the string with the given id. */
    static final class ButtonLabel implements Function3 {
        /**
         * A string resource id, resolved each time the label is composed.
         */
        final int textId;

        ButtonLabel(int textId) {
            this.textId = textId;
        }

        @Override
        public final Object invoke(Object rowScope, Object composer, Object changed) {
            O.p_2 c = (O.p_2) composer;
            t3_2.b(Y2.J.a(textId, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }
    }
}
