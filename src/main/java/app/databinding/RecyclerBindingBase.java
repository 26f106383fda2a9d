/*
 * Holds a RecyclerView and a TextView from one layout as final fields; passing zero to
 * ViewDataBinding reserves no slots for observed objects.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public RecyclerBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView,
        TextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
