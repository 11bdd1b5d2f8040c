/*
 * Empty marker interface that declares no methods, so implementing it only tags a type.
 */
package app.launcher;

public interface SearchResultChild {}
