/*
 * Opens a fixed web address in whichever app handles a VIEW intent. All three variants build the
 * same intent, so the variant passed in does not change behaviour.
 */
package app.editor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenWebsiteAction implements Function0 {
    public final int variant;
    public final Context context;

    public OpenWebsiteAction(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The intent carries no extra flags. context must therefore be able to start an
                // activity without FLAG_ACTIVITY_NEW_TASK, as an activity can.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://routerai.ru"));
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://routerai.ru"));
                this.context.startActivity(intent2);
                return Unit.INSTANCE;
            default:
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://routerai.ru"));
                this.context.startActivity(intent3);
                return Unit.INSTANCE;
        }
    }
}
