/*
 * Callback interface that receives one untyped result value.
 */
package app.launcher;

public interface ValueCallback {
    void onResult(Object value);

}
