package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.history.HistoryListViewModel;

/**
 * Base for the history list layout. viewModel starts out null until set.
 */
public abstract class HistoryListBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final RecyclerView listView;
    public final ProgressBar progressBar;

    public HistoryListViewModel viewModel;

    /**
     * Parameter order is progress bar, content layout, list, which differs from the field order.
     */
    public HistoryListBinding(Object bindingComponent, View root, ProgressBar progressBar, ConstraintLayout contentLayout,
                              RecyclerView listView) {
        super(bindingComponent, root, 2);
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.listView = listView;
    }
}
