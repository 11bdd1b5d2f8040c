/*
 * Stand-in for the Play services Phenotype source flags are read from, which no registry serves.
 */
package app.launcher.phenotype;

public interface FlagSource {
}
