/*
 * Fallback handler that accepts every request and then always fails in `load` with an
 * IllegalStateException naming the request.
 */
package app.image;

public final class UnknownRequestHandler extends RequestHandler {
    
    @Override
    public final boolean canHandleRequest(final ImageRequest data) {
        return true;
    }
    
    @Override
    public final Http2Stream load(final ImageRequest request, final int networkPolicy) {
        throw new IllegalStateException("Unrecognized type of request: " + request);
    }
}
