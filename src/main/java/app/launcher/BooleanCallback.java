/*
 * Declares a single-method callback that receives one boolean result.
 */
package app.launcher;

public interface BooleanCallback {
    void onResult(boolean value);
}
