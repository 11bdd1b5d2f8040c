/*
 * Abstract holder of a zero constant whose static initializer fetches its own class loader and
 * discards it.
 */
package app.launcher;

public abstract class ClassLoaderHolder {
    public static final int ZERO = 0;

    static {
        ClassLoaderHolder.class.getClassLoader();
    }
}
