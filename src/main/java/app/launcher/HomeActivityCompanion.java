package app.launcher;

/** The type of HomeActivity's companion object, which holds the activity's constants. */
public abstract class HomeActivityCompanion {
}
