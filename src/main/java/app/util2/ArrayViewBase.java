/*
 * Read-only collection base whose elements sit in a range of an array that subclasses expose
 * through backingArray, startIndex, endIndex and copyInto. toArray copies the range straight from
 * the backing array when it can, or else lets copyInto fill a caller-supplied or new array. Every
 * mutator is final and throws UnsupportedOperationException.
 */
package app.util2;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayViewBase extends AbstractCollection implements Serializable {
    /**
     * Zero-length array that toArray() passes down, so its result is typed Object[]. For an empty
     * collection this same shared array is what comes back.
     */
    public static final Object[] EMPTY_ARRAY;

    abstract Object[] backingArray();

    abstract int copyInto(Object[] target);

    abstract int endIndex();

    abstract int startIndex();

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] target) {
        Object[] result;
        int size = size();
        // Example: with size 3, a target of length 5 is reused and slot 3 set to null, while a
        // target of length 1 gets a fresh array unless a backing array can be copied.
        if (target.length < size) {
            result = backingArray();
            if (result != null) {
                // The copy takes the target's runtime array class, so a String[] target yields a
                // String[].
                return Arrays.copyOfRange(result, startIndex(), endIndex(), target.getClass());
            }
            result = (Object[]) Array.newInstance(target.getClass().getComponentType(), size);
        } else {
            result = target;
            if (target.length > size) {
                target[size] = null;
            }
        }
        copyInto(result);
        return result;
    }

    static {
        Object[] toArray = new Object[0];
        EMPTY_ARRAY = toArray;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
