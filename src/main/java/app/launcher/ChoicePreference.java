package app.launcher;

import java.util.List;

/** A setting with one value out of a list: its sheet lists the labels, the stored index is marked, a pick stores it. */
public final class ChoicePreference {
    public final CharSequence title;
    public final List<CharSequence> labels;
    public final PreferenceValue value;

    public ChoicePreference(CharSequence title, List<CharSequence> labels, PreferenceValue value) {
        this.title = title;
        this.labels = labels;
        this.value = value;
    }

    public static void buildSheet(ChoicePreference preference, SheetBuilder sheet) {
        sheet.setTitle(preference.title, null);
        // The stored value must be a Number, or the cast fails here.
        int current = ((Number) preference.value.get()).intValue();
        for (int i = 0; i < preference.labels.size(); i++) {
            // The item id is the label's index, and only the entry at the stored index is marked.
            DialogBuilders.addItem(sheet, i, preference.labels.get(i), null, null, null, null, i == current, false,
                    null, null, 1020);
        }
        DialogBuilders.setOnDismissListener(sheet, result -> {
            // Any result that is not an Integer leaves the stored value unchanged.
            if (result instanceof Integer) {
                preference.value.set(result);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
