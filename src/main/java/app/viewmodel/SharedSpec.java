/*
 * Holds one shared CardComparator, created with argument 1 during class initialization.
 */
package app.viewmodel;

import app.compare.CardComparator;

public abstract class SharedSpec {
    public static final CardComparator DEFAULT_SPEC;

    static {
        DEFAULT_SPEC = new CardComparator(1);
    }
}
