/*
 * Value key pairing a KeyComponent with an Integer index, both taken from a CompositeKeyBuilder,
 * with equals and hashCode based on them.
 */
package app.viewmodel;

import app.keys.CompositeKeyBuilder;
import app.util2.Equality;
import java.util.Arrays;

public final class CompositeKey {
    public final KeyComponent key;
    public final Integer index;

    /**
     * Fields are cast from the builder, so a builder value of another type throws
     * ClassCastException here.
     */
    public CompositeKey(CompositeKeyBuilder builder) {
        this.key = (KeyComponent)builder.key;
        this.index = (Integer)builder.index;
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(!(object instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey)object;
        return Equality.equal(this.key, other.key) && Equality.equal(this.index, other.index) && Equality.equal(null, null) && Equality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over key, index and two null slots, so keys equal under equals get the
        // same hash.
        return Arrays.hashCode(new Object[]{this.key, this.index, null, null});
    }
}
