/*
 * Abstract hook that maps a string key and a list to a resulting list.
 */
package app.util2;

import java.util.List;

public abstract class Resolver {
    public abstract List resolve(String key, List list);
}
