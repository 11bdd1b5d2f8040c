package app.launcher;

/** The launcher's app-widget host. */
public class WidgetHost {
}
