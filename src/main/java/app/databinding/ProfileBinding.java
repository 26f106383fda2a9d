/*
 * Abstract binding base that exposes a progress bar, two image views and two text views of a
 * profile layout, plus a view model slot filled by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.account.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {
    public final AppCompatImageView imageFirst;

    public final AppCompatImageView imageSecond;

    public final ProgressBar progressBar;

    public final AppCompatTextView textFirst;

    public final AppCompatTextView textSecond;

    public ProfileViewModel viewModel;

    public ProfileBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
            AppCompatImageView imageFirst, AppCompatImageView imageSecond,
            AppCompatTextView textFirst, AppCompatTextView textSecond) {
        // The 3 reserves three local observable slots for the subclass to register. The
        // constructor takes the views in a different order from the field declarations, so callers
        // must follow the parameter list.
        super(_bindingComponent, _root, 3);
        this.progressBar = progressBar;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
