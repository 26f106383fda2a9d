/*
 * Abstract base for the map screen binding, holding the root ConstraintLayout and the map view. It
 * has no view model field and passes 0 observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.map.view.ReefMap;

public abstract class MapBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ReefMap mapView;

  public MapBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ReefMap mapView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.mapView = mapView;
  }
}
