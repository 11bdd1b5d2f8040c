// Stand-in: Google Play services' base of its "safe parcelable" value types, which no served
// package provides. Subclasses write themselves with SafeParcelWriter.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
