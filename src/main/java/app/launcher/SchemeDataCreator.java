package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator chosen by index; 8 rebuilds a DrmSchemeData from its parcel.
 */
public final class SchemeDataCreator implements Parcelable.Creator<DrmSchemeData> {
    public final int index;

    public SchemeDataCreator(int index) {
        this.index = index;
    }

    @Override
    public DrmSchemeData createFromParcel(Parcel parcel) {
        return new DrmSchemeData(parcel);
    }

    @Override
    public DrmSchemeData[] newArray(int size) {
        return new DrmSchemeData[size];
    }
}
