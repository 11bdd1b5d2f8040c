/*
 * Declares an abstract base type with no fields, methods or constructors of its own.
 */
package app.launcher;

public abstract class BaseComponent {
}
