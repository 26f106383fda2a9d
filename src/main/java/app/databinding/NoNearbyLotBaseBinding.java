/*
 * Abstract binding base with no view fields and no observable local fields (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoNearbyLotBaseBinding extends ViewDataBinding {
    public NoNearbyLotBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
