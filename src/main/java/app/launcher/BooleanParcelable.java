/*
 * Wraps one boolean so it can be sent as a SafeParcelable. writeToParcel writes an object header,
 * then the value as field 1, then closes the header. Equality and hashing depend only on that
 * value.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/**
 * Parcelable wrapper around a single boolean.
 */
public final class BooleanParcelable extends AbstractSafeParcelable {

  public static final Parcelable.Creator<BooleanParcelable> CREATOR = new BooleanCreator(7);

  public final boolean mValue;

  public BooleanParcelable(boolean value) {
    mValue = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof BooleanParcelable)) {
      return false;
    }
    BooleanParcelable that = (BooleanParcelable) other;
    return mValue == that.mValue;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{mValue});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // finishObjectHeader needs this returned header position to back-fill the object's length, so
    // every field write must sit between these two calls.
    int beginPackMessage = SafeParcelWriter.beginObjectHeader(dest, 20293);
    SafeParcelWriter.writeBoolean(dest, 1, mValue);
    SafeParcelWriter.finishObjectHeader(dest, beginPackMessage);
  }
}
