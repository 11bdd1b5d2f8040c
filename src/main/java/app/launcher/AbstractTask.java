/*
 * Empty abstract base type with no members, so subclasses inherit only the type itself.
 */
package app.launcher;

public abstract class AbstractTask {}
