/*
 * Rebuilds a TextValue from a SafeParcelable parcel: it walks the fields between the object header
 * and its recorded end, keeps field 1 as the string and skips every other field. The index is
 * stored, but createFromParcel does not read it.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable creator chosen by index; 29 rebuilds a TextValue (string field 1).
 */
public final class IndexedCreator implements Parcelable.Creator<TextValue> {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public TextValue createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when the parcel carries no field 1.
        String suffix = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                suffix = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at end, so a field that overruns the object fails
        // here and no TextValue is returned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextValue(suffix);
    }

    @Override
    public TextValue[] newArray(int size) {
        return new TextValue[size];
    }
}
