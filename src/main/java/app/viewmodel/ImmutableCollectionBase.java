/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException. Both toArray
 * forms rely on subclass hooks that expose either a backing-array slice or a copy routine.
 */
package app.viewmodel;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {

    public static final Object[] EMPTY_ARRAY;

    abstract int copyElements(Object[] dst, int offset);

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    abstract int startOffset();

    abstract int endOffset();

    abstract Object[] backingArray();

    @Override
    public final Object[] toArray() {
        // Passing the zero-length EMPTY_ARRAY sends any non-empty collection down the allocation
        // path, while an empty one gets EMPTY_ARRAY itself back.
        return this.toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int size = this.size();
        int length = array.length;
        if (length < size) {
            Object[] backing = this.backingArray();
            if (backing != null) {
                // Copying with array.getClass() keeps the caller's runtime element type; the slice
                // from startOffset to endOffset has to span exactly size elements.
                return Arrays.copyOfRange(backing, this.startOffset(), this.endOffset(), array.getClass());
            }
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
            this.copyElements(array, 0);
            return array;
        } else {
            if (length > size) {
                // A larger array gets null just past the last element, as Collection.toArray
                // requires. For example, size 3 with length 5 puts elements at 0 to 2 and null at
                // 3, and leaves index 4 untouched.
                array[size] = null;
            }
            this.copyElements(array, 0);
            return array;
        }
    }

    @Override
    public final boolean remove(Object obj) {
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

    static {
        EMPTY_ARRAY = new Object[0];
    }
}
