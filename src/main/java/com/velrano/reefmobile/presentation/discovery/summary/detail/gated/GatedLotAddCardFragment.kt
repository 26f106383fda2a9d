/*
 * Shows a non-draggable add-card bottom sheet and hands each decision back to its host through
 * callbacks that newInstance stores. Those callbacks cover adding a card, cancelling, and setting
 * the host's margin. onViewCreated first wires the view model's action observer, then builds the
 * sheet, reports its peek height to the host and binds the add button. Of the view model's
 * actions, only CLOSE_CLICK is acted on, and it calls onCancel.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import app.databinding.GatedLotAddCardBaseBinding

class GatedLotAddCardFragment : BaseFragment<GatedLotAddCardBaseBinding, GatedLotAddCardViewModel>() {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Each callback defaults to a no-op, so it does nothing unless newInstance assigned a real
     * one.
     */
    private var onContentReplace: (Fragment, String, Boolean) -> Unit = { _, _, _ -> }
    private var addCard: (isFromBT: Boolean) -> Unit = {}
    private var isFromBT = false

    private var onCancel: () -> Unit = {}
    private var setMargin: (peekHeight: Int) -> Unit = {}

    companion object {

        const val TAG = "BluetoothAddCardFragment"

        /**
         * Builds the fragment and stores the host's callbacks and flag on it in a single apply
         * block.
         */
        fun newInstance(
            onContentReplace: (Fragment, String, Boolean) -> Unit,
            onCancel: () -> Unit,
            setMargin: (Int) -> Unit,
            addCard: (Boolean) -> Unit,
            isFromBT: Boolean
        ) = GatedLotAddCardFragment().apply {
            this.onContentReplace = onContentReplace
            this.onCancel = onCancel
            this.setMargin = setMargin
            this.addCard = addCard
            this.isFromBT = isFromBT
        }

    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_bt_add_cc
    }

    override fun provideViewModelClass(): Class<GatedLotAddCardViewModel> {
        return GatedLotAddCardViewModel::class.java
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        setupBottomSheet()
    }

    private fun setupBottomSheet() {
        // The behavior is looked up from the add-card layout, so that layout must use
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.addCardLayout)
        bottomSheetBehavior.apply {
            isDraggable = false
        }
        // The host receives the peek height read once at this point; any later change to it is not
        // reported.
        setMargin(bottomSheetBehavior.peekHeight)
        // The method reference fits OnClickListener because onAddCardClick takes a View and
        // returns Unit.
        binding.addCardButton.setOnClickListener(::onAddCardClick)
    }

    private fun onAddCardClick(view: View) {
        // Forwards the isFromBT value given to newInstance unchanged; the clicked view is ignored.
        addCard(isFromBT)
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.action.observe(viewLifecycleOwner) { event ->
            when(event.action) {
                AddCcActionCode.CLOSE_CLICK -> onCancel()
                else -> {

                }
            }

        }
    }
}
