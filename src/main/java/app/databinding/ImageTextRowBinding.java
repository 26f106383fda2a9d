/*
 * Abstract base for a row binding. It keeps final references, in constructor order, to an icon, a
 * title text, a subtitle text and a plain view named view4, and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View view4;

    public ImageTextRowBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, View view2) {
        super(obj, view, 0);
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.view4 = view2;
    }
}
