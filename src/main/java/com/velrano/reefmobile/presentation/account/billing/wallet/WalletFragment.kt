/*
 * Shows the user's saved payment cards and lets them set a primary card, add a card or remove one.
 * Card rows come from the view model's cardList and are pushed into the adapter. The adapter's
 * listeners either forward a primary choice to the view model or start a removal check against the
 * active parkings in ParkingRegistry. Removal completes only when the activity-scoped main view
 * model emits a delete event. A newly added card arrives through the checkout shared view model
 * and is announced in a top snackbar.
 */
package com.velrano.reefmobile.presentation.account.billing.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.parking.ParkingRegistry
import app.model.MessageType2
import app.preferences.AppPreferences
import app.util2.showCustomTopSnackBar
import app.util2.maskedLastEightChars
import app.util2.observeLiveData
import app.util2.showDialogWithDefaults
import app.util2.MiscUtils
import app.databinding.WalletBaseBinding
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.creditcard.delete.DeleteCreditCardConfirmationFragment
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.checkout.CheckoutDetailSharedViewModel
import com.velrano.reefmobile.presentation.main.MainSharedViewModel

class WalletFragment : BaseFragment<WalletBaseBinding, WalletViewModel>(){

    /**
     * Activity-scoped, so events posted by other screens in the same activity, such as the
     * add-card screen, reach this fragment.
     */
    private val checkoutSharedViewModel: CheckoutDetailSharedViewModel by activityViewModels()
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    lateinit var adapter: WalletAdapter

    companion object {
        /**
         * Card count at which the removal dialog switches to its last-card wording.
         */
        const val LAST_CREDIT_CARD = 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithTitle(getString(R.string.wallet_title))
        setupAdapter()
        setupObservers()
        // The loaded cards reach the adapter through the cardList observer set up in
        // setupObservers.
        viewModel.loadData()
    }
    private fun navigateToAdd() {
        val action = WalletFragmentDirections.actionWalletFragmentToAddCreditCardFragment()
        findNavController().navigate(action)
    }

    override fun handleMessage(message: String?) {
        // Redraws every row from the adapter's current items before the base class handles the
        // message.
        adapter.notifyDataSetChanged()
        super.handleMessage(message)
    }

    private fun setupAdapter() {
        binding.cardsList.adapter = adapter
        adapter.defaultListener = { card ->
            viewModel.setPrimary(card)
        }
        adapter.removeListener = { card ->
            val maskedCardNumber = card.maskedCardNumber
            // A card still used by an active parking session (matched on the last 4 digits) cannot be removed
            val activeSessionCard = ParkingRegistry.myParkings.filterIsInstance<MyParkingPresentation>()
                .find {
                    // If both numbers are null, null equals null and a parking can match, but its
                    // maskedCardNumber is then null too, so removal is not blocked.
                    it.maskedCardNumber?.let { number -> number.takeLast(4) } ==
                        maskedCardNumber?.let { number -> number.takeLast(4) }
                }
                ?.maskedCardNumber

            if (!activeSessionCard.isNullOrEmpty()) {
                showDialogWithDefaults(
                    context = requireContext(),
                    title = getString(R.string.delete_active_session_cc_title),
                    message = getString(R.string.delete_active_session_cc_description),
                    positiveText = getString(android.R.string.ok)
                ) { dialog, _ ->
                    dialog.dismiss()
                }
            } else {
                var description = getString(R.string.delete_cc_description)
                var positiveText = getString(R.string.delete_cc_positive_text)
                var negativeText = getString(R.string.delete_cc_negative_text)

                // With exactly one card the last-card texts are used; with two or more the default
                // delete texts stay.
                if (adapter.getAll().size == LAST_CREDIT_CARD) {
                    description = getString(R.string.delete_last_cc_description)
                    positiveText = getString(R.string.delete_last_cc_positive_text)
                    negativeText = getString(R.string.delete_last_cc_negative_text)
                }

                // Tracked when the confirmation is offered, before the user answers it.
                trackAnalyticsEventRemoveCard(card)

                val dialog = DeleteCreditCardConfirmationFragment.newInstance(
                    description = description,
                    positiveText = positiveText,
                    negativeText = negativeText,
                    creditCardPresentation = card
                )

                // The dialog gets the card itself; this listener does not remove it.
                dialog.show(childFragmentManager, MiscUtils.getSimpleClassName(DeleteCreditCardConfirmationFragment))
            }
        }
        binding.cardsList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    private fun trackAnalyticsEventRemoveCard(cardPresentation: CreditCardPresentation) {
        // Currency is always reported as USD, and the source is AppPreferences.MAP_KEY.
        trackAnalyticsEvent("remove_payment_info", "remove payment info", mapOf(
            Pair("payment_type", cardPresentation.cardType.toString()),
            Pair("currency", "USD"),
            Pair("source", AppPreferences.MAP_KEY),
        ))
    }

    private fun setupObservers() {
        observeLiveData(viewModel.cardList) { cardList ->
            adapter.setItems(cardList)
        }

        // This is where a removal actually reaches the view model; the remove listener above only
        // shows dialogs.
        observeLiveData(mainSharedViewModel.onDeleteCreditCardEvent) { card ->
            viewModel.removeCard(card)
        }

        binding.addCardButton.setOnClickListener{
            navigateToAdd()
        }

        val creditCardData = checkoutSharedViewModel.newCreditCardAddedLiveEvent
        creditCardData.observe(viewLifecycleOwner) { creditCard: CreditCardPresentation? ->
            // The add-card screen posts null when no card arrived within its 30 s: nothing to show.
            creditCard ?: return@observe
            // The snackbar goes on the highest root view, and its text is filled with the card
            // type and the masked number cut to its last eight characters.
            getHighestRootView().showCustomTopSnackBar(
            getString(R.string.checkout_credit_card_added_message).format(creditCard.cardType, creditCard.maskedCardNumber
                ?.let {
                    it.maskedLastEightChars()
                }),
                MessageType2.SUCCESS, delayedAction = null)
        }
        viewModel.action.observe(viewLifecycleOwner) { event ->
            when (event.action as WalletViewModel.MyWalletCode) {
                WalletViewModel.MyWalletCode.CLICK_ADD_NEW_CARD -> {
                    navigateToAdd()
                }
                else -> { }
            }
        }
    }
    override fun provideLayoutId() = R.layout.fragment_wallet

    override fun provideViewModelClass() = WalletViewModel::class.java
}
