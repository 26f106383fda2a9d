/*
 * Holds one WorkerExecutor, built with argument 4 at class initialization and shared by every
 * reader of defaultExecutor.
 */
package app.viewmodel;

import app.executors.WorkerExecutor;

public abstract class DefaultExecutorHolder {

    public static final WorkerExecutor defaultExecutor;

    static {
        defaultExecutor = new WorkerExecutor(4);
    }
}
