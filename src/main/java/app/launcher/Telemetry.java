package app.launcher;

/** The launcher's usage telemetry. */
public class Telemetry {
}
