/*
 * What first and third mean depends on kind. For kind 5, first must be the UpdateManager and third
 * the LatestRelease. For every other kind, third must be the O.b0_2 and first the value handed to
 * it. A wrong type fails its cast only when the click happens, not at construction.
 */
package app.overview;

import kotlin.jvm.functions.Function0;

/**
 * A click that puts its first value into the state in third. Kind 4 is a model row of the
 * settings screen: it opens the picker for that role. Kind 5 is the update card's button: the
 * update manager installs the release once downloaded, else downloads it.
 */
public final class SettingsClickAction implements Function0 {
    public final Object first;
    public final int kind;
    public final Object third;

    public SettingsClickAction(Object first, int kind, Object third) {
        this.first = first;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 5) {
            ((app.update.UpdateManager) this.first).update((app.update.LatestRelease) this.third);
        } else {
            ((O.b0_2) this.third).setValue(this.first);
        }
        return kotlin.Unit.INSTANCE;
    }
}
