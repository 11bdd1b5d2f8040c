/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.launcher;

public final class Marker3 {}
