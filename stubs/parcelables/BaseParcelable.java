// Stand-in for Play services' base of its numbered-field parcelables (app.signin's results): no file descriptors.
package parcelables;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
