/*
 * Stand-in for the Play services Phenotype holder of the default flag source, which no registry
 * serves; unset until a host sets it.
 */
package app.launcher.phenotype;

public final class FlagSources {
    public static volatile FlagSource defaultSource;

    private FlagSources() {
    }
}
