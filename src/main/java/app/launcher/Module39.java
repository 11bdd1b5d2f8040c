package app.launcher;

/** A service key of ServiceRegistry2 (the container builds one for it). */
public class Module39 {
}
