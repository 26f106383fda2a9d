/*
 * Base for an outbound message stream that passes compressor settings, flushes and message writes
 * on to a payload framer that each subclass supplies through getCompressor. Flushes and writes are
 * dropped once the framer reports closed, and every message stream handed to writeMessage is
 * closed afterwards.
 */
package app.util2;

import java.io.InputStream;

public abstract class AbstractMessageStream implements transport.OutboundStream {
    /**
     * The int argument is not stored anywhere.
     */
    public AbstractMessageStream(int i) {
    }

    public abstract transport.PayloadFramer getCompressor();

    public abstract boolean canWrite(transport.StreamState abstractStream);

    @Override
    public void setCompressor(rpc.PayloadCompressor kVar) {
        transport.PayloadFramer streamCompressor = getCompressor();
        Preconditions.checkNotNull(kVar, "compressor");
        streamCompressor.setCompressor(kVar);
    }

    @Override
    public void flush() {
        if (!getCompressor().isClosed()) {
            getCompressor().flush();
        }
    }

    public abstract void setup(transport.StreamState abstractStream);

    @Override
    public void writeMessage(InputStream inputStream) {
        Preconditions.checkNotNull(inputStream, "message");
        try {
            // If the framer is already closed, the message is skipped without error but is still
            // closed below.
            if (!getCompressor().isClosed()) {
                getCompressor().writePayload(inputStream);
            }
        } finally {
            // This runs whether the payload was written, skipped or failed, so the caller gives up
            // ownership of the stream by calling this method.
            transport.TransportUtils.closeQuietly(inputStream);
        }
    }
}
