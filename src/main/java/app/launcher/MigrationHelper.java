package app.launcher;

/** Registers a definition as a Koin single (one shared instance) in the module. */
public final class MigrationHelper {
    public static Binding bind(Binding definition, Registry node) {
        // Only the spec is taken from the definition; its kind is replaced by SINGLE.
        Binding binding = new Binding(definition.spec, Binding.SINGLE);
        node.add(binding);
        return binding;
    }

    public static String concat(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
