package app.launcher;

/** ServiceRegistry2's name for a Koin module (see Registry). */
public class ServiceNode extends Registry {
}
