/*
 * Immutable value holding a library name, a Firelog flag and a Firelog event type, with field-wise
 * equals, a matching hashCode and a readable toString.
 */
package app.util2;

public final class MlKitLoggingOptions {
  public final String libraryName;
  public final boolean enableFirelog;
  public final int firelogEventType;

  public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MlKitLoggingOptions)) {
      return false;
    }
    MlKitLoggingOptions mlKitLoggingOptions = (MlKitLoggingOptions) o;
    // libraryName must be non-null; equals, hashCode and toString all dereference it and would
    // throw NullPointerException.
    return libraryName.equals(mlKitLoggingOptions.libraryName)
        && enableFirelog == mlKitLoggingOptions.enableFirelog
        && firelogEventType == mlKitLoggingOptions.firelogEventType;
  }

  @Override
  public final int hashCode() {
    // Folds each field in by XOR and multiplication by 1000003, the flag adding 1231 or 1237 as
    // Boolean.hashCode does, so equal objects hash alike.
    return ((((libraryName.hashCode() ^ 1000003) * 1000003)
            ^ (enableFirelog ? 1231 : 1237))
        * 1000003)
        ^ firelogEventType;
  }

  @Override
  public final String toString() {
    String str = this.libraryName;
    int length = str.length();
    // The extra 84 characters presize the builder for the fixed text around the name.
    return new StringBuilder(length + 84).append("MLKitLoggingOptions{libraryName=").append(str)
        .append(", enableFirelog=").append(enableFirelog).append(", firelogEventType=").append(firelogEventType)
        .append("}").toString();
  }
}
