package dralalio.launcher.util.exception;

/** A value that cannot be stored in an entity column (e.g. a launch intent holding the list separator). */
public class EntityException extends RuntimeException {
    /**
     * This is unchecked, unlike its checked neighbours, so code that stores entities need not
     * declare it.
     */
    public EntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
