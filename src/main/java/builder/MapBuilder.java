package builder;

import java.util.Arrays;

/**
 * Collects key/value pairs into one flat array (key at 2*i, value at 2*i+1) for collect.ArrayBackedMap.
 */
public final class MapBuilder {

    public Object valueComparator;
    public Object entries;
    public int size;
    public boolean entriesUsed;

    public MapBuilder(int expectedSize) {
        this.entries = new Object[Math.max(expectedSize, 4) * 2];
    }

    public MapBuilder put(Object key, Object value) {
        Object[] array = (Object[]) entries;
        if ((size + 1) * 2 > array.length || entriesUsed) {
            entries = array = Arrays.copyOf(array, Math.max(array.length * 2, (size + 1) * 2));
            entriesUsed = false;
        }
        array[size * 2] = key;
        array[size * 2 + 1] = value;
        size++;
        return this;
    }
}
