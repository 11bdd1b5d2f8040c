/*
 * Declares a ServiceProvider lookup by class and a check of whether a class is registered.
 */
package app.launcher;

public interface ServiceRegistry {
	ServiceProvider getProvider(Class<?> cls);

	boolean isRegistered(Class<?> cls);
}
