/*
 * Binds a location search screen's views to a LocationSearchViewModel. Three ObservableBoolean
 * fields on the model drive four things: the visibility of backgroundView and clearIcon, the
 * emptyContainer background, and the progressBar. Five click and focus listeners route user input
 * back to startSearch or closeBottomSheet. Changes arrive through onFieldChange or setVariable,
 * which OR bits into dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose bits are set. invalidateAll must run once, as init does,
 * so that the first pass installs the listeners.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.mapping.FocusChangeListener
import app.util2.AppUtils
import callback.ClickHandler
import com.google.android.material.datepicker.w_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchViewModel
import androidx.core.content.ContextCompat

/**
 * The slots in bindings are filled by mapBindings. Slot 0 is the root CoordinatorLayout, slots 1
 * to 8 are tagged views passed to the base class or kept here, and slots 9 to 13 are views located
 * by id through sViewsWithIds.
 */
class LocationSearchBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : LocationSearchBaseBinding(
    null, root,
    bindings[2] as View,
    bindings[6] as ConstraintLayout,
    bindings[3] as ConstraintLayout,
    bindings[1] as ConstraintLayout,
    bindings[4] as ImageView,
    bindings[11] as ImageView,
    bindings[5] as EditText,
    bindings[7] as RecyclerView
), ClickHandler {

    /**
     * Held here rather than in the base class; init assigns it from slot 8.
     */
    val progressBar: ProgressBar
    /**
     * Each listener is built with this binding and a number that matches a sourceId case in
     * onClick. 1, 3 and 4 lead to startSearch; 2 and 5 lead to closeBottomSheet.
     */
    val searchTextListener: w_2 = w_2(4, 1, this)
    val closeBottomSheetListener: w_2 = w_2(2, 1, this)
    val openSearchListener: w_2 = w_2(1, 1, this)
    val dismissListener: w_2 = w_2(5, 1, this)
    val focusSearchListener: w_2 = w_2(3, 1, this)


    // Dirty bits: 1 = isExpanded, 2 = shouldRoundCorners, 4 = shouldShowProgressBar, 8 = viewModel, 16 = full rebind
    var dirtyFlags: Long = -1L

    /**
     * Runs after the property initializers, so dirtyFlags is already -1. invalidateAll then
     * replaces it with the full-rebind bit 16 alone and schedules the first executeBindings.
     */
    init {
        val titleGuideline = bindings[9] as Guideline
        val openMapImage = bindings[12] as ImageView
        val openMapText = bindings[13] as TextView
        val titleText = bindings[10] as TextView
        (bindings[0] as CoordinatorLayout).tag = null
        // Tags are cleared once mapBindings has located the views. setRootTag then marks root as
        // belonging to this binding.
        backgroundView.tag = null
        searchContainer.tag = null
        resultsContainer.tag = null
        emptyContainer.tag = null
        clearIcon.tag = null
        searchInput.tag = null
        progressBar = bindings[8] as ProgressBar
        progressBar.tag = null
        resultsList.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Public entry point. mapBindings walks the root's view tree into a 14-slot array, using
     * sViewsWithIds for views that have ids but no binding tag, and the private constructor casts
     * each slot.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds))

    /**
     * Both calls use safe calls, so a click or focus change while no view model is set does
     * nothing.
     */
    override fun onClick(view: View?, sourceId: Int) {
        when (sourceId) {
            1, 3, 4 -> viewModel?.startSearch()
            2, 5    -> viewModel?.closeBottomSheet()
        }
    }

    /**
     * dirtyFlags is read and reset under the lock, so a change that arrives during the pass sets
     * fresh bits for a later pass rather than being lost. Each mask combines one field bit with
     * the viewModel bit 8 and the full bit 16: 25 for isExpanded, 26 for shouldRoundCorners, 28
     * for shouldShowProgressBar. Example: if only isExpanded flips, flags is 1, so only the 25
     * branch runs and only backgroundView and clearIcon change.
     */
    override fun executeBindings() {
        val flags: Long
        var viewModelShouldShowProgressBarR: Boolean = false
        var viewModelIsExpandedGetValue: Boolean = false
        var viewModelIsExpanded0: Boolean = false
        var viewModelShouldRoundCorners1: Boolean = false
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = viewModel
        when (flags and 31L != 0L) {
            true -> {
                when {
                    (flags and 25L) == 0L -> {
                        viewModelIsExpanded0 = false
                    }
                    else -> {
                        val viewModelIsExpanded = viewModel?.isExpanded
                        // Registering under local id 0 is what routes later isExpanded changes
                        // through onFieldChange to bit 1. The observable is re-registered whenever
                        // the view model changes.
                        updateRegistration(0, viewModelIsExpanded)

                        // A missing view model or field reads as false. That shows backgroundView
                        // and hides clearIcon.
                        viewModelIsExpandedGetValue = viewModelIsExpanded?.get() ?: false
                        viewModelIsExpanded0 = !viewModelIsExpandedGetValue
                    }
                }
                when {
                    (flags and 26L) == 0L -> {
                    }
                    else -> {
                        val viewModelShouldRoundCorners = viewModel?.shouldRoundCorners
                        // Local id 1 links shouldRoundCorners to onFieldChange and dirty bit 2.
                        updateRegistration(1, viewModelShouldRoundCorners)

                        // Defaults to false, which selects the plain white background below.
                        viewModelShouldRoundCorners1 = viewModelShouldRoundCorners?.get() ?: false
                    }
                }
                when {
                    (flags and 28L) == 0L -> {
                    }
                    else -> {
                        val viewModelShouldShowProgressBar = viewModel?.shouldShowProgressBar
                        updateRegistration(2, viewModelShouldShowProgressBar)
                        // Defaults to false, so the progress bar is hidden when there is no view
                        // model.
                        viewModelShouldShowProgressBarR = viewModelShouldShowProgressBar?.get() ?: false
                    }
                }
            }
            else -> viewModelIsExpanded0 = false
        }
        when {
            (flags and 25L) != 0L -> {
                // The two views always take opposite states: expanded shows clearIcon and hides
                // backgroundView.
                AppUtils.setVisible(this.backgroundView, viewModelIsExpanded0)
                AppUtils.setVisible(this.clearIcon, viewModelIsExpandedGetValue)
            }
        }
        when {
            (flags and 16L) != 0L -> {
                // Listeners and setHasFixedSize are applied only on bit 16, which only
                // invalidateAll sets. They are installed once and stay in place across view model
                // swaps.
                this.searchContainer.setOnClickListener(dismissListener)
                this.resultsContainer.setOnClickListener(openSearchListener)
                this.clearIcon.setOnClickListener(closeBottomSheetListener)
                // Listener 3 is not attached directly; it is handed to FocusChangeListener
                // together with the input, and its number maps to startSearch in onClick.
                this.searchInput.setOnFocusChangeListener(FocusChangeListener(focusSearchListener, searchInput))
                this.searchInput.setOnClickListener(searchTextListener)
                this.resultsList.setHasFixedSize(true)
            }
        }
        when {
            (flags and 26L) != 0L -> {
                val context = this.emptyContainer.context
                when (viewModelShouldRoundCorners1) {
                    true -> {
                        // True swaps in the bg_location_search drawable. False sets a flat
                        // colorWhite background, which replaces any drawable set earlier.
                        this.emptyContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_location_search)
                    }
                    else -> {
                        this.emptyContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
                    }
                }
            }
        }
        when {
            (flags and 28L) != 0L -> {
                AppUtils.setVisible(this.progressBar, viewModelShouldShowProgressBarR)
            }
        }
    }

    /**
     * Also true before the first pass, because dirtyFlags starts at -1 and invalidateAll then sets
     * 16.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any pending field bits. Nothing is lost,
            // because bit 16 makes every mask in executeBindings match.
            dirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateRegistration. Ids 0, 1 and 2 map to dirty bits 1, 2
     * and 4. Returning false tells the caller that nothing was marked.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeViewModelIsExpanded(`object` as ObservableBoolean?, fieldId)
        1 -> onChangeViewModelShouldRoundCorners(`object` as ObservableBoolean?, fieldId)
        2 -> onChangeViewModelShouldShowProgressBar(`object` as ObservableBoolean?, fieldId)
        else -> false
    }

    /**
     * Returns true only after bit 1 has been set, which signals the caller that a rebind is
     * needed.
     */
    private fun onChangeViewModelIsExpanded(viewModelIsExpanded: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            // 0 means any property of the observed object changed
            0    -> synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            else -> return false
        }
        return true
    }

    /**
     * Same pattern as isExpanded, but it marks bit 2 so only the background block reruns.
     */
    private fun onChangeViewModelShouldRoundCorners(viewModelShouldRoundCorners: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0    -> synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            else -> return false
        }
        return true
    }

    /**
     * Marks bit 4, so only the progress bar visibility reruns.
     */
    private fun onChangeViewModelShouldShowProgressBar(viewModelShouldShowProgressBar: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0    -> synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            else -> return false
        }
        return true
    }

    /**
     * Any id other than 4 returns false, so the caller knows this layout does not use that
     * variable. A new model marks bit 8, which makes all three field masks match; every observable
     * is then re-read and registered on the new model.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // 4 is the viewModel variable
            4    -> {
                viewModel = variable as LocationSearchViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }
                // Tells observers of this binding that variable 4 has changed.
                notifyPropertyChanged(4)
                requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Shared by all instances and filled once. Each view id maps to the bindings slot that
         * mapBindings fills for that view.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guideline_to_title_and_image, 9)
            sViewsWithIds.put(R.id.text_view_title_location_search, 10)
            sViewsWithIds.put(R.id.image_view_my_location, 11)
            sViewsWithIds.put(R.id.image_view_open_map, 12)
            sViewsWithIds.put(R.id.text_view_open_map, 13)
        }
    }
}
