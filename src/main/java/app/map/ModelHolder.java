/*
 * Holds one MapController in a final field set at construction.
 */
package app.map;

public final class ModelHolder {

  public final MapController model;

  public ModelHolder(MapController model) {
    this.model = model;
  }
}
