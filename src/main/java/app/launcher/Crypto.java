package app.launcher;

import android.content.Context;

/**
 * The haptic-feedback service the dependency-injection container hands out (dialogs keep it as
 * their controller, CoinFlipCoroutine and the dialogs' tick listeners play through it).
 */
public class Crypto {
    public final Context context;

    public Crypto(Context context) {
        this.context = context;
    }
}
