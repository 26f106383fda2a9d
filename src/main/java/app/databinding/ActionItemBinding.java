package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.r_2;

import app.events.ListItemViewModel;

/**
 * Argument order is icon, title, subtitle. Swapping the two TextViews still compiles but swaps
 * their content.
 */
public abstract class ActionItemBinding extends r_2 {

    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListItemViewModel viewModel;

    public ActionItemBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, TextView subtitleView) {
        super(1, root, bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
