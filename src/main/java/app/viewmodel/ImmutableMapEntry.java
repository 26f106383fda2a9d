/*
 * Map entry whose key and value are fixed at construction; setValue always throws
 * UnsupportedOperationException, so the pair never changes.
 */
package app.viewmodel;

import java.io.Serializable;

public final class ImmutableMapEntry extends ToggleState implements Serializable {

    public final Object key;
    public final Object value;

    public ImmutableMapEntry(Object key, EntryValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }
}
