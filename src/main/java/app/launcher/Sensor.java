package app.launcher;

/** The launcher's sensor service, a dependency-injection key. */
public class Sensor {
}
