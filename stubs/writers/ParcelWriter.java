// Stand-in for Play services' writer of numbered-field parcels that app.signin's results use. A field
// is a header int (its length in the high half, its number in the low half, or 0xFFFF there and the
// length in the next int), then its data; an object is such a field around its own fields.
package writers;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens a field whose length is filled in by finishObjectHeader; returns where its data starts. */
    public static int beginObjectHeader(Parcel out, int field) {
        writeHeader(out, field, 0xFFFF);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void writeHeader(Parcel out, int field, int length) {
        out.writeInt(length < 0xFFFF ? length << 16 | field : 0xFFFF0000 | field);
    }

    public static void finishObjectHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /** A null value leaves the field out. */
    public static void writeParcelable(Parcel out, int field, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(out, field);
            value.writeToParcel(out, flags);
            finishObjectHeader(out, start);
        }
    }

    /** A null value leaves the field out. */
    public static void writeString(Parcel out, int field, String value) {
        if (value != null) {
            int start = beginObjectHeader(out, field);
            out.writeString(value);
            finishObjectHeader(out, start);
        }
    }
}
