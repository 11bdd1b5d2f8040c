package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.MimeTypes;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * Parcelable value type. Equality and hash cover uuid, mimeType, requestData and initData, with
 * initData compared by content.
 */
public final class DrmSchemeData implements Parcelable {
    public static final Parcelable.Creator<DrmSchemeData> CREATOR = new SchemeDataCreator(8);
    public final byte[] initData;
    public final String mimeType;
    public int hashCodeCache;
    public final UUID uuid;
    public final String requestData;

    /**
     * Reads fields in the exact order writeToParcel writes them: uuid high bits, uuid low bits,
     * mimeType, requestData, initData. Change both together.
     */
    public DrmSchemeData(Parcel parcel) {
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.mimeType = parcel.readString();
        String str = DebugLog.TAG;
        this.requestData = parcel.readString();
        this.initData = parcel.createByteArray();
    }

    /**
     * uuid and str2 must be non-null, or getClass throws NullPointerException. mimeType and
     * initData may be null.
     */
    public DrmSchemeData(UUID uuid, String str, String str2, byte[] bArr) {
        uuid.getClass();
        this.uuid = uuid;
        this.mimeType = str;
        str2.getClass();
        this.requestData = MimeTypes.normalizeMimeType(str2);
        this.initData = bArr;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DrmSchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        DrmSchemeData drmSchemeData = (DrmSchemeData) obj;
        return Objects.equals(this.mimeType, drmSchemeData.mimeType) && Objects.equals(this.requestData, drmSchemeData.requestData) && Objects.equals(this.uuid, drmSchemeData.uuid) && Arrays.equals(this.initData, drmSchemeData.initData);
    }

    @Override
    public final int hashCode() {
        // Computed lazily and cached; 0 means not yet computed.
        if (this.hashCodeCache == 0) {
            // A hash that really comes out as 0 is recomputed on every call. A null mimeType
            // contributes 0.
            int hashCode = this.uuid.hashCode() * 31;
            String str = this.mimeType;
            this.hashCodeCache = Arrays.hashCode(this.initData) + Checks.combineHash(this.requestData, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        }
        return this.hashCodeCache;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.uuid.getMostSignificantBits());
        parcel.writeLong(this.uuid.getLeastSignificantBits());
        parcel.writeString(this.mimeType);
        parcel.writeString(this.requestData);
        parcel.writeByteArray(this.initData);
    }
}
