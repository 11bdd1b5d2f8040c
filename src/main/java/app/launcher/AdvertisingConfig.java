package app.launcher;

/** The advertising configuration service, a dependency-injection key. */
public class AdvertisingConfig {
}
