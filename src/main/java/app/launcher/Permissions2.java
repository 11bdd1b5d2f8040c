package app.launcher;

import java.util.ArrayList;

/** The permissions service, a dependency-injection key; it keeps the listeners screens register. */
public class Permissions2 {
    /**
     * A raw list, so any object can be added; readers cast what they take out.
     */
    public final ArrayList listeners = new ArrayList();
}
