/*
 * Parcelable pair of a status code and an AccountRequest, written as entries 1 and 2 of one object
 * header with the same ParcelWriter helpers as the other sign-in results.
 */
package app.signin;

import account.AccountRequest;

import creators.ParcelableCreator;

import parcelables.BaseParcelable;

import writers.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResult extends BaseParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelableCreator(22);
    public final int statusCode;
    public final AccountRequest status;

    public StatusResult(int statusCode, AccountRequest status) {
        this.statusCode = statusCode;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginObjectHeader(out, 20293);
        // The int goes out as a header plus its raw value, and the AccountRequest is nested
        // through writeParcelable with the caller's flags.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(out, 2, this.status, flags);
        ParcelWriter.finishObjectHeader(out, header);
    }
}
