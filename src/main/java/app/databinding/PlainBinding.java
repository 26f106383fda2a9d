/*
 * Base binding with no named views and zero observable slots.
 */
package app.databinding;

import android.view.View;

public abstract class PlainBinding extends androidx.databinding.ViewDataBinding {
    public PlainBinding(Object target, View root) {
        super(target, root, 0);
    }
}
