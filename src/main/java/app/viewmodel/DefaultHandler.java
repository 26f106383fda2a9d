/*
 * Holds one shared CaseHandler, built with argument 5 when the class is initialized.
 */
package app.viewmodel;

import app.handler.CaseHandler;

public abstract class DefaultHandler {
    public static final CaseHandler DEFAULT_HANDLER_INSTANCE;

    static {
        DEFAULT_HANDLER_INSTANCE = new CaseHandler(5);
    }
}
