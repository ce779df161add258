/*
 * Holds one shared table of twelve int values in the public array ATTRS.
 */
package app.theme;

public abstract class ThemeAttrs {

    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969087, 2130969088, 2130969089, 2130969090,
            2130969091, 2130969263, 2130969616, 2130969703, 2130969718};

}
