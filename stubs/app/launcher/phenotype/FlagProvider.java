/*
 * Stand-in for the Play services Phenotype flag holder interface (measurement flags), which no
 * registry serves: a class of flags implements it.
 */
package app.launcher.phenotype;

public interface FlagProvider {
}
