package app.error2;

import android.content.Context;

import error.ErrorType;

/**
 * Exposes the context given at construction. Null is not rejected.
 */
public final class ContextHolder implements ContextProvider {

  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }

  /** The first entry with the code wins, as ErrorCodes' list order settles duplicates. */
  @Override
  public String errorCodeMessage(ErrorType type, String code) {
    for (Object entry : ErrorCodes.errorCodes) {
      if (((ErrorEntry) entry).getCode().equals(code)) {
        return context.getString(((ErrorEntry) entry).getMessage());
      }
    }
    return code;
  }
}
