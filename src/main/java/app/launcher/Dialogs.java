package app.launcher;

/** The dialog helpers under the name some merged classes call them by (see DialogBuilders). */
public class Dialogs extends DialogBuilders {
}
