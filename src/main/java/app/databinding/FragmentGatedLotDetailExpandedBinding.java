/*
 * Binds the expanded gated-lot layout to a LotExpandDetailsViewModel. The constructor finds
 * sixteen views by id and hands them to the base binding. setVariable takes the view model, and
 * each observed value reports its changes through onFieldChange. Both of these only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, sets the
 * click listeners on a full rebind, and rewrites every text, arrow rotation and list visibility
 * from the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.LotExpandDetailsViewModel;

import java.util.Locale;

/**
 * Binding of the gated lot's full details: the lot, its address, opening hours and rates. Each
 * section's header passes its id to the view model; the view model's expanded states show the
 * hours and rates lists and turn the section arrows.
 */
public final class FragmentGatedLotDetailExpandedBinding extends LotExpandDetailsBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the slots run 1 to 16, so
     * slot 0 of the 17 is never read by the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cl_ops_hours_expanded, 1);
        viewIds.put(R.id.ll_summary, 2);
        viewIds.put(R.id.cl_rate_summary_expanded, 3);
        viewIds.put(R.id.iv_summary_arrow_expanded, 4);
        viewIds.put(R.id.iv_ops_hours_arrow_expanded, 5);
        viewIds.put(R.id.iv_rate_summary_arrow_expanded, 6);
        viewIds.put(R.id.cl_address_expanded, 7);
        viewIds.put(R.id.rv_ops_hours_expanded, 8);
        viewIds.put(R.id.rv_rate_summary_expanded, 9);
        viewIds.put(R.id.tv_lot_name_expanded, 10);
        viewIds.put(R.id.tv_amenities_expanded, 11);
        viewIds.put(R.id.tv_rate_summary_expanded, 12);
        viewIds.put(R.id.tv_address_expanded, 13);
        viewIds.put(R.id.tv_ops_hours_expanded, 14);
        viewIds.put(R.id.tv_distance_expanded, 15);
        viewIds.put(R.id.tv_open_status_expanded, 16);
    }

    /** Bits 0 to 10 are the view model's observed values, bit 11 the view model, bit 12 a full rebind. */
    private long dirtyFlags = -1;
    /**
     * Reads the view model when clicked, not when bound, so a click after the view model is
     * swapped or cleared goes to the current one or does nothing.
     */
    private final View.OnClickListener sectionClick = view -> {
        LotExpandDetailsViewModel viewModel = lotDetailsViewModel;
        if (viewModel != null) {
            viewModel.onClickEvent(view.getId());
        }
    };

    public FragmentGatedLotDetailExpandedBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, viewIds));
    }

    private FragmentGatedLotDetailExpandedBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ConstraintLayout) bindings[7],
                (RecyclerView) bindings[8], (RecyclerView) bindings[9], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16]);
        // Tagging the root lets the data binding library find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value of dirtyFlags with the full-rebind bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 is this layout's only variable; returning false tells the caller it was not set
        // here.
        if (variableId != 4) {
            return false;
        }
        lotDetailsViewModel = (LotExpandDetailsViewModel) variable;
        synchronized (this) {
            // Setting the view model marks bit 11, so the flags become at least 2048 and the next
            // pass rebinds.
            dirtyFlags |= 1L << 11;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in the value registered as id 3 sets 1L << 3, so dirtyFlags gains 8;
            // returning true for every field makes each change count.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bits; nothing is lost, because any
            // nonzero flags rebind everything.
            dirtyFlags = 1L << 12;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The listeners are set only on a full rebind (4096), because they don't depend on the
        // view model's values.
        if ((flags & (1L << 12)) != 0) {
            headerLayout.setOnClickListener(sectionClick);
            contentLayout.setOnClickListener(sectionClick);
            detailsContainer.setOnClickListener(sectionClick);
            footerLayout.setOnClickListener(sectionClick);
        }
        LotExpandDetailsViewModel viewModel = lotDetailsViewModel;
        // With no view model, the views keep whatever they last showed.
        if (viewModel == null || flags == 0) {
            return;
        }
        // Every observed value is re-read on any change; each registration is kept by its own id.
        updateLiveDataRegistration(0, viewModel.getMerchandiseSummaryDetailLive());
        updateLiveDataRegistration(1, viewModel.getExpandSummaryContent());
        updateRegistration(2, viewModel.getExpandOpsHoursContent());
        updateRegistration(3, viewModel.getExpandRateSummaryContent());
        updateRegistration(4, viewModel.getRotateSummaryIcon());
        updateRegistration(5, viewModel.getRotateOpsHoursIcon());
        updateRegistration(6, viewModel.getRotateRateSummaryIcon());
        updateRegistration(7, viewModel.getOpsHoursTitle());
        updateRegistration(8, viewModel.getRateSummaryAmount());
        updateRegistration(9, viewModel.getAmenitiesAndFeatures());
        updateRegistration(10, viewModel.getShouldDropdownRates());

        // The LiveData may hold no value yet; in that case the lot's texts are cleared.
        MerchandiseSummaryPresentation lot = viewModel.getMerchandiseSummaryDetailLive().getValue();
        titleText.setText(lot != null ? lot.getTitle() : null);
        addressText.setText(lot != null ? lot.getAddress() : null);
        distanceText.setText(lot != null && lot.getDistance() != null ? lot.computedDistance() : null);
        statusText.setText(lot != null ? lot.getOpenLabel() : null);
        subtitleText.setText(viewModel.getAmenitiesAndFeatures().get());
        hoursText.setText(viewModel.getOpsHoursTitle().get());
        Double amount = viewModel.getRateSummaryAmount().get();
        // Locale.US keeps the dot separator on any device, so 12.5 shows as "$12.50".
        priceText.setText(amount != null ? String.format(Locale.US, "$%.2f", amount) : null);

        expandIcon.setRotation(viewModel.getRotateSummaryIcon().get());
        collapseIcon.setRotation(viewModel.getRotateOpsHoursIcon().get());
        closeIcon.setRotation(viewModel.getRotateRateSummaryIcon().get());
        // With a single rate there is nothing to drop down, so the rate arrow is hidden.
        closeIcon.setVisibility(viewModel.getShouldDropdownRates().get() ? View.VISIBLE : View.GONE);
        pricesList.setVisibility(viewModel.getExpandOpsHoursContent().get() ? View.VISIBLE : View.GONE);
        featuresList.setVisibility(viewModel.getExpandRateSummaryContent().get() ? View.VISIBLE : View.GONE);
    }
}
