package app.launcher;

/** Web search suggestions: on only once the user has accepted the privacy dialog. */
public final class WebSuggestionsController {
    public final PreferenceValue enabled;

    public WebSuggestionsController(PreferenceValue enabled) {
        this.enabled = enabled;
    }
}
