package app.launcher;

/** Posts the launcher's notifications. */
public class Notifier {
}
