package dralalio.launcher.notification.batching;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import app.launcher.SwitchLambda;

/** The screen of notifications held back for a batch; its close button finishes it. */
public final class BatchedNotificationsActivity extends Activity {
    /** Marks the companion's class initialisation; read by the close callback. */
    public static final int COMPANION_MARKER = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        Button close = new Button(this);
        // The framework id gives the button an id without a layout resource.
        close.setId(android.R.id.closeButton);
        close.setText(android.R.string.ok);
        // The click hands this activity to SwitchLambda, which does the closing.
        close.setOnClickListener(v -> new SwitchLambda(8, this).invoke());
        root.addView(close);
        setContentView(root);
    }
}
