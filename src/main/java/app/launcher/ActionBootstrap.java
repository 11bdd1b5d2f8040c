/*
 * Class initialization builds one ActionBootstrap from an ActionArgs carrying 23 and keeps no
 * reference to it.
 */
package app.launcher;

public final class ActionBootstrap extends ActionBase {
    static {
        final ActionArgs args = new ActionArgs(23);
        new ActionBootstrap(args);
    }


    public ActionBootstrap(final ActionArgs args) {
        super(args);
    }
}
