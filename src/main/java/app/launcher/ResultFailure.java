package app.launcher;

import java.io.Serializable;

/** The failed form of a boxed result: holds the exception instead of a value. */
public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
