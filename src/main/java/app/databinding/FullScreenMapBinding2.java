/*
 * Binds a full-screen map layout to its view model. Three Boolean LiveData from the view model
 * drive the visibility of the map card, the bottom sheet and the results list. Each LiveData has
 * its own dirty bit and its own registration slot. The listeners on the map card and the locate
 * button are attached only on a full pass. onClick() calls openList() or backToHome() according to
 * the source id. An included no-nearby-lot card binding is kept in step: invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.util2.AppUtils;
import com.google.android.material.datepicker.w_2;
import com.velrano.map.view.ReefMap;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.map.FullScreenMapViewModel;

@SuppressWarnings("unchecked")
public final class FullScreenMapBinding2 extends FullScreenMapBinding implements ClickHandler {

    public final w_2 openListClickListener;
    public final w_2 backClickListener;

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // Fourteen slots. setIncludes() states that the view in slot 4 holds an include of
        // fragment_no_nearby_lot_card, whose binding lands in slot 5.
        includedLayouts = new IncludedLayouts(14);
        String[] layouts = {"fragment_no_nearby_lot_card"};
        includedLayouts.setIncludes(4, layouts, new int[]{5}, new int[]{R.layout.fragment_no_nearby_lot_card});
        viewIds = new SparseIntArray();
        // Covers slots 6 to 13. Slots 0 to 5 are the root, the tagged views and the included
        // binding.
        viewIds.put(R.id.container_full_screen_map, 6);
        viewIds.put(R.id.container_header_full_map_container, 7);
        viewIds.put(R.id.title_where_to_full_map_screen, 8);
        viewIds.put(R.id.edit_search_full_map_screen, 9);
        viewIds.put(R.id.image_view_my_location, 10);
        viewIds.put(R.id.image_view_list, 11);
        viewIds.put(R.id.frame_fullscreen_map, 12);
        viewIds.put(R.id.fragment_full_screen_location_search, 13);
    }

    /**
     * Taken from slot 5 and registered as a contained binding, so it is bound along with this one.
     */
    public final NoNearbyLotBaseBinding noNearbyLotCard;
    /**
     * -1 sets all bits until invalidateAll() in the constructor sets 0x10, which every mask in executeBindings() includes.
     */
    public long dirtyFlags = -1L;

    public FullScreenMapBinding2(View root) {
        // Fourteen slots, matching the IncludedLayouts size.
        this(root, ViewDataBinding.mapBindings(null, root, 14, includedLayouts, viewIds));
    }

    private FullScreenMapBinding2(View root, Object[] bindings) {
        // Slots 2, 9, 13, 12, 1, 10, 4 and 3 go to the base class, which exposes fields such as
        // mMapCard, mLocateButton, mBottomSheet and mResultsList.
        super(null, root,
                ((CardView) bindings[2]),
                ((EditText) bindings[9]),
                ((FragmentContainerView) bindings[13]),
                ((ReefMap) bindings[12]),
                ((ImageView) bindings[1]),
                ((ImageView) bindings[10]),
                ((LinearLayout) bindings[4]),
                ((RecyclerView) bindings[3]));
        ConstraintLayout containerFullScreenMap = ((ConstraintLayout) bindings[6]);
        ConstraintLayout containerHeaderFullMapContainer = ((ConstraintLayout) bindings[7]);
        ImageView imageViewList = ((ImageView) bindings[11]);
        TextView titleWhereToFullMapScreen = ((TextView) bindings[8]);
        mMapCard.setTag(null);
        mLocateButton.setTag(null);
        mBottomSheet.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        noNearbyLotCard = (NoNearbyLotBaseBinding) bindings[5];
        if (noNearbyLotCard != null) {
            setContainedBinding(noNearbyLotCard);
        }
        mResultsList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll(), because the first pass attaches them under bit 0x10.
        openListClickListener = new w_2(2, 1, this);
        backClickListener = new w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x10 alone selects every step in
            // executeBindings().
            dirtyFlags = 0x10L;
        }
        // The included card is invalidated as well, so its views are rebound in the same full
        // pass.
        noNearbyLotCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding also reports pending work when only the included card has some.
        if (noNearbyLotCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 4 is the view model
        if (4 == variableId) {
            mViewModel = (FullScreenMapViewModel) variable;
            synchronized (this) {
                // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c. A new view model therefore
                // refetches and re-registers all three LiveData. The listeners are not reattached,
                // because 0x10 stays clear.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card gets the same owner, so its own LiveData observation follows the same
        // lifecycle.
        noNearbyLotCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 must match the slots passed to updateLiveDataRegistration() in executeBindings(). Reordering one
        // side without the other sets the wrong dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowSummaryCard((MutableLiveData<Boolean>) object, fieldId);

            case 1:
                return onChangeViewModelShowViewList((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelShowNoNearbyLotsSummaryCard((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowSummaryCard(MutableLiveData<Boolean> viewModelShowSummaryCard, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowViewList(MutableLiveData<Boolean> viewModelShowViewList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowNoNearbyLotsSummaryCard(MutableLiveData<Boolean> viewModelShowNoNearbyLotsSummaryCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> viewModelShowViewList = null;
        Boolean viewModelShowNoNearbyLotsSummaryCardGet = null;
        LiveData<Boolean> viewModelShowNoNearbyLotsSummaryCard = null;
        boolean viewModelShowViewListBoolean = false;
        FullScreenMapViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelShowSummaryCard = null;
        boolean viewModelShowNoNearbyLotsSummaryCardGetBoolean = false;
        Boolean viewModelShowViewListGet = null;
        boolean viewModelShowSummaryCardGetBoolean = false;
        Boolean viewModelShowSummaryCardGet = null;


        // bits 0-2: live data changes, bit 3: view model changed, bit 4: initial binding
        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19 is bits 0, 3 and 4. For example, with dirtyFlags 0x1 (showSummaryCard changed),
            // 0x1 & 0x19 is 0x1, so this block runs. 0x1 & 0x1a is 0, so the other two blocks are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelShowSummaryCard = viewModel.getShowSummaryCard();
                }
                updateLiveDataRegistration(0, viewModelShowSummaryCard);


                if (viewModelShowSummaryCard != null) {
                    viewModelShowSummaryCardGet = viewModelShowSummaryCard.getValue();
                }


                // safeUnbox turns a null Boolean into false. With no view model, or no value set
                // yet, false is passed to setVisible().
                viewModelShowSummaryCardGetBoolean = ViewDataBinding.safeUnbox(viewModelShowSummaryCardGet);
            }
            // 0x1a is bits 1, 3 and 4: showViewList changed, the view model changed, or a full
            // pass.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelShowViewList = viewModel.getShowViewList();
                }
                updateLiveDataRegistration(1, viewModelShowViewList);


                if (viewModelShowViewList != null) {
                    viewModelShowViewListGet = viewModelShowViewList.getValue();
                }


                viewModelShowViewListBoolean = ViewDataBinding.safeUnbox(viewModelShowViewListGet);
            }
            // 0x1c is bits 2, 3 and 4: showNoNearbyLotsSummaryCard changed, the view model
            // changed, or a full pass.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelShowNoNearbyLotsSummaryCard = viewModel.getShowNoNearbyLotsSummaryCard();
                }
                updateLiveDataRegistration(2, viewModelShowNoNearbyLotsSummaryCard);


                if (viewModelShowNoNearbyLotsSummaryCard != null) {
                    viewModelShowNoNearbyLotsSummaryCardGet = viewModelShowNoNearbyLotsSummaryCard.getValue();
                }


                viewModelShowNoNearbyLotsSummaryCardGetBoolean = ViewDataBinding.safeUnbox(viewModelShowNoNearbyLotsSummaryCardGet);
            }
        }
        // This uses the same mask as the block that computed the value. A pass that skipped the
        // fetch therefore never applies the default false.
        if ((dirtyFlags & 0x1aL) != 0) {

                AppUtils.setVisible(mMapCard, viewModelShowViewListBoolean);
        }
        // Only invalidateAll() sets 0x10, so the listeners are set once per full pass.
        if ((dirtyFlags & 0x10L) != 0) {

                mMapCard.setOnClickListener(openListClickListener);
                mLocateButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                AppUtils.setVisible(mBottomSheet, viewModelShowNoNearbyLotsSummaryCardGetBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                AppUtils.setVisible(mResultsList, viewModelShowSummaryCardGetBoolean);
        }
        // Runs the included card's pending bindings after this binding's own, on every pass.
        executeBindingsOn(noNearbyLotCard);
    }

    @Override
    public final void onClick(View view, int sourceId) {

        // Read at click time, so a view model set after binding still receives the click.
        FullScreenMapViewModel viewModel = mViewModel;

        switch (sourceId) {
            case 1: {

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.backToHome();
                }
                break;
            }
            case 2: {

                boolean viewModelNotNull1 = viewModel != null;
                if (viewModelNotNull1) {

                    viewModel.openList();
                }
                break;
            }
        }
    }
}
