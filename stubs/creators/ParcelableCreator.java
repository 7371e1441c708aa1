// Stand-in for Play services' creators of the sign-in parcelables (kind = which one). The sign-in
// service is not rebuilt: a parcelable that arrives is passed over and nobody is signed in (null).
package creators;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel in) {
        int header = in.readInt();
        int length = (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
        in.setDataPosition(in.dataPosition() + length);
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new Parcelable[size];
    }
}
