/*
 * Abstract data-binding holder for a row with an icon and two text views, beside a list-item
 * view-model field that starts null and is not assigned here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.events.ListItemViewModel;

public abstract class ActionItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListItemViewModel viewModel;

    public ActionItemBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, TextView subtitleView) {
        // The third argument is the number of observable local fields the base binding can
        // register; this layout reserves one.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
