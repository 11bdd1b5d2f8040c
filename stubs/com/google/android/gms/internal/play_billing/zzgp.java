// Stand-in: the checked exception of the protobuf-lite copy inside Google Play Billing, which no
// served package provides. Only its type is used (MessageSchema.readFrom).
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzgp extends IOException {
    public zzgp(String message) {
        super(message);
    }
}
