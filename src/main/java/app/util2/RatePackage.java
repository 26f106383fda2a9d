/*
 * Creates handler-wrapping functions and runs undelivered-element handlers, merging any handler
 * failure into one exception.
 */
package app.util2;

import app.failures.WrappedRemoteException;
import app.remote.session.RequestTraceFunction;
import app.strings.NumberUtils;
import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class RatePackage {
    public static final RequestTraceFunction createElementCollector(Function1 function1, Object obj, CoroutineContext coroutineContext) {
        return new RequestTraceFunction(4, function1, obj, coroutineContext);
    }

    /**
     * If the handler throws and no exception was passed in, or the passed one already has that
     * throwable as its cause, a new wrapped exception is returned. Otherwise the throwable is
     * added as suppressed to the passed exception, which is returned, just as it is on success.
     */
    public static final WrappedRemoteException invokeUndeliveredHandler(Function1 function1, Object obj, WrappedRemoteException wrappedRemoteException) {
        try {
            function1.invoke(obj);
        } catch (Throwable th) {
            if (wrappedRemoteException == null || wrappedRemoteException.getCause() == th) {
                return new WrappedRemoteException(17, NumberUtils.concat("Exception in undelivered element handler for ", obj), th);
            }
            ExceptionsKt.addSuppressed(wrappedRemoteException, th);
        }
        return wrappedRemoteException;
    }
}
