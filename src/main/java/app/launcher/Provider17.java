package app.launcher;

/** The dependency-injection key a service is registered under in the launcher module. */
public interface Provider17 {
}
