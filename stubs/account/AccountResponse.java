// Stand-in for a Play services sign-in parcelable that app.signin's results carry; the sign-in service
// is not rebuilt.
package account;

import android.os.Parcelable;

public interface AccountResponse extends Parcelable {
}
