/*
 * Abstract binding base holding a logo image and a RecyclerView from its layout. It declares no
 * variables and observes no local fields, so all binding work is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding
{

    public final AppCompatImageView logoImage;
    public final RecyclerView list;

    public ImageListBinding(Object bindingComponent, View view, AppCompatImageView appcompatimageview, RecyclerView recyclerview)
    {
        super(bindingComponent, view, 0);
        logoImage = appcompatimageview;
        list = recyclerview;
    }
}
