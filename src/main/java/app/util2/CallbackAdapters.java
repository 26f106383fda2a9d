package app.util2;

import actions.ActionAdapter;
import adapters.ErrorConsumer;
import callbacks.Action;
import io.reactivex.rxjava3.functions.Consumer;
import app.factory.FactoryLambda;
import app.graphql.ReflectionFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import viewmodel.DefaultCallbacks;

/**
 * Each method maps its known no-op marker to a shared default and wraps any other non-null
 * function. A null function is returned as null, not wrapped.
 */
public abstract class CallbackAdapters {
    public static final Consumer asConsumer(final Function1 function1) {
        return function1 == ReflectionFunction.IGNORE_RESULT_HANDLER ? DefaultCallbacks.DEFAULT_CONSUMER
                : (Consumer) ((function1 != null) ? new ErrorConsumer(function1) : function1);
    }

    /**
     * The marker checked here is FactoryLambda.CREATOR_9, not one of the ReflectionFunction
     * handlers.
     */
    public static final Action asSupplier(final Function0 function0) {
        return function0 == FactoryLambda.CREATOR_9 ? DefaultCallbacks.DEFAULT_ACTION
                : (Action) ((function0 != null) ? new ActionAdapter(function0) : function0);
    }

    public static final Consumer asConsumerAlt(final Function1 function1) {
        return function1 == ReflectionFunction.IGNORE_ERROR_HANDLER ? DefaultCallbacks.DEFAULT_ERROR_CONSUMER
                : (Consumer) ((function1 != null) ? new ErrorConsumer(function1) : function1);
    }
}
