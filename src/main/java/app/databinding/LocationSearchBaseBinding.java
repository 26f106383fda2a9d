/*
 * Abstract base for the location-search screen binding. It holds final references to a background
 * view, the search, results and empty-state containers, the clear and back icons, the search
 * EditText and the results RecyclerView, plus a LocationSearchViewModel field that starts null.
 * The constructor copies its arguments into the fields in order and tells ViewDataBinding that up
 * to 3 local fields may be observed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchViewModel;

public abstract class LocationSearchBaseBinding extends ViewDataBinding {
    public final View backgroundView;
    public final ConstraintLayout searchContainer;
    public final ConstraintLayout resultsContainer;
    public final ConstraintLayout emptyContainer;
    public final ImageView clearIcon;
    public final ImageView backIcon;
    public final EditText searchInput;
    public final RecyclerView resultsList;
    public LocationSearchViewModel viewModel;

    /**
     * The three ConstraintLayout arguments go to searchContainer, resultsContainer and
     * emptyContainer in that order, and the two ImageViews go to clearIcon and then backIcon.
     * Callers must pass them in that order.
     */
    public LocationSearchBaseBinding(Object obj, View view, View view2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, EditText editText, RecyclerView recyclerView) {
        super(obj, view, 3);
        this.backgroundView = view2;
        this.searchContainer = constraintLayout;
        this.resultsContainer = constraintLayout2;
        this.emptyContainer = constraintLayout3;
        this.clearIcon = imageView;
        this.backIcon = imageView2;
        this.searchInput = editText;
        this.resultsList = recyclerView;
    }
}
