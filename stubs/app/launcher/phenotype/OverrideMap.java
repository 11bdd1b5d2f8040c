/*
 * Stand-in for Play services' Phenotype hermetic file overrides (flag values read from
 * phenotype_hermetic/overrides.txt on debug builds), which no registry serves: per package, a map
 * of flag name to value.
 */
package app.launcher.phenotype;

import androidx.collection.SimpleArrayMap;

public final class OverrideMap {
    public final SimpleArrayMap packages;

    public OverrideMap(SimpleArrayMap packages) {
        this.packages = packages;
    }
}
