package app.launcher;

import dralalio.launcher.R;

/**
 * A web suggestion provider: its stored id, name and icon, and the URL format of its suggestion
 * endpoint (%s is the encoded query).
 */
public enum SearchProvider {
    GOOGLE(0, R.string.search_provider_google, R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, 0,
            "https://suggestqueries.google.com/complete/search?client=firefox&q=%s"),
    DUCK_DUCK_GO(1, R.string.search_provider_duckduckgo, R.drawable.ic_ip_act_search, 0xFFDE5833,
            "https://duckduckgo.com/ac/?q=%s&type=list");

    /**
     * The id is the stored value, so it must stay fixed per constant even if the constants are
     * reordered.
     */
    public final Integer id;
    public final int nameRes;
    public final int iconRes;
    public final int iconColor;
    /**
     * The format holds one %s, which the encoded query fills, as in String.format.
     */
    public final String suggestionUrlFormat;

    SearchProvider(int id, int nameRes, int iconRes, int iconColor, String suggestionUrlFormat) {
        this.id = id;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.suggestionUrlFormat = suggestionUrlFormat;
    }
}
