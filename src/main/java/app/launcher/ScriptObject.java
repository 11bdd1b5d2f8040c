package app.launcher;

import java.util.HashMap;
import java.util.Map;

/**
 * An object of the platform scripting runtime: its members, by name.
 */
public class ScriptObject {
    /**
     * Member names map to nested objects; HashMap keeps no member order.
     */
    public final Map<String, ScriptObject> map = new HashMap<>();
}
