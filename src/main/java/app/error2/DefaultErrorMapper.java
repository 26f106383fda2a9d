/*
 * A shared single instance of the base mapper, adding no behavior.
 */
package app.error2;

import app.util2.ErrorMapperBase;

public final class DefaultErrorMapper extends ErrorMapperBase {

  public static final DefaultErrorMapper INSTANCE = new DefaultErrorMapper();
}
