/*
 * Parcelable holder for an activity's request code, result code and returned Intent, written as
 * one Parcel object; SignInServiceStub reads it through CREATOR as the second argument of
 * transaction 3.
 */
package app.signin;

import creators.ParcelableCreator;

import parcelables.BaseParcelable;

import writers.ParcelWriter;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult extends BaseParcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelableCreator(20);
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginObjectHeader(out, 20293);
        // Each int gets its own numbered header before the raw value, so requestCode is entry 1
        // and resultCode entry 2, and a reader expects them in that order.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.requestCode);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(this.resultCode);
        ParcelWriter.writeParcelable(out, 3, this.data, flags);
        ParcelWriter.finishObjectHeader(out, header);
    }
}
