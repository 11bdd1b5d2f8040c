package app.launcher;

/** The check in which prompts are asked whether to show; the prompts so far need nothing from it. */
public final class PromptScope {
}
