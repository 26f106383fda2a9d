/*
 * Iterator over an ArrayViewList that starts at a given index and reads each position through the
 * list's get.
 */
package app.util2;

public final class ListWindowView extends IndexedIterator {
    public final ArrayViewList source;

    public ListWindowView(ArrayViewList list, int index) {
        super(list.size(), index);
        this.source = list;
    }

    @Override
    public final Object elementAt(int index) {
        return this.source.get(index);
    }
}
