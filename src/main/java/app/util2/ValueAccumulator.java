package app.util2;

import java.util.ArrayList;

public abstract class ValueAccumulator {
    // Returns the value itself, or a list collecting all values once there is more than one.
    public static final Object append(Object current, Object value) {
        if (current != null) {
            // An ArrayList passed as the first value is later treated as the collection and grown
            // in place.
            if (current instanceof ArrayList) {
                ((ArrayList) current).add(value);
                return current;
            }
            ArrayList list = new ArrayList(4);
            list.add(current);
            list.add(value);
            return list;
        }
        return value;
    }
}
