package app.launcher;

/** The launcher's settings objects and the backend API key, each handed out as its own definition. */
public class SettingsHolder {
    public final ShortcutTask settings = new ShortcutTask();
    public final LauncherTask themeSettings = new LauncherTask();
    public final FontTask layoutSettings = new FontTask();
    /**
     * Starts null; the three task objects are created together with the holder.
     */
    public String apiKey;
}
