package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Parcelable holder for one non-null string; equality and hash use only that string.
 */
public final class TextValue extends ParcelableBase {
    public static final Parcelable.Creator<TextValue> CREATOR = new IndexedCreator(29);
    public final String suffix;

    public TextValue(String str) {
        ObjectEquality.requireNonNull(str);
        this.suffix = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextValue)) {
            return false;
        }
        return this.suffix.equals(((TextValue) obj).suffix);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.suffix});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header id and field number 1 must match what CREATOR reads back, or the string is
        // lost on unparcel.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.suffix);
        ParcelWriter.finishHeader(parcel, header);
    }
}
