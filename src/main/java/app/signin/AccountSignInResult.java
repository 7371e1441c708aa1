/*
 * Immutable sign-in result that can cross process boundaries: it holds a result code, a
 * ConnectionInfo and an AccountResponse and flattens them into one Parcel object, and
 * SignInServiceStub reads it back through CREATOR when it handles transaction 8.
 */
package app.signin;

import account.AccountResponse;

import connection.ConnectionInfo;

import creators.ParcelableCreator;

import parcelables.BaseParcelable;

import writers.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountSignInResult extends BaseParcelable {
    public static final Parcelable.Creator<AccountSignInResult> CREATOR = new ParcelableCreator(23);
    public final int resultCode;
    public final ConnectionInfo account;
    public final AccountResponse status;

    public AccountSignInResult(int resultCode, ConnectionInfo account, AccountResponse status) {
        this.resultCode = resultCode;
        this.account = account;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The fields go out as numbered entries 1 to 3 between beginObjectHeader and
        // finishObjectHeader, and the value returned here must be handed to finishObjectHeader to
        // close the object.
        int header = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.resultCode);
        ParcelWriter.writeParcelable(out, 2, this.account, flags);
        ParcelWriter.writeParcelable(out, 3, this.status, flags);
        ParcelWriter.finishObjectHeader(out, header);
    }
}
