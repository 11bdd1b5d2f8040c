package app.launcher;

/** A stored text setting (such as the chosen icon style) read on demand; null when none is stored. */
public interface TextSource {
    String readString();
}
