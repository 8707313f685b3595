/*
 * Puts four name-to-integer entries into the given map: name0 to enum_int_value, altName1 to
 * mapCase, name2 to val1 and name3 to val2. Equal names replace earlier values.
 */
package util.parse;

import java.util.HashMap;

/////////////////////////////////////////////////////////////////////
// Static Functions
/////////////////////////////////////////////////////////////////////
public final class ValueMapHelper {

    public static void putEntries(int enum_int_value, HashMap map_instance, String name0, int mapCase, String altName1, int val1, String name2, int val2, String name3) {
        map_instance.put(name0, enum_int_value);
        map_instance.put(altName1, mapCase);
        map_instance.put(name2, val1);
        map_instance.put(name3, val2);
    }

}
