package app.launcher;

/** A secondary type a Koin definition is also found by (a PermissionRationale bind option adds it). */
public interface SeventhListedType {
}
