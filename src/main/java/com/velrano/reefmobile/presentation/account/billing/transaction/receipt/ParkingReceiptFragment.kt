/*
 * Shows a parking receipt for the order id passed as a navigation argument, lists its items
 * through an adapter, and wires the shared toolbar and help flow. onViewCreated asks the view
 * model to load the receipt first, then sets up the toolbar, attaches the adapter and registers
 * the observers, so receipt items and pop-up messages reach the screen through LiveData. The
 * activity-scoped MainViewModel links this screen to its host: the fragment enables the host's
 * button once items exist and opens a contact-support sheet on a help event. setupToolbar shows
 * the toolbar action button and onDestroyView hides it again.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.receipt

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.billing.transaction.adapter.ParkingReceiptAdapter
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportBottomSheetFragment
import com.velrano.reefmobile.presentation.main.MainViewModel
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import app.databinding.ParkingReceiptBinding
import app.util2.MiscUtils
import app.util2.getStringRes
import app.util2.observeLiveData

class ParkingReceiptFragment : BaseFragment<ParkingReceiptBinding, ParkingReceiptViewModel>() {

    /**
     * Must be assigned before onViewCreated runs, because setupAdapter reads it and reading a
     * lateinit property before assignment throws.
     */
    lateinit var adapter: ParkingReceiptAdapter

    override fun provideLayoutId(): Int = R.layout.fragment_transaction_receipt

    override fun provideViewModelClass(): Class<ParkingReceiptViewModel> =
        ParkingReceiptViewModel::class.java

    val args: ParkingReceiptFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for it gets the
     * same instance; used here for the help trigger and the button enable flag.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading is requested before the observers below are registered; its results reach the
        // screen only through the LiveData they observe.
        viewModel.loadReceipt(args.orderId)
        setupToolbar()
        setupAdapter()
        parkingItemObserver()
        infoAlertObserver()
        listenForActions()
    }

    /**
     * The analytics event is logged first, even when no sheet can be shown. The sheet gets the
     * receipt info, total and order id from the view model, and nothing opens when
     * receiptInfoForSupport is null or the fragment has no activity.
     */
    private fun displayContactSupport() {

        trackAnalyticsSelectContent("receipt_contactsupport")

        val info = viewModel.receiptInfoForSupport
        info?.let {
            this.activity?.supportFragmentManager?.let {

                val supportBottomSheetDialog = ContactSupportBottomSheetFragment.newInstance(
                    info,
                    viewModel.totalAmount,
                    viewModel.orderId
                )

                supportBottomSheetDialog.show(
                    it,
                    MiscUtils.getSimpleClassName(supportBottomSheetDialog)
                )
            }
        }
    }

    /**
     * Builds a cancelable dialog whose OK listener is empty, so pressing OK only dismisses it;
     * nothing is shown while the fragment has no activity.
     */
    private fun showInfoAlert(message: String) {
        activity?.let {
            val params = AlertDialog.Builder(it, R.style.DatePickerDialogTheme)
            params.setCancelable(true)
            params.setMessage(message)
            params.setTitle("")
            params.setPositiveButton(getStringRes(R.string.duration_selector_ok),
                DialogInterface.OnClickListener { _, _ -> })
            params.create().show()
        }
    }

    /**
     * Each message emitted by popUpSingleLiveData opens its own alert dialog.
     */
    private fun infoAlertObserver() {
        observeLiveData(viewModel.popUpSingleLiveData, ::showInfoAlert)
    }

    private fun listenForActions() {

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not register a second one; any event value other than 1 is ignored.
        mainViewModel.triggerHelpEvent.observe(viewLifecycleOwner) { event ->

            when (event) {
                // Event 1 opens contact support
                1 -> {
                    displayContactSupport()
                }
            }
        }
    }

    /**
     * Every emitted list replaces the adapter's items; the shared button is only ever set to true
     * here, so an empty list leaves its state unchanged.
     */
    private fun parkingItemObserver() {
        observeLiveData(viewModel.mutableMyParkingReceiptItems) { items ->

            adapter.setItems(items)

            // Enable the button if we've found receipt items
            if (items.isNotEmpty()) {
                mainViewModel.triggerEnabledButton.value = true
            }
        }
    }

    private fun setupAdapter() {
        binding.itemsList.adapter = adapter
    }

    /**
     * Pairs with setupToolbar, which made the button visible; without this the button stays
     * visible on whatever screen uses the toolbar next.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Hide the toolbar action button
        mainActivity?.toolbar?.findViewById<View>(R.id.actionButton)?.visibility = View.GONE
    }

    /**
     * Does nothing when mainActivity or its toolbar is null; the toolbar must contain a view with
     * id actionButton, since the lookup result is used directly.
     */
    private fun setupToolbar() {
        mainActivity?.toolbar?.let { toolbar ->

            toolbar.apply {
                title = "Receipt"

                navigationIcon =
                    AppCompatResources.getDrawable(context, R.drawable.ic_arrow_left)

                val buttonAction =
                    toolbar.findViewById<View>(R.id.actionButton)
                buttonAction.visibility = View.VISIBLE
            }
        }
    }
}
