package app.launcher;

/** A screen that shows the app's dialogs (HomeActivity and the onboarding dialogs' owners). */
public interface DialogHost {
}
