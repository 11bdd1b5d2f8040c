package app.launcher;

/** Copies the preferences with the preferences' own copier. */
public class CopyingService {
    /**
     * Fixed at construction; every copy goes through this one copier.
     */
    public final Copier copier;

    public CopyingService(Copier copier) {
        this.copier = copier;
    }
}
