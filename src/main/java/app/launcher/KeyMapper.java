package app.launcher;

/** The key mapping service, a dependency-injection key. */
public class KeyMapper {
}
