/*
 * Callback interface that receives an exception reported by some operation.
 */
package app.launcher;

public interface ErrorCallback {
    void onError(Exception exception);

}
