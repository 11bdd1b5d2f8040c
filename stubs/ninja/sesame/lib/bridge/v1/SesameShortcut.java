/*
 * Stand-in for the Sesame search bridge's shortcut (the bridge library is not served by the
 * registry): a shortcut the Sesame app hands over, with only the fields the launcher reads.
 */
package ninja.sesame.lib.bridge.v1;

public class SesameShortcut {
    /** "quickSearch", "suggestion" or another kind of shortcut. */
    public String type;
    public String packageName;
    /** The flattened component the shortcut opens, or null. */
    public String componentName;
    public String iconUri;
    public String plainLabel;

    public SesameShortcut(String type, String packageName, String componentName, String iconUri, String plainLabel) {
        this.type = type;
        this.packageName = packageName;
        this.componentName = componentName;
        this.iconUri = iconUri;
        this.plainLabel = plainLabel;
    }
}
