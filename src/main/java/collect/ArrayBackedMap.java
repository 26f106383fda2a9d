package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An unmodifiable map read from a flat array of key/value pairs, in their order.
 */
public final class ArrayBackedMap {

    private ArrayBackedMap() {
    }

    public static Map create(int size, Object[] keysAndValues) {
        Map map = new LinkedHashMap(size * 2);
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[i * 2];
            if (map.put(key, keysAndValues[i * 2 + 1]) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return Collections.unmodifiableMap(map);
    }
}
