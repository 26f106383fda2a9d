package spec;

import encoding.DefaultEncoder;
import javax.inject.Provider;

/**
 * Gives the Encoder that the card form encodes its posted parameters with.
 */
public final class KeySpec implements Provider {
    /** 2, the only kind built (SigningConstants), and any other kind give a new DefaultEncoder. */
    public final int kind;

    public KeySpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new DefaultEncoder();
    }
}
