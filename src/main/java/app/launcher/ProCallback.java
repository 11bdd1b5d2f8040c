package app.launcher;

import android.content.Intent;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The upsell dialog's button (kind 3: from search): opens the Pro purchase screen over the owner. */
public final class ProCallback implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final ProFeatureHolder holder;

    public ProCallback(int kind, ProFeatureHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        // FLAG_ACTIVITY_NEW_TASK lets the start work even when owner is not an activity, such as
        // the application context.
        holder.owner.startActivity(new Intent(holder.owner, PurchaseProActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
