/*
 * Abstract binding base that serves two layout shapes. One constructor takes a TouchableWrapper
 * and a fragment container and observes no fields. The other takes a single TextView and reserves
 * one observed field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.velrano.reefmobile.utils.TouchableWrapper;

public abstract class MapFragmentBaseBinding extends ViewDataBinding
{

    public final View contentView;
    public Object fragmentContainer;

    public MapFragmentBaseBinding(Object bindingComponent, View view, TouchableWrapper touchablewrapper, FragmentContainerView fragmentcontainerview)
    {
        super(bindingComponent, view, 0);
        contentView = touchablewrapper;
        fragmentContainer = fragmentcontainerview;
    }

    /**
     * With this constructor fragmentContainer stays null, and contentView is the text view.
     */
    public MapFragmentBaseBinding(Object bindingComponent, View view, TextView textview)
    {
        super(bindingComponent, view, 1);
        contentView = textview;
    }
}
