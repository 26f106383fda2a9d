/*
 * Holds two shared DecisionState markers, "NONE" and "PENDING", and wraps values in MutableValue,
 * putting NullSymbols.NULL in place of a null input.
 */
package app.util2;

import app.flow.MutableValue;
import app.state.DecisionState;

import java.io.Serializable;

public abstract class StateMarkers {

    public static final DecisionState NONE_MARKER = new DecisionState("NONE", 1);

    public static final DecisionState PENDING_MARKER = new DecisionState("PENDING", 1);

    public static final MutableValue wrapValue(Serializable serializable) {
        Object obj;
        if (serializable == null) {
            obj = NullSymbols.NULL;
        } else {
            obj = serializable;
        }
        return new MutableValue(obj);
    }
}
