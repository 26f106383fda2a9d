package collect;

import java.util.Comparator;

/** A comparator that the map builders can reorder pairs with. */
public abstract class Order implements Comparator {
}
