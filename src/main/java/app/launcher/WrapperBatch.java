package app.launcher;

import java.util.List;

/** A format entry that formats with mainFormat and also parses any of the alternatives. */
public final class WrapperBatch implements SingleEvent {
    public final Wrapper mainFormat;
    public final List<Wrapper> alternatives;

    public WrapperBatch(Wrapper mainFormat, List<Wrapper> alternatives) {
        this.mainFormat = mainFormat;
        this.alternatives = alternatives;
    }
}
