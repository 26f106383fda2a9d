/*
 * Base type for dispatchers that take one payload per dispatch call.
 */
package app.viewmodel;

public abstract class Dispatcher {

    public abstract void dispatch(events.Payload payload);
}
