/*
 * Binds a credit card selection sheet to a SelectOrAddCreditCardViewModel. pbLoading controls the
 * progress bar, and isFromHomeFailedPreAuth chooses between two title strings for one text view.
 * The confirm button, cancel button and icon forward clicks to the view model with the view's id.
 * Observable changes and view model swaps set dirty bits, and executeBindings reads and clears
 * them to refresh only the matching views.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickHandler
import app.util2.getStringRes
import app.util2.AppUtils
import com.google.android.material.datepicker.w_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardViewModel
import com.velrano.reefmobile.utils.customviews.LoadingButton

/**
 * Indices 1 to 5 and 9 go to SelectOrAddCreditCardBinding in its parameter order; 6 and above come
 * from the ids in sViewsWithIds.
 */
class SelectOrAddCreditCardBinding2 private constructor(
    root: View,
    bindings: Array<out Any?>
) : SelectOrAddCreditCardBinding(
    null,
    root,
    bindings[3] as LoadingButton?,
    bindings[4] as Button?,
    bindings[6] as ConstraintLayout?,
    bindings[1] as ImageView?,
    bindings[5] as ProgressBar?,
    bindings[9] as RecyclerView?,
    bindings[2] as TextView?
),
    ClickHandler {

    /**
     * Twelve slots cover index 11, the bottom call-to-action layout.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds))

    // 1: isFromHomeFailedPreAuth, 2: pbLoading, 4: viewModel, 8: everything else
    var mDirtyFlags = -1L
    val mCallback221: w_2
    val mCallback220: w_2
    val mCallback222: w_2

    init {
        // views that are not bound here are only type-checked
        bindings[11] as LinearLayout?
        bindings[10] as TextView?
        bindings[7] as View?
        bindings[8] as View?
        confirmButton.setTag(null)
        cancelButton.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        // Only views with bindings have their tags cleared, and the root then stores this binding
        // under R.id.dataBinding.
        iconImage.setTag(null)
        progressBar.setTag(null)
        emptyText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The first arguments are 2 for confirm, 3 for cancel and 1 for the icon; every onClick
        // case does the same thing, so the numbers do not change the outcome.
        mCallback221 = w_2(2, 1, this)
        mCallback220 = w_2(3, 1, this)
        mCallback222 = w_2(1, 1, this)
        // Leaves only bit 8 set, which matches both masks and attaches the listeners on the first
        // pass.
        invalidateAll()
    }

    /**
     * 0xd is bits 1, 4 and 8 and 0xe is bits 2, 4 and 8. For example, a pbLoading change gives
     * dirtyFlags 2, so only the progress bar visibility is reapplied and the title text is left
     * alone.
     */
    override fun executeBindings() {
        var viewModelPbLoading = false
        var dirtyFlags: Long = 0
        // Snapshot and reset happen under the lock so bits set during this pass are kept for the
        // next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var viewModelIsFromHomeFailedPreAuthValue = false
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                val viewModelIsFromHomeFailedPreAuth = viewModel?.isFromHomeFailedPreAuth
                updateLiveDataRegistration(0, viewModelIsFromHomeFailedPreAuth)
                // safeUnbox makes a null value or missing view model false, which selects the
                // default payment title.
                viewModelIsFromHomeFailedPreAuthValue =
                    ViewDataBinding.safeUnbox(viewModelIsFromHomeFailedPreAuth?.value)
            }
            if (dirtyFlags and 0xeL != 0L) {
                val pbLoading = viewModel?.pbLoading
                updateLiveDataRegistration(1, pbLoading)
                // A null loading value also becomes false and is passed to AppUtils.setVisible.
                viewModelPbLoading = ViewDataBinding.safeUnbox(pbLoading?.value)
            }
        }
        // Listeners are set only on a full invalidate. Each click reads viewModel afresh, so a
        // replaced view model needs no reattach.
        if (dirtyFlags and 8L != 0L) {
            confirmButton.setOnClickListener(mCallback221)
            cancelButton.setOnClickListener(mCallback220)
            iconImage.setOnClickListener(mCallback222)
        }
        if (dirtyFlags and 0xeL != 0L) {
            AppUtils.setVisible(progressBar, viewModelPbLoading)
        }
        if (dirtyFlags and 0xdL != 0L) {
            // True selects pre_auth_payment_title, and false, including null, selects
            // qr_code_select_default_payment_title.
            emptyText.setText(
                getStringRes(
                    if (viewModelIsFromHomeFailedPreAuthValue) R.string.pre_auth_payment_title
                    else R.string.qr_code_select_default_payment_title
                )
            )
        }
    }

    /**
     * Assigns 8 rather than OR-ing it; bit 8 is in both masks, so every bound view is redone.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Local id 0 is isFromHomeFailedPreAuth and 1 is pbLoading, matching the registration ids;
        // any other id returns false.
        when (localFieldId) {
            0 -> return onChangeViewModelIsFromHomeFailedPreAuth(
                `object` as MutableLiveData<*>?,
                fieldId
            )
            1 -> return onChangeViewModelPbLoading(
                `object` as MutableLiveData<*>?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeViewModelIsFromHomeFailedPreAuth(
        viewModelIsFromHomeFailedPreAuth: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1 alone makes the next pass rewrite only the title text.
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPbLoading(
        viewModelPbLoading: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 2 alone makes the next pass touch only the progress bar.
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 4 is handled. Bit 4 matches both masks, so both LiveData fields are
     * re-registered against the new view model and both views refresh. Other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            viewModel = variable as SelectOrAddCreditCardViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onClick(
        callbackArg_0: View?,
        sourceId: Int
    ) {
        // All three cases call onClickEvent with the tapped view's id, so the view model tells the
        // buttons and the icon apart by id. A null view model or view makes the tap do nothing.
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val viewModel = this.viewModel
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.id)
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel = this.viewModel
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.id)
                }
            }
            3 -> {
                // localize variables for thread safety
                val viewModel = this.viewModel
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.id)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The indices 6 to 11 here are the array slots the private constructor casts; 7, 8, 10
            // and 11 are only type-checked.
            sViewsWithIds.put(R.id.cl_select_or_add, 6)
            sViewsWithIds.put(R.id.view_notch, 7)
            sViewsWithIds.put(R.id.view_top_divider, 8)
            sViewsWithIds.put(R.id.rv_select_or_add_credit_card, 9)
            sViewsWithIds.put(R.id.tv_pre_auth_description, 10)
            sViewsWithIds.put(R.id.ll_bottom_cta, 11)
        }
    }
}
