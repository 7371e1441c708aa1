/*
 * Reads the current progress each time it is called and scales percent to the 0 to 1 range: 45
 * gives 0.45, and the READY state's 100 gives 1.0.
 */
package app.update;

import kotlin.jvm.functions.Function0;

/** A progress read when drawn; kind 1 is the update card's bar: the download percent as a fraction. */
public final class DownloadFraction implements Function0 {
    public final O.U0_2 state;
    public final int kind;

    public DownloadFraction(O.U0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(((UpdateProgress) this.state.getValue()).percent / 100.0f);
    }
}
