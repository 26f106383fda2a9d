/*
 * Top-level entry point that encodes one EncodedPayload into a byte stream. Each call wraps the
 * stream, both encoder maps and the fallback encoder in a new StreamEncoder, then hands that
 * context to the encoder registered for EncodedPayload.
 */
package app.util2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder {
    public final Map encoders;
    public final Map fieldEncoders;
    public final encoding.ReceiptConsumer fallbackEncoder;

    public ProtobufEncoder(HashMap map, HashMap map2, encoding.ReceiptConsumer fallbackEncoder) {
        this.encoders = map;
        this.fieldEncoders = map2;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(payload.EncodedPayload transactions, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        protoencoding.StreamEncoder context = new protoencoding.StreamEncoder(byteArrayOutputStream, this.encoders, this.fieldEncoders, this.fallbackEncoder);
        // The lookup uses the exact EncodedPayload class as the key, so an encoder registered
        // under a superclass or interface is not found and the call throws.
        encoding.ObjectEncoder encoder = (encoding.ReceiptConsumer) this.encoders.get(payload.EncodedPayload.class);
        if (encoder != null) {
            encoder.encode(transactions, context);
            return;
        }
        throw new encoding.EncodingException("No encoder for " + String.valueOf(payload.EncodedPayload.class));
    }
}
