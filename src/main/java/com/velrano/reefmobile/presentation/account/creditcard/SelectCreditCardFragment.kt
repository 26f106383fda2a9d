/*
 * Shows the user's credit cards in a bottom sheet during checkout and hands the chosen card to the
 * activity-scoped checkout view model. On view creation it asks the view model to load cards,
 * wires the list adapter, then observes button actions and the card list. Each loaded list is
 * ordered before it reaches the adapter. Picking a card or choosing to add a new payment both
 * close the sheet.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import presentation.base.BaseBindingBottomSheetFragment
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.checkout.CheckoutDetailSharedViewModel
import com.velrano.reefmobile.presentation.checkout.CheckoutFragmentDirections
import app.databinding.SelectCreditCardBindingBase
import app.util2.observeLiveData
import app.util2.orderCreditCards

class SelectCreditCardFragment :
    BaseBindingBottomSheetFragment<SelectCreditCardBindingBase, SelectCreditCardViewModel>() {

    lateinit var adapter: SelectCreditCardAdapter
    /**
     * Scoped to the activity, so the selection outlives this sheet and is visible to the checkout
     * screen.
     */
    private val checkoutSharedViewModel: CheckoutDetailSharedViewModel by activityViewModels()

    companion object {
        const val MAX_CREDIT_CARD_SELECTION = 3
        fun newInstance() =
            SelectCreditCardFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadMyCreditCards()
        setupAdapter()
        setupObservers()
    }

    override fun provideLayoutId(): Int = R.layout.fragment_select_credit_card

    override fun provideViewModelClass(): Class<SelectCreditCardViewModel> =
        SelectCreditCardViewModel::class.java

    private fun setupAdapter() {
        binding.cardList.adapter = adapter
        adapter.listener = {
            checkoutSharedViewModel.setSelectedCreditCard(it)
            dismiss()
        }
    }

    private fun setupCreditCardList(list: List<CreditCardPresentation>) {
        // Passes the limit of 3 along with the list to orderCreditCards, which decides which cards
        // are shown and in what order.
        adapter.setItems(orderCreditCards(MAX_CREDIT_CARD_SELECTION, list))
    }

    private fun setupObservers() {
        viewModel.action.observe(viewLifecycleOwner) { event ->
            when(event.action) {
                SelectCreditCardViewModel.SelectCreditCardActions.CLICK_CLOSE_VIEW -> dismiss()
                SelectCreditCardViewModel.SelectCreditCardActions.CLICK_ADD_NEW_PAYMENT -> {
                    // Navigation runs before dismiss, so the nav controller is looked up while the
                    // sheet is still attached.
                    val action = CheckoutFragmentDirections.actionCheckoutFragmentToAddCreditCardFragment(true)
                    findNavController().navigate(action)
                    dismiss()
                }
                else -> {}
            }
        }

        observeLiveData(viewModel.creditCardList) {
            setupCreditCardList(it!!)
        }
    }
}
