package app.launcher;

import android.view.View;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * A step of the first-start setup: its rows (getItems), whether it may be skipped, its summary
 * line, and what continuing does. The step's choice is the apps selected in the setup's context.
 */
public abstract class SetupStep {
    public final SetupContext context;
    public final CoroutineScope scope;
    /** The setup screen showing this step. */
    public final StepHost owner;
    public final Profile profile;
    public final SetupOptions options;
    public final int id;
    public final RowFactory rowFactory;
    /** The apps selected so far (the same list the setup's context holds). */
    public final List<Object> selection;
    public boolean completed;

    public SetupStep(SetupContext context, CoroutineScope scope, StepHost owner, Profile profile, SetupOptions options, int id) {
        this.context = context;
        this.scope = scope;
        this.owner = owner;
        this.profile = profile;
        this.options = options;
        this.id = id;
        // Built once per step from the setup's context.
        this.rowFactory = new RowFactory(context);
        // Shared, not copied: this is the context's selectedApps, seen by every step on that
        // context.
        this.selection = context.selectedApps;
    }

    public abstract List getItems();

    public boolean isSkippable() {
        return options.skippable;
    }

    public abstract Summary getSummary();

    /** Continuing moves the setup on to its next step. */
    public void onContinue(View view) {
        // The view is ignored; the owner decides what comes after this step.
        owner.next(this);
    }
}
