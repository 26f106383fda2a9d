/*
 * Builder that fills the inherited contents array and turns it into an ArrayImmutableList.
 */
package app.viewmodel;

import java.util.Collection;
import java.util.Iterator;

public final class ListBuilder2 extends ArrayBuilderBase {
    public final void addAll(Collection collection) {
        if (collection instanceof Collection) {
            int size = collection.size();
            int n = this.size + size;
            // Capacity grows once to the combined size; an ImmutableCollectionBase then copies its
            // elements straight into contents and returns the new size, skipping per-element add.
            ensureCapacity(n);
            if (collection instanceof ImmutableCollectionBase) {
                this.size = ((ImmutableCollectionBase) collection).copyElements(contents, this.size);
                return;
            }
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            add(it.next());
        }
    }

    public final ArrayImmutableList build() {
        built = true;
        Object[] elements = contents;
        int count = this.size;
        IndexedListView emptyView = CallbackHandle.EMPTY_VIEW;
        // An empty builder gives the shared EMPTY list; otherwise the list is created from
        // contents and the current count, after built is set.
        return count == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(elements, count);
    }
}
