package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** A permission request: the results collected, whether they came, and how it ended. */
public final class PermissionRequest {
    public Object value;
    public boolean done;
    public PermissionResult result;

    /** The results as a list. */
    public static List<Object> collect(Iterable<?> results) {
        // Copies in iteration order; an empty iterable gives an empty, modifiable list.
        List<Object> list = new ArrayList<>();
        for (Object result : results) {
            list.add(result);
        }
        return list;
    }
}
