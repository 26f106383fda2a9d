/*
 * Mapper that ignores its input value and returns the result read from the source of the
 * StateHolder it was built with.
 */
package app.ui.mapping;

import app.async.Mapper;
import app.concurrent.AsyncResult;
import app.state.StateHolder;

public final class ResultMapper implements Mapper {
  public final StateHolder holder;

  public ResultMapper(StateHolder handle) {
    holder = handle;
  }

  @Override
  public AsyncResult apply(final Object value) {

    // The cast throws ClassCastException if holder.source is not a ResultSource.
    return ((ResultSource) holder.source).getResult();
  }
}
