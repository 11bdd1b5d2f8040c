package app.launcher;

/** The gateway to the launcher's backend. */
public class Gateway {
}
