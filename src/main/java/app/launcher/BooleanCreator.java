/*
 * Rebuilds a BooleanParcelable from a safe-parcel object. It reads field headers until the
 * object's recorded end: field 1 supplies the value, and every other field is skipped, so extra
 * fields don't stop the read.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable creator chosen by index; 7 rebuilds a BooleanParcelable (boolean field 1).
 */
public final class BooleanCreator implements Parcelable.Creator<BooleanParcelable> {
    public final int index;

    public BooleanCreator(int index) {
        this.index = index;
    }

    @Override
    public BooleanParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays false when the parcel carries no field 1.
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                value = SafeParcelReader.readBoolean(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BooleanParcelable(value);
    }

    @Override
    public BooleanParcelable[] newArray(int size) {
        return new BooleanParcelable[size];
    }
}
