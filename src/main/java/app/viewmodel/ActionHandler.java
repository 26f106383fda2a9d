/*
 * Base type for handlers that take one action per call to handle.
 */
package app.viewmodel;

public abstract class ActionHandler {

   public abstract void handle(actions.Action action);
}
