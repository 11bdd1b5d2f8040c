package dralalio.launcher.text;

import kotlinx.coroutines.CoroutineScope;

/** Owns the text feature's model and the scope its updates run in. */
public class TextController {
    public final CoroutineScope scope;
    public final TextModel model;

    /**
     * Both are supplied by the caller; nothing is built here.
     */
    public TextController(CoroutineScope scope, TextModel model) {
        this.scope = scope;
        this.model = model;
    }
}
