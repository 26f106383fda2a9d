/*
 * A weak reference that also carries an ImageAction and is enqueued on the given queue once its
 * referent is collected.
 */
package app.image;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class CleanupReference extends WeakReference<Object> {
    public final ImageAction reader;

    public CleanupReference(final ImageAction headersReader, final Object object, final ReferenceQueue referenceQueue) {
        super(object, referenceQueue);
        reader = headersReader;
    }
}
