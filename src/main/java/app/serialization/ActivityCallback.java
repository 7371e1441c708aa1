/*
 * Every kind takes the same two steps on the activity given at construction. uriState is set to
 * null, and then Activity.setIntent installs an empty Intent, so later getIntent calls find no
 * data or action.
 */
package app.serialization;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import ru.callerix.app.MainActivity;

/**
 * Kind 5, the one in use: the activity's pending image has been opened, so uriState is cleared
 * and the intent replaced, lest a recreated activity read the same image again.
 */
public final class ActivityCallback implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.uriState.setValue(null);
        activity.setIntent(new Intent());
        return kotlin.Unit.INSTANCE;
    }
}
