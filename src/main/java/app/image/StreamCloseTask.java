/*
 * Closes an AsyncFrameSink passed in as Object: first its sink, then its channel, skipping either
 * if null. Each close has its own try block, so a failure closing the sink still lets the channel
 * be closed. Each IOException goes to the exception handler as a ClientTransport.
 */
package app.image;

import app.io.DataBuffer;
import app.transport.AsyncFrameSink;
import app.transport.ClientTransport;
import app.transport.TransportExceptionHandler;

import java.io.IOException;

/** Closes a sink's underlying resources, reporting failures to its exception handler. */
public final class StreamCloseTask  implements Runnable {

    public final Object stream;

    public StreamCloseTask(final Object stream) {
        this.stream = stream;
    }

    @Override
    public final void run() {

        AsyncFrameSink mh2Stream=(AsyncFrameSink) stream;
        DataBuffer source=mh2Stream.buffer;
        TransportExceptionHandler connection=mh2Stream.exceptionHandler;
        // A null buffer throws NullPointerException here, before anything is closed.
        source.getClass();
        try {
            if ( mh2Stream.sink != null) {
                mh2Stream.sink.close();
            }
        } catch (IOException e) {
            ((ClientTransport)connection).onException(e);
        }


        try {
            if ( ((AsyncFrameSink)stream).channel != null) {
                ((AsyncFrameSink)stream).channel.close();
            }
        } catch (IOException e) {
            ((ClientTransport)connection).onException(e);
        }

    }
}
