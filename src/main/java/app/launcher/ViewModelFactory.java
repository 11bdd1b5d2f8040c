package app.launcher;

/** Built by ProviderFactory 16 from its scope dependencies (a dependency-injection product). */
public class ViewModelFactory {
    public final Repository repository;
    public final Wallpapers wallpapers;
    public final Options options;

    public ViewModelFactory(Repository repository, Wallpapers wallpapers, Options options) {
        this.repository = repository;
        this.wallpapers = wallpapers;
        this.options = options;
    }
}
