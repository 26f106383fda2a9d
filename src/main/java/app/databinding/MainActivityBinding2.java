/*
 * Abstract binding base for the main activity layout. It holds a back button, a toolbar, a spacer
 * and a MainViewModel field, and passes 3 as the local field count, so a subclass can register up
 * to three observables, by index 0 to 2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.main.MainViewModel;

public abstract class MainActivityBinding2 extends ViewDataBinding
{

    public MainViewModel viewModel;
    public final ImageButton backButton;
    public final Toolbar customToolbar;
    public final Space spacer;

    /**
     * Arguments are assigned in order to backButton, customToolbar and spacer.
     */
    public MainActivityBinding2(Object bindingComponent, View view, ImageButton imagebutton, Toolbar toolbar1, Space space)
    {
        super(bindingComponent, view, 3);
        backButton = imagebutton;
        customToolbar = toolbar1;
        spacer = space;
    }
}
