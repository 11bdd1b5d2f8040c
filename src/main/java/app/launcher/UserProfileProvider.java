package app.launcher;

/** The device's user profiles (main and work). */
public interface UserProfileProvider {
}
