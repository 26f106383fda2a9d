/*
 * Declares the abstract data-binding base for a layout whose one bound view is a ReefMap,
 * reserving no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrano.map.view.ReefMap;

public abstract class ReefMapBinding extends ViewDataBinding {
    public final ReefMap mMap;

    public ReefMapBinding(Object obj, View view, ReefMap reefMap) {
        super(obj, view, 0);
        this.mMap = reefMap;
    }
}
