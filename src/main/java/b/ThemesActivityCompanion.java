package b;

import app.launcher.ThemesCompanion;

/** The themes screen's class-level part, as the theme bodies name it. */
public final class ThemesActivityCompanion extends ThemesCompanion {
}
