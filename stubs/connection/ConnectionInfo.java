// Stand-in for a Play services sign-in parcelable that app.signin's results carry; the sign-in service
// is not rebuilt.
package connection;

import android.os.Parcelable;

import creators.ParcelableCreator;

public interface ConnectionInfo extends Parcelable {
    Parcelable.Creator<ConnectionInfo> CREATOR = new ParcelableCreator<>(24);
}
