package app.launcher;

/** Whether the launcher holds a permission a feature needs. */
public interface PermissionState {
}
