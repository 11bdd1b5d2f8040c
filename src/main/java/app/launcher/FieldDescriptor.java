/*
 * Pairs a name with a property map and uses both as the value identity for equals and hashCode.
 * ofName builds one with no properties.
 */
package app.launcher;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map map) {
        this.name = name;
        this.properties = map;
    }

    public static FieldDescriptor ofName(String name) {
        // An empty map equals any other empty map, so this equals a descriptor with the same name
        // and a new empty map.
        FieldDescriptor descriptor = new FieldDescriptor(name, Collections.emptyMap());
        return descriptor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;

        } else if (!(obj instanceof FieldDescriptor)) {
            return false;

        } else {
            return (this.name.equals(((FieldDescriptor) obj).name) &&
                    this.properties.equals(((FieldDescriptor) obj).properties));
        }
    }

    @Override
    public int hashCode() {
        int prime = 31;
        // Both parts that equals compares feed the hash, so equal descriptors always hash alike.
        return (prime * this.name.hashCode()) + this.properties.hashCode();
    }

    public String toString() {
        // Only the map's values are printed; its keys are left out.
        String str = "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
        return str;
    }
}
