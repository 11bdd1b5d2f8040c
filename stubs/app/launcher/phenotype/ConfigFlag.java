/*
 * Stand-in for a Play services Phenotype flag, which no registry serves: a named boolean flag
 * with its default value.
 */
package app.launcher.phenotype;

public final class ConfigFlag {
  public final String name;
  public final boolean defaultValue;

  public ConfigFlag(String name, boolean defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }
}
