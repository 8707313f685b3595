/*
 * Sorted map that refuses duplicate keys. Its put throws a RuntimeException whose text is
 * duplicatePriorityMessage formatted with the key, instead of replacing the existing value.
 */
package util.sorted;

import java.util.TreeMap;

public final class PriorityTreeMap<K, V> extends TreeMap<K, V> {

    public String duplicatePriorityMessage = "More than one interceptors use same priority [%s]";

    /**
     * Overrides TreeMap's default behavior to not overwrite existing
     * key-value mappings.
     */
    @Override
    public final V put(K key, V value) {
        if (containsKey(key)) {
            throw new RuntimeException(String.format(duplicatePriorityMessage, key));
        }
        return super.put(key, value);
    }

}
