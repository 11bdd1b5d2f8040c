/*
 * Exposes one shared Sentinel constant, implicitly public static final as an interface field.
 */
package app.launcher;

public interface Constants {

  Sentinel DEFAULT_VALUE = new Sentinel(28);
}
