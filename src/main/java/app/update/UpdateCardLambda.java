/*
 * Composes the body of an update card: a column holding a row with an icon, a title and, when
 * allowed, an action button, followed by a progress section while downloading. The title prefers
 * ready over downloading over the available-version text. The button's click action, a
 * SettingsClickAction over the manager and the latest release, is cached in the composer and
 * rebuilt only when either of them changes; its label comes from ButtonLabelLambda. Progress
 * figures are read from the UpdateProgress in progressState on each pass.
 */
package app.update;

import app.overview.SettingsClickAction;

import L.B3_2;
import L.C3_2;
import L.H0_2;
import L.X0_2;
import L.a2_2;
import L.t3_2;

import O.V0;
import O.V_2;
import O.b0_2;
import O.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import Y2.J;
import Y2.T4_2;

import app.graphics.SolidColor;

import n0.A_2;

import ru.callerix.app.R;

import w.S_2;
import w.T_2;
import w.U_2;
import w.u;
import w.w_2;
import w.x_2;

public final class UpdateCardLambda implements Function3 {
    /**
     * While true, the button is hidden and the progress section is shown.
     */
    public final boolean downloading;
    public final b0_2 progressState;
    /**
     * Wins over downloading when the title is chosen, and switches the button label to the install
     * text.
     */
    public final boolean ready;
    /**
     * May be null; then the button is hidden and the available title gets an empty version.
     */
    public final LatestRelease latest;
    public final UpdateManager manager;

    public UpdateCardLambda(boolean downloading, b0_2 progressState, boolean ready, LatestRelease latest, UpdateManager manager) {
        this.downloading = downloading;
        this.progressState = progressState;
        this.ready = ready;
        this.latest = latest;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object cardScope, Object composerArg, Object changedArg) {
        String progressText;
        String title;
        x_2 card = (x_2) cardScope;
        O.p_2 composer = (O.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // The body runs unless changed masked with 17 equals 16 and composer.x() returns true; the
        // skip path only calls composer.L().
        if ((changed & 17) != 16 || !composer.x()) {
            a0.l_2 modifier = a0.l_2.a;
            a0.o_2 padded = androidx.compose.foundation.layout.a_2.h(modifier, 12);
            w.d_2 arrangement = w.m_2.a;
            w_2 columnPolicy = u.a(a0.b_2.o, composer, 0);
            int columnKey = composer.P_3;
            m0_2 columnLocals = composer.m();
            a0.o_2 columnModifier = a0.a_2.d(composer, padded);
            y0.i_2 nodeFactory = y0.j_2.b;
            // Setup order for the column, repeated for the row: U(), then l(nodeFactory) when O_3
            // is set or d0() otherwise, then R with policy, locals, the key step and the modifier,
            // in that order.
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            y0.h applyPolicy = y0.j_2.f;
            O.d_2.R(composer, applyPolicy, columnPolicy);
            y0.h applyLocals = y0.j_2.e;
            O.d_2.R(composer, applyLocals, columnLocals);
            y0.h applyKey = y0.j_2.g;
            // The key is written only when O_3 is set or the value from G() differs from the
            // group's key.
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), columnKey)) {
                e.d_2.o(columnKey, composer, columnKey, applyKey);
            }
            y0.h applyModifier = y0.j_2.d;
            O.d_2.R(composer, applyModifier, columnModifier);
            a0.f_2 centerVertically = a0.b_2.n;
            T_2 rowPolicy = S_2.a(w.m_2.a, centerVertically, composer, 48);
            int rowKey = composer.P_3;
            m0_2 rowLocals = composer.m();
            a0.o_2 rowModifier = a0.a_2.d(composer, modifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.R(composer, applyPolicy, rowPolicy);
            O.d_2.R(composer, applyLocals, rowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), rowKey)) {
                e.d_2.o(rowKey, composer, rowKey, applyKey);
            }
            O.d_2.R(composer, applyModifier, rowModifier);
            // Значок Filled.SystemUpdate строится один раз и кешируется.
            n0.e_2 icon = T4_2.a;
            if (icon == null) {
                n0.d_2 builder = new n0.d_2("Filled.SystemUpdate", false);
                int fillType = A_2.a;
                SolidColor fill = new SolidColor(h0.u.b);
                H4.n_2 path = new H4.n_2(3);
                path.l(17.0f, 1.01f);
                path.j(7.0f, 1.0f);
                path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.o(18.0f);
                path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.i(10.0f);
                path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.j(19.0f, 3.0f);
                path.g(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
                path.e();
                path.l(17.0f, 19.0f);
                path.j(7.0f, 19.0f);
                path.j(7.0f, 5.0f);
                path.i(10.0f);
                path.o(14.0f);
                path.e();
                path.l(16.0f, 13.0f);
                path.i(-3.0f);
                path.j(13.0f, 8.0f);
                path.i(-2.0f);
                path.o(5.0f);
                path.j(8.0f, 13.0f);
                path.k(4.0f, 4.0f);
                path.k(4.0f, -4.0f);
                path.e();
                n0.d_2.a(builder, path.d, fill);
                icon = builder.b();
                T4_2.a = icon;
            }
            H0_2.a(icon, null, null, 0L, composer, 48, 12);
            w.e_2.a(composer, androidx.compose.foundation.layout.c_2.k(8));
            // Title precedence is ready, then downloading, then available. Example: with ready and
            // downloading both true, the update_ready text is used.
            if (this.ready) {
                // Each branch opens its own group with a distinct key via Q and closes it with
                // p(false) before leaving, which keeps opens and closes paired.
                composer.Q(1242918342);
                title = J.a(R.string.update_ready, composer);
                composer.p(false);
            } else if (this.downloading) {
                composer.Q(1242920774);
                title = J.a(R.string.update_downloading, composer);
                composer.p(false);
            } else {
                composer.Q(1242923235);
                LatestRelease latestRelease = this.latest;
                // A null release or a null version name becomes "", so the formatted
                // update_available text still gets its one argument.
                String versionName = latestRelease != null ? latestRelease.versionName : null;
                title = J.b(R.string.update_available, new Object[]{versionName == null ? "" : versionName}, composer);
                composer.p(false);
            }
            V0 typography = C3_2.a;
            H0.J textStyle = ((B3_2) composer.k(typography)).i;
            t3_2.b(title, U_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
            composer.Q(1242931312);
            V_2 empty = O.l_2.a;
            // During a download, or when there is no release, the row ends at the title.
            if (!this.downloading && this.latest != null) {
                composer.Q(1242933268);
                // The | operator runs both checks on every pass. A new click action is stored via
                // a0 when either check reports a change or G() returns the empty marker; otherwise
                // the stored action is reused.
                boolean invalid = composer.h(this.manager) | composer.f(this.latest);
                Object remembered = composer.G();
                if (invalid || remembered == empty) {
                    remembered = new SettingsClickAction(this.manager, 5, this.latest);
                    composer.a0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.p(false);
                // The label lambda is rebuilt on each pass from ready, choosing the install or the
                // download text.
                X0_2.b(onClick, null, false, null, null, null, null, null, null, W.f_2.b(1129853329, new ButtonLabelLambda(this.ready), composer), composer, 805306368, 510);
            }
            composer.p(false);
            // This p(true) matches the row's U(). The progress section that follows sits in the
            // column, which the final p(true) closes.
            composer.p(true);
            composer.Q(1857457256);
            if (this.downloading) {
                w.e_2.a(composer, androidx.compose.foundation.layout.c_2.k(4));
                b0_2 progressState = this.progressState;
                // Read once to choose the bar; the reads further down fetch the state again.
                int percent = ((UpdateProgress) progressState.getValue()).percent;
                // Процент вне 0..100 означает неизвестный размер — полоса без значения.
                if (percent >= 0 && percent < 101) {
                    composer.Q(1857459603);
                    composer.Q(1857460631);
                    // A DownloadFraction over the same state is cached and rebuilt only when
                    // composer.f reports that progressState changed or nothing was stored.
                    boolean stateChanged = composer.f(progressState);
                    Object rememberedProgress = composer.G();
                    if (stateChanged || rememberedProgress == empty) {
                        rememberedProgress = new DownloadFraction(progressState, 1);
                        composer.a0(rememberedProgress);
                    }
                    Function0 progress = (Function0) rememberedProgress;
                    composer.p(false);
                    a2_2.b(progress, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, 0, 0.0f, null, composer, 48);
                    composer.p(false);
                } else {
                    composer.Q(1857464075);
                    a2_2.c(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, 0, 0.0f, composer, 6);
                    composer.p(false);
                }
                composer.Q(1857467516);
                // Megabytes use integer division: 5,767,168 of 10,485,760 bytes shows 5 and 10. A
                // total of zero or below leaves the text empty.
                if (((UpdateProgress) progressState.getValue()).totalBytes > 0) {
                    long bytesPerMb = 1048576;
                    progressText = J.b(R.string.update_progress_mb, new Object[]{Long.valueOf(((UpdateProgress) progressState.getValue()).soFarBytes / bytesPerMb), Long.valueOf(((UpdateProgress) progressState.getValue()).totalBytes / bytesPerMb)}, composer);
                } else {
                    progressText = "";
                }
                composer.p(false);
                composer.Q(1857473919);
                // A paused download replaces any byte text with the update_paused string.
                if (((UpdateProgress) progressState.getValue()).paused) {
                    progressText = J.a(R.string.update_paused, composer);
                }
                composer.p(false);
                H0.J textStyle2 = ((B3_2) composer.k(typography)).o;
                t3_2.b(progressText, androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 4, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 65532);
            }
            composer.p(false);
            // Closes the column. By this point every Q above has been matched by a p(false).
            composer.p(true);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
