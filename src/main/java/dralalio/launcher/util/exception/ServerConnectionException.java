package dralalio.launcher.util.exception;

/** The app's server could not be reached or answered with an error. */
public final class ServerConnectionException extends Exception {
    /**
     * This is checked, so every call that reaches the server must handle an unreachable or failing
     * server.
     */
    public ServerConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
