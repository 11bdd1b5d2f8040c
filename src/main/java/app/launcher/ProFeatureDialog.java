package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The "you found a Pro feature" dialog: title, the feature's icon and a button to the Pro screen. */
public final class ProFeatureDialog {

    /** Where the Pro feature was found. */
    public enum Placement {
        SEARCH
    }

    private ProFeatureDialog() {
    }

    /**
     * Shows the dialog over owner. Arguments whose bit is set in mask (the Kotlin default-argument
     * mask, bit 0 = titleRes) keep their defaults: no extra title text or message, the "learn more"
     * button, nothing on close, no delay.
     */
    public static DialogBuilder show$default(Context owner, int titleRes, CharSequence title, int messageRes,
                                             int buttonRes, CharSequence message, int unused, int iconRes,
                                             Function1 onClose, Object tag, boolean cancelable, Placement placement,
                                             long delayMillis, Function3 onUpgrade, int mask) {
        // Bit 1 set or a null title falls back to the text of titleRes; e.g. mask 2 ignores title
        // "X".
        CharSequence titleText = (mask & 2) == 0 && title != null ? title : owner.getText(titleRes);
        // message wins, then a nonzero messageRes unless bit 2 is set; with neither, the dialog
        // shows no message.
        CharSequence messageText = (mask & 16) == 0 && message != null ? message
                : (mask & 4) == 0 && messageRes != 0 ? owner.getText(messageRes) : null;
        // A zero buttonRes or bit 3 set falls back to the "learn more" label.
        int button = (mask & 8) == 0 && buttonRes != 0 ? buttonRes : R.string.button_learn_more;
        return DialogBuilders.show(owner, (Function1) b -> {
            DialogBuilder d = (DialogBuilder) b;
            d.setTitle(titleText);
            // The dialog is tagged with where the feature was found.
            d.tag = "PRO_FEATURE_" + placement.name();
            if (!cancelable) {
                d.disableCancel();
            }
            DialogBuilders.setIcon(d, iconRes, 2);
            if (messageText != null) {
                DialogBuilders.setMessage(d, messageText, 6);
            }
            DialogBuilders.setButton(d, owner.getText(button), null, false, false, onUpgrade, 2);
            // Bit 7 set or a null listener leaves the close listener unset.
            if ((mask & 128) == 0 && onClose != null) {
                d.setOnDialogClosedListener(onClose);
            }
            return Unit.INSTANCE;
        });
    }
}
