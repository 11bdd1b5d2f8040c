/*
 * Empty final class with no state and only a no-argument constructor.
 */
package app.launcher;

public final class Placeholder {
    public Placeholder() {
    }
}
