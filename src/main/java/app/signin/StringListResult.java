/*
 * Parcelable result made of a string list and a label; SignInServiceStub decodes it through
 * CREATOR for transaction 9.
 */
package app.signin;

import creators.ParcelableCreator;

import parcelables.BaseParcelable;

import writers.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListResult extends BaseParcelable {
    public static final Parcelable.Creator<StringListResult> CREATOR = new ParcelableCreator(21);
    public final ArrayList values;
    public final String label;

    public StringListResult(ArrayList values, String label) {
        this.values = values;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginObjectHeader(out, 20293);
        ArrayList list = this.values;
        // A null list writes nothing for entry 1, so a reader sees that entry as absent, while an
        // empty list still writes entry 1.
        if (list != null) {
            int listHeader = ParcelWriter.beginObjectHeader(out, 1);
            out.writeStringList(list);
            ParcelWriter.finishObjectHeader(out, listHeader);
        }
        // The label is written as entry 2 whether or not entry 1 was written.
        ParcelWriter.writeString(out, 2, this.label);
        ParcelWriter.finishObjectHeader(out, header);
    }
}
