/*
 * Holds five constant int arrays of identifiers and nothing else. The class is abstract and has no
 * methods, so the arrays are only read through their static names. The value 16842960 appears in
 * both attrsPrimary and attrsQuinary.
 */
package app.attrs;

public abstract class AttrResources {

    public static final int[] attrsPrimary = {
            16842960,
            2130968992,
            2130969047,
            2130969058,
            2130969259,
            2130969572,
            2130969573,
            2130969574,
            2130969575,
            2130969576,
            2130969615
    };
    public static final int[] attrsSecondary = {
            16842755,
            16843245,
            2130968642,
            2130969527};
    public static final int[] attrsTertiary = {
            16844014,
            2130968578,
            2130969452,
            2130969947
    };
    public static final int[] attrsQuaternary = {
            2130969720
    };
    public static final int[] attrsQuinary = {
            16842753,
            16842960,
            2130969622
    };

}
