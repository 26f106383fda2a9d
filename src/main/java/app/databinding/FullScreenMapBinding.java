/*
 * Declares the abstract data-binding base for a full-screen map layout, holding the map view, its
 * fragment container, a search input, locate and close buttons, and a bottom sheet with a results
 * list. The constructor stores each view once in a final field; only mViewModel can be reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.map.view.ReefMap;
import com.velrano.reefmobile.presentation.map.FullScreenMapViewModel;

public abstract class FullScreenMapBinding extends ViewDataBinding {

    public FullScreenMapViewModel mViewModel;
    public final CardView mMapCard;
    public final EditText mSearchInput;
    public final FragmentContainerView mMapFragment;
    public final ReefMap mMap;
    public final ImageView mLocateButton;
    public final ImageView mCloseButton;
    public final LinearLayout mBottomSheet;
    public final RecyclerView mResultsList;

    public FullScreenMapBinding(Object obj, View view, CardView cardView, EditText editText, FragmentContainerView fragmentContainerView, ReefMap reefMap, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RecyclerView recyclerView) {
        // The 3 reserves three local observable-field ids, 0 to 2, in ViewDataBinding for
        // registrations against this binding.
        super(obj, view, 3);
        this.mMapCard = cardView;
        this.mSearchInput = editText;
        this.mMapFragment = fragmentContainerView;
        this.mMap = reefMap;
        this.mLocateButton = imageView;
        this.mCloseButton = imageView2;
        this.mBottomSheet = linearLayout;
        this.mResultsList = recyclerView;
    }
}
