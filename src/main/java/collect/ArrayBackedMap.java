package collect;

import java.util.LinkedHashMap;

/**
 * A map read from a flat array of key/value pairs, in their order.
 */
public final class ArrayBackedMap extends LinkedHashMap {

    private ArrayBackedMap(int size) {
        super(size * 2);
    }

    public static ArrayBackedMap create(int size, Object[] keysAndValues) {
        ArrayBackedMap map = new ArrayBackedMap(size);
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[i * 2];
            if (map.put(key, keysAndValues[i * 2 + 1]) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return map;
    }
}
