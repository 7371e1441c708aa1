/*
 * Draws the card from two values of the manager: progress supplies the stage, and latest the
 * release found by the last check. The downloading and ready flags come from the stage, and the
 * content lambda receives both flags, the progress state, the release and the manager. Example: an
 * IDLE stage with no release draws nothing, while READY draws the card even when latest is null.
 */
package app.update;

import O.U0_2;
import O.b0_2;

import a3.h0_2;

import runtime.RecomposeScope;

/**
 * The update card of the settings screen: shown while a release is known or a download runs or
 * waits to be installed; nothing without a LocalUpdateManager.
 */
public final class UpdateCardKt {
    public static final void UpdateCard(a0.o_2 modifier, O.p_2 composer, int changed) {
        composer.startRestartGroup(-1484380515);
        UpdateManager manager = (UpdateManager) composer.k(UpdateCompositionLocals.LocalUpdateManager);
        composer.Q(-1484377208);
        if (manager != null) {
            b0_2 progressState = (b0_2) h0_2.c(manager.progress, composer);
            U0_2 latestState = h0_2.c(manager.latest, composer);
            UpdateStage stage = ((UpdateProgress) progressState.getValue()).stage;
            boolean downloading = stage == UpdateStage.DOWNLOADING;
            boolean ready = stage == UpdateStage.READY;
            LatestRelease latest = (LatestRelease) latestState.getValue();
            composer.Q(-1484371002);
            if (downloading || ready || latest != null) {
                material.Cards.Card(modifier, W.f_2.b(-1037626150, new UpdateCardLambda(downloading, progressState, ready, latest, manager), composer), composer, 0);
            }
            composer.p(false);
        }
        composer.p(false);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the runtime returns a scope, it is given a block built from the same modifier
            // and changed flags.
            scope.updateBlock = new UpdateScreenLambda(modifier, changed, 0);
        }
    }
}
