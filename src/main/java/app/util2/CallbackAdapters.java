/*
 * Converts Kotlin function objects into RxJava callback types. A shared sentinel function maps
 * directly to one of RxJava's built-in callbacks, a non-null function is wrapped in an adapter,
 * and null passes through as null.
 */
package app.util2;

import adapters.ActionAdapter;
import adapters.ErrorConsumer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import app.factory.FactoryLambda;
import app.graphql.ReflectionFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.rxjava3.internal.functions.Functions;

public abstract class CallbackAdapters {
    public static final <T> Consumer<T> asConsumer(final Function1<? super T, Unit> function1) {
        // The identity check against the sentinel runs first, so no adapter is allocated for it; a
        // null function reaches the cast and is returned as null.
        return (Object) function1 == ReflectionFunction.IGNORE_RESULT_HANDLER ? Functions.emptyConsumer()
                : (Consumer) ((function1 != null) ? new ErrorConsumer(function1) : function1);
    }

    public static final Action asSupplier(final Function0<Unit> function0) {
        return (Object) function0 == FactoryLambda.CREATOR_9 ? Functions.EMPTY_ACTION
                : (Action) ((function0 != null) ? new ActionAdapter(function0) : function0);
    }

    public static final Consumer<Throwable> asConsumerAlt(final Function1<? super Throwable, Unit> function1) {
        // Unlike asConsumer, the sentinel here maps to RxJava's missing-error consumer rather than
        // the empty one, so a stream given no real error handler keeps RxJava's default error
        // handling.
        return (Object) function1 == ReflectionFunction.IGNORE_ERROR_HANDLER ? Functions.ON_ERROR_MISSING
                : (Consumer) ((function1 != null) ? new ErrorConsumer(function1) : function1);
    }
}
