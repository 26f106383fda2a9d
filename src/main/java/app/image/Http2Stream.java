/*
 * Serves three unrelated roles chosen by constructor: a parsed status response, flow control for a
 * ClientTransport, or an image load result. The untyped fields `sink`, `flowControl`, `transport`
 * and `windowSize` hold different values per role, and the methods cast them. So `onData`,
 * `setInitialWindowSize`, `windowUpdate` and `drainWrites` work only on an instance built from a
 * transport and writer. In that role, `onData` sends what fits in a stream's window and queues the
 * rest. `windowUpdate` and `drainWrites` later move queued bytes out as windows grow, flushing the
 * frame output whenever something was written.
 */
package app.image;

import android.graphics.Bitmap;

import app.framing.FrameOutput;
import app.io.DataBuffer;
import app.io.DataSource;
import app.transport.ClientTransport;
import app.transport.StreamFlowState;
import app.transport.TransportFrameWriter;
import app.transport.TransportStream;
import app.util2.Preconditions;
import beacon.ResponseType;
import beacon.ScanStatus;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class Http2Stream {
    public final Object sink;
    public final Object flowControl;
    public final Object transport;
    public int windowSize;

    /**
     * Parses a status response: a 5-character type, a 3-digit length and a trailing status code of that length.
     */
    public Http2Stream(byte[] bytes) {
        this.transport = bytes;
        Object responseType = null;
        Object scanStatus = null;
        try {
            // Only UnsupportedEncodingException is caught; a bad type name, short text or
            // non-numeric digits throw out of the constructor.
            String text = new String(bytes, "UTF-8");
            responseType = ResponseType.valueOf(text.substring(0, 5));
            // Characters 5 to 7 give how many trailing characters hold the status code; for text
            // ending in "001…2", windowSize is 1 and the code is 2.
            windowSize = Integer.parseInt(text.substring(5, 8));
            int statusCode = Integer.parseInt(text.substring(text.length() - windowSize, text.length()));
            // Code 0 maps to OPENED, 1 to FAILED, 2 to UNSUPPORTED_VERSION, 3 to TOO_FAR and
            // anything else to null.
            scanStatus = statusCode != 0
                    ? statusCode != 1 ? statusCode != 2 ? statusCode != 3 ? null : ScanStatus.TOO_FAR : ScanStatus.UNSUPPORTED_VERSION
                    : ScanStatus.FAILED : ScanStatus.OPENED;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        this.sink = responseType;
        this.flowControl = scanStatus;
    }

    public Http2Stream(ClientTransport transport, TransportFrameWriter sink) {
        Preconditions.checkNotNullValue(transport, "transport");
        this.transport = transport;
        this.sink = sink;
        // New streams and the connection both start from this 65535-byte window until
        // `setInitialWindowSize` changes it.
        windowSize = 65535;
        // The connection-level state is built with 0 where per-stream states get their stream.
        flowControl = new StreamFlowState(this, 0, windowSize);
    }

    public Http2Stream(Bitmap bitmap, DataSource source, ToggleState loadedFrom, int exifOrientation) {
        final boolean isImgSet = bitmap != null;
        boolean isSourceSet = source != null;
        // Exactly one of bitmap and source must be set.
        if (isImgSet == isSourceSet) throw new AssertionError();
        this.sink = bitmap;
        this.flowControl = source;
        StringBuilder builder = ImageUtils.BUILDER;
        // In the image role, `transport` holds where the data was loaded from and `windowSize`
        // holds the EXIF orientation.
        this.transport = loadedFrom;
        this.windowSize = exifOrientation;
    }

    public Http2Stream(DataSource source, ToggleState loadedFrom) {
        // `checkSource` runs before delegation, so a null source gives NullPointerException rather
        // than the AssertionError from the both-null check.
        this(null, checkSource(source), loadedFrom, 0);
    }

    private static DataSource checkSource(DataSource source) {
        StringBuilder builder = ImageUtils.BUILDER;
        if (source == null) {
            throw new NullPointerException("source == null");
        }
        return source;
    }

    /**
     * Writes data for a stream, queuing whatever does not fit in the flow-control window.
     */
    public final void onData(boolean inFinished, int streamId, DataBuffer assBuffer, boolean read) {
        Preconditions.checkNotNullValue(assBuffer, "source");
        ClientTransport assServer = (ClientTransport) transport;
        TransportStream stream = null;
        // The stream table is read under the transport's lock; an unknown or already removed
        // stream id makes the data silently dropped below.
        synchronized (assServer.lock) {
            stream = (TransportStream) assServer.streams.get(streamId);
        }

        if (stream == null) {
            return;
        }

        StreamFlowState flowController = flowControlOf(stream);
        int window = flowController.writableWindow();
        // True when earlier bytes are still queued; new data must then go behind them to keep
        // order.
        boolean finished = flowController.hasPendingData();
        int size = (int) assBuffer.size;
        // Example: window 100, nothing queued, 250 bytes arrive. 100 are written now without
        // end-of-stream and whatever the buffer still holds moves to the pending buffer.
        if (finished || window < size) {
            // Write what fits now and queue the rest behind any pending data.
            if (!finished && window > 0) {
                flowController.write(window, assBuffer, false);
            }
            // Size is read again after the partial write, so only what the write left behind is
            // queued.
            int skipped = (int) assBuffer.size;
            flowController.pendingBuffer.write(assBuffer, skipped);
            // The end-of-stream flag is kept and sent later with the last queued bytes by
            // `windowUpdate` or `drainWrites`.
            flowController.endOfStreamPending |= inFinished;
        } else {
            flowController.write(size, assBuffer, inFinished);
        }
        if (read) {
            try {
                ((FrameOutput) sink).flush();
            } catch (IOException e) {
                // A flush failure becomes an unchecked exception for the caller.
                throw new RuntimeException(e);
            }
        }
    }

    public final boolean setInitialWindowSize(int windowSize) {
        // Only negative sizes are rejected; zero is allowed.
        if (windowSize < 0) {
            throw new IllegalArgumentException(ReceiptUtils.concat("Invalid initial window size: ", windowSize));
        }
        // The delta may be negative. Moving from 65535 to 100000 adds 34465 to every active
        // stream's window; the return value reports whether windows grew. The connection window in
        // `flowControl` is not changed.
        int delta = windowSize - this.windowSize;
        this.windowSize = windowSize;
        for (TransportStream stream : ((ClientTransport) transport).activeStreams()) {
            StreamFlowState flowController = (StreamFlowState) stream.flowState;
            if (flowController == null) {
                // A stream with no state yet gets a fresh one at the new size instead of the
                // delta.
                stream.flowState = new StreamFlowState(this, stream, this.windowSize);
            } else {
                // Update stream's send window size.
                flowController.incrementWindow(delta);
            }
        }
        return delta > 0;
    }

    /** Returns the stream's flow state, creating it on first use. */
    public final StreamFlowState flowControlOf(TransportStream stream) {
        // Streams created lazily take the current initial window size, so one first touched after
        // a resize starts at the new size.
        StreamFlowState flowController = (StreamFlowState) stream.flowState;
        if (flowController == null) {
            flowController = new StreamFlowState(this, stream, windowSize);
            stream.flowState = flowController;
        }
        return flowController;
    }

    public final void windowUpdate(TransportStream stream, int delta) {
        if (stream == null) {
            // Update the connection's window and write any pending frames for all streams.
            StreamFlowState connectionFlowController = (StreamFlowState) flowControl;
            connectionFlowController.incrementWindow(delta);
            drainWrites();
        } else {
            // Update the stream window and write any pending frames for the stream.
            StreamFlowState flowController = flowControlOf(stream);
            flowController.incrementWindow(delta);
            int window = flowController.writableWindow();
            // `window` bounds the whole loop; `written` is subtracted from it at the end of each
            // pass.
            int writable = Math.min(window, flowController.writableWindow());
            int written = 0;
            int frames = 0;
            while (flowController.hasPendingData() && writable > 0) {
                DataBuffer source = flowController.pendingBuffer;
                long pending = source.size;
                // The pending buffer is written in full with the stored end-of-stream flag when it
                // fits; otherwise only `writable` bytes go out without it. Example: window 100 and
                // 250 pending writes 100, then `writable` drops to 0 and the loop stops.
                if (writable >= pending) {
                    int toWrite = (int) pending;
                    written += toWrite;
                    flowController.write(toWrite, source, flowController.endOfStreamPending);
                } else {
                    written += writable;
                    flowController.write(writable, source, false);
                }
                frames++;
                writable = Math.min(window - written, flowController.writableWindow());
            }
            // The output is flushed only when at least one frame was written.
            if (frames > 0) {
                try {
                    ((FrameOutput) sink).flush();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public final void drainWrites() {

        ClientTransport connection = (ClientTransport) transport;
        TransportStream[] streams = connection.activeStreams();
        // A local copy of the connection window is handed out as an allocation budget across
        // streams.
        int connectionWindow = ((StreamFlowState) flowControl).window;
        // Iterate until we've either exhausted the window or no stream has data left to allocate.
        for (int numStreams = streams.length; numStreams > 0 && connectionWindow > 0; ) {
            // Split the connection window evenly across the remaining streams.
            int bytesForEachStream = (int) Math.ceil((float) connectionWindow / numStreams);

            int remainingStreams = 0;
            for (int i = 0; i < numStreams && connectionWindow > 0; ++i) {
                TransportStream stream = streams[i];
                StreamFlowState streamWindow = flowControlOf(stream);

                // Try to make progress sending bytes of each stream.
                int streamMaxWrite = Math.max(0, Math.min(streamWindow.window,
                        (int) streamWindow.pendingBuffer.size)) - streamWindow.allocatedBytes;
                int streamRequested = Math.min(connectionWindow, Math.min(streamMaxWrite, bytesForEachStream));
                if (streamRequested > 0) {
                    // Reserve these bytes of the connection window for this stream.
                    streamWindow.allocatedBytes += streamRequested;
                    connectionWindow -= streamRequested;
                }

                // Collapse the array of streams to only those with data left to allocate.
                if (Math.max(0, Math.min(streamWindow.window,
                        (int) streamWindow.pendingBuffer.size)) - streamWindow.allocatedBytes > 0) {
                    // Streams are compacted in place toward the front of the array, so the next
                    // pass only visits streams that can still use bytes.
                    streams[remainingStreams++] = stream;
                }
            }
            numStreams = remainingStreams;
        }

        // Loop through all streams and frame any allocated bytes that fit within the flow-control
        // window.
        boolean fullFlush = false;
        for (TransportStream stream : connection.activeStreams()) {
            StreamFlowState streamWindow = flowControlOf(stream);
            int streamBytesToWrite = streamWindow.allocatedBytes;
            // Each stream writes at most its allocation, further capped by its current writable
            // window.
            int maxBytesToWrite = Math.min(streamBytesToWrite, streamWindow.writableWindow());
            int bytesWritten = 0;

            // Write until the flow-control window is exhausted
            while (streamWindow.hasPendingData() && maxBytesToWrite > 0) {
                DataBuffer source = streamWindow.pendingBuffer;
                long pending = source.size;
                if (maxBytesToWrite >= pending) {
                    int toWrite = (int) pending;
                    bytesWritten += toWrite;
                    streamWindow.write(toWrite, source, streamWindow.endOfStreamPending);
                } else {
                    bytesWritten += maxBytesToWrite;
                    streamWindow.write(maxBytesToWrite, source, false);
                }
                maxBytesToWrite = Math.min(streamBytesToWrite - bytesWritten, streamWindow.writableWindow());
                fullFlush = true;
            }

            // Allocations last for one drain only, so they are cleared whether or not they were
            // fully written.
            streamWindow.allocatedBytes = 0;
        }


        // A single flush covers every stream that wrote anything in this drain.
        if (fullFlush) {
            try {
                ((FrameOutput) sink).flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

}
