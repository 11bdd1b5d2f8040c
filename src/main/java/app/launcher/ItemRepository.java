package app.launcher;

import android.content.SharedPreferences;

/** Remote items by key; each item is fetched once (see {@link KeyedTasks}). */
public final class ItemRepository {
    /**
     * One per repository, so a key's result is kept for as long as this repository lives and is
     * fetched at most once.
     */
    public final KeyedTasks tasks = new KeyedTasks();
    public final AppConfig appConfig;
    public final SharedPreferences sharedPreferences;
    public final Locale3 locale3;
    public final Backend backend;
    public final Matcher matcher;
    public final Network2 network2;

    /**
     * Only stores the services it is given; nothing is fetched here.
     */
    public ItemRepository(AppConfig appConfig, SharedPreferences sharedPreferences, Locale3 locale3, Backend backend, Matcher matcher, Network2 network2) {
        this.appConfig = appConfig;
        this.sharedPreferences = sharedPreferences;
        this.locale3 = locale3;
        this.backend = backend;
        this.matcher = matcher;
        this.network2 = network2;
    }
}
