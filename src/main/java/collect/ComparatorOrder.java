/*
 * Adapts any Comparator to the Order type; compare hands both arguments over unchanged, so its
 * sign and exceptions pass through.
 */
package collect;

import java.util.Comparator;

/** An Order over a plain Comparator. */
public final class ComparatorOrder extends Order {

    private final Comparator comparator;

    public ComparatorOrder(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
