/*
 * Wraps one non-null string as a Parcelable value object that is compared and hashed by that
 * string alone and written as a single-field SafeParcel.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import java.util.Objects;

public final class TextValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextValue> CREATOR = new IndexedCreator(29);
    public final String suffix;

    public TextValue(String str) {
        // Rejecting null here lets equals and hashCode dereference suffix without checks.
        Objects.requireNonNull(str);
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
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The string goes under field id 1, which any reader of this parcel must expect.
        SafeParcelWriter.writeString(parcel, 1, this.suffix, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
