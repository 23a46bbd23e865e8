/*
 * Two static int arrays of attribute ids; the second starts with the platform layout_gravity
 * attribute.
 */
package app.resources;

public abstract class ResourceIds {

    public static final int[] themeAttrs = new int[]{2130969025, 2130969330};
    public static final int[] checkableAttrs = new int[]{android.R.attr.layout_gravity, 2130969036, 2130969037, 2130969038, 2130969083, 2130969092, 2130969093};
}
