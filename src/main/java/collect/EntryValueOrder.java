/*
 * Compares two Map.Entry objects by their values under a wrapped Order, ignoring keys.
 */
package collect;

import java.util.Map;

/** Orders map entries by their values. */
public final class EntryValueOrder extends Order {

    private final Order order;

    public EntryValueOrder(Order order) {
        this.order = order;
    }

    @Override
    public int compare(Object a, Object b) {
        // Arguments that are not Map.Entry fail the casts with ClassCastException.
        return order.compare(((Map.Entry) a).getValue(), ((Map.Entry) b).getValue());
    }
}
