/*
 * Adapts credit cards to wallet rows. Each row's view model wraps the card and both listeners, and
 * binding sets the primary label's text and color from whether the card is primary.
 */
package com.velrano.reefmobile.presentation.account.billing.wallet

import androidx.lifecycle.ViewModel
import adapter.BaseAdapter2
import adapter.BindingViewHolder
import app.databinding.WalletItemBinding

import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation

class WalletAdapter : BaseAdapter2() {

    var defaultListener: ((creditCard: CreditCardPresentation) -> Unit)? = null
    var removeListener: ((creditCard: CreditCardPresentation) -> Unit)? = null

    override fun provideLayoutId(position: Int): Int {
        return R.layout.item_wallet
    }

    /**
     * Both listeners must be assigned before any row is created, or the !! operators throw
     * NullPointerException; a null item throws the same way.
     */
    override fun provideViewModel(position: Int): ViewModel {
        return WalletItemViewModel(
                (get(position)!! as CreditCardPresentation),
                defaultListener!!,
                removeListener!!
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // A null item counts as not primary, so it gets the set-default text in the accent color.
        val creditCard = get(position) as CreditCardPresentation?
        val isDefault = creditCard?.isPrimary == true
        val textRes = if (isDefault) R.string.my_vehicle_default else R.string.my_vehicle_set_default
        val color = if (isDefault) R.color.black else R.color.colorAccent

        (holder.binding as WalletItemBinding).let { b ->
            val defaultText = b.root.context.getString(textRes)
            b.primaryTextView.run {
                text = defaultText
                setTextColor(
                    b.root.context.resources.getColor(color)
                )
            }
        }

    }
}
