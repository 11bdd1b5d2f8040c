package app.launcher;

/** The companion object of ReplyPopupHolder. */
public final class ReplyPopupCompanion {
}
