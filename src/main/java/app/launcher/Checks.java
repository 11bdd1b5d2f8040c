package app.launcher;

/** Static helpers: Koin single registration, string joins and hashes, preference writes and locks. */
public final class Checks {
    /** Registers a definition as a Koin single (one shared instance) in the module. */
    public static Binding register(Spec spec, Registry registry) {
        Binding binding = new Binding(spec, Binding.SINGLE);
        registry.add(binding);
        return binding;
    }

    /** Joins the parts in order. */
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    /** One step of a 31-based hash: adds the string's hash to hash, then multiplies. */
    public static int combineHash(String value, int hash, int multiplier) {
        // Overflow wraps as Java int math does; hash 0, "a" (97) and multiplier 31 give 3007.
        return (hash + value.hashCode()) * multiplier;
    }

    /** Writes one boolean preference. */
    public static void putBoolean(android.content.SharedPreferences preferences, String key, boolean value) {
        // apply() writes in the background and reports no failure.
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Runs the task while holding the key's lock, so checks under one key never overlap. */
    public static void check(Object key, Runnable task) {
        // Locks the key object itself, so equal but distinct keys do not exclude each other.
        synchronized (key) {
            task.run();
        }
    }
}
