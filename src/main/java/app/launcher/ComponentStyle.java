/*
 * Abstract base for a component style. It holds a style attribute id and a resource id (both start
 * at -1), a tag and a style map. Subclasses supply inflation from XML attributes, new instances,
 * and how values and flags are applied.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract
class ComponentStyle {
    public int styleAttrId = -1;
    public int styleResId = -1;
    public String tag = null;
    public HashMap styleMap;

    public ComponentStyle copyFrom(ComponentStyle that) {

        this.styleAttrId = that.styleAttrId;
        this.styleResId = that.styleResId;
        this.tag = that.tag;
        // Only the reference is assigned, so both styles share one map and changes made through
        // either are seen by the other.
        this.styleMap = that.styleMap;

        return this;
    }

    public abstract void inflate(Context context, AttributeSet attrs);

    public abstract ComponentStyle newInstance();

    public abstract void applyStyles(HashMap values);

    public void onStylesChanged(HashMap styles) {

    }

    public abstract void applyFlags(HashSet flags);
}
