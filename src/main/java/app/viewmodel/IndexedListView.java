/*
 * Iterator view over a CallbackHandle that takes its size from the list when created and reads
 * each element through source.get.
 */
package app.viewmodel;

public final class IndexedListView extends IndexedIterator {
    public final CallbackHandle source;

    public IndexedListView(CallbackHandle list, int position) {
        super(list.size(), position);
        this.source = list;
    }

    @Override
    public final Object get(int index) {
        return this.source.get(index);
    }
}
