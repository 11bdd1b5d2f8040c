// Stand-in: the checked exception of the protobuf-lite copy inside Google Play services
// measurement, which no served package provides. Only its type is used (MessageSchema.writeTo).
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzlk extends IOException {
    public zzlk(String message) {
        super(message);
    }
}
