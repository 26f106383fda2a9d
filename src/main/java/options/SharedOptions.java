package options;

import crypto.Decryptor;
import javax.inject.Provider;

/**
 * Gives the Decryptor that AppPreferences reads the stored token with.
 */
public final class SharedOptions implements Provider {
    /** 3, the only kind built (SharedOptionsHolder), and any other kind give a new Decryptor. */
    public final int kind;

    public SharedOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new Decryptor();
    }
}
