package b;

/** Stamps each history record with the version of the source that wrote it. */
public final class MetaSourceImpl implements MetaSource {
    public final int sourceVersion;

    public MetaSourceImpl(int sourceVersion) {
        this.sourceVersion = sourceVersion;
    }
}
