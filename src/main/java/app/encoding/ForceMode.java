package app.encoding;

/**
 * Symbol shape preference.
 */
public enum ForceMode {
  /**
   * FORCE_NONE sets no shape preference; the other two force one shape.
   */
  FORCE_NONE,
  FORCE_SQUARE,
  FORCE_RECTANGLE;

  ForceMode() { }
}
