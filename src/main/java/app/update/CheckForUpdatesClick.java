/*
 * Starts a manual check on the stored target, which must be an UpdateManager or the cast throws.
 * Passing true skips the six-hour interval, but a check already running still makes the call
 * return.
 */
package app.update;

import kotlin.jvm.functions.Function0;

/** A click on the update manager; kind 15 is the settings screen's check for updates, asked for by hand. */
public final class CheckForUpdatesClick implements Function0 {
    public final int kind;
    public final Object target;

    public CheckForUpdatesClick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((UpdateManager) this.target).checkForUpdates(true);
        return kotlin.Unit.INSTANCE;
    }
}
