/*
 * Collects encoders keyed by class into maps, with a shared fallback encoder instance.
 */
package app.util2;

import java.util.HashMap;

public final class EncoderRegistry implements encodingconfig.ConfigBuilder {
    public final HashMap encoders = new HashMap<>();
    public final HashMap lazyEncoders = new HashMap<>();
    public final FallbackEncoder fallback = FallbackEncoder.INSTANCE;

    @Override
    public final encodingconfig.ConfigBuilder register(Class cls, encoding.ReceiptConsumer encoder) {
        this.encoders.put(cls, encoder);
        // Removing any lazy entry for the same class makes this eager registration the one that
        // applies. Registering a class again replaces the earlier encoder, and the method returns
        // this so calls can be chained.
        this.lazyEncoders.remove(cls);
        return this;
    }
}
