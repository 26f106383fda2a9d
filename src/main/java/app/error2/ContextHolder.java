package app.error2;

import android.content.Context;

/**
 * Exposes the context given at construction. Null is not rejected.
 */
public final class ContextHolder implements ContextProvider {

  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
