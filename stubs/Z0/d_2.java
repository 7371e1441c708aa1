// Stand-in for androidx.core.app.NotificationCompat.Builder under its obfuscated name and field names:
// q the notification (icon), e title, f text, k/l progress max/value, g content intent, c(flag), a() build;
// builds through the served NotificationCompat.Builder.
package Z0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class d_2 {
    public final Context context;
    public final String channelId;
    public final Notification q = new Notification();
    public CharSequence e;
    public CharSequence f;
    public int k;
    public int l;
    public PendingIntent g;
    private int flags;

    public d_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void c(int flag) {
        flags |= flag;
    }

    public final Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(q.icon).setContentTitle(e).setContentText(f).setContentIntent(g)
                .setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (k > 0) {
            builder.setProgress(k, l, false);
        }
        return builder.build();
    }
}
