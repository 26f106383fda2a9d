package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a logo image and a RecyclerView; there is no view model field.
 */
public abstract class ImageListBinding extends r_2
{

    public final AppCompatImageView logoImage;
    public final RecyclerView list;

    public ImageListBinding(Object bindingComponent, View view, AppCompatImageView appcompatimageview, RecyclerView recyclerview)
    {
        super(0, view, bindingComponent);
        logoImage = appcompatimageview;
        list = recyclerview;
    }
}
