package app.launcher;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/** Keeps the tip cards shown on the home screen; a dismissed tip is taken off and its type is not shown again. */
public final class TipController {
    public final List<Object> shown = new ArrayList<>();
    public final Set<TipType> dismissed = EnumSet.noneOf(TipType.class);

    public void dismiss(TipType type, Object tip) {
        // The type is recorded even when tip is not in shown, so that type stays hidden.
        dismissed.add(type);
        shown.remove(tip);
    }
}
