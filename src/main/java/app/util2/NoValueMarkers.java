/*
 * Holds one shared DecisionState labeled "NO_VALUE", built with 1.
 */
package app.util2;

import app.state.DecisionState;

public abstract class NoValueMarkers {

    public static final DecisionState NO_VALUE_MARKER = new DecisionState("NO_VALUE", 1);
}
