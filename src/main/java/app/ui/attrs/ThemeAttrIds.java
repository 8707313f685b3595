/*
 * Holds two fixed arrays of attribute resource ids, 18 in themeAttrs and 12 in styleableAttrs,
 * with no code of their own. Each array is in ascending order. Any code that reads an attribute by
 * its index depends on that order, so inserting or reordering ids shifts every later index.
 */
package app.ui.attrs;

public final class ThemeAttrIds {
    public static final int[] themeAttrs = {
            2130903935,
            2130903936,
            2130903940,
            2130903941,
            2130903942,
            2130903943,
            2130903944,
            2130903945,
            2130903965,
            2130903978,
            2130903981,
            2130903982,
            2130903983,
            2130903984,
            2130903985,
            2130903986,
            2130903987,
            2130903990
    };
    /**
     * Values ascend from first to last; a new id has to go in its sorted place to keep that order.
     */
    public static final int[] styleableAttrs = {
            16842948,
            16842987,
            16842993,
            2130903450,
            2130903451,
            2130903452,
            2130903453,
            2130903454,
            2130903600,
            2130903880,
            2130903924,
            2130903993
    };
}
