package app.launcher;

/** The clock service, a dependency-injection key. */
public class Clock2 {
}
