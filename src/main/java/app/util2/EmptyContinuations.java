/*
 * Shared zero-length Continuation array for anywhere an empty array is needed.
 */
package app.util2;

import kotlin.coroutines.Continuation;

public abstract class EmptyContinuations {
    public static final Continuation[] EMPTY = new Continuation[0];
}
