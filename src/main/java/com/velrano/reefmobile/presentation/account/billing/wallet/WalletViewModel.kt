/*
 * Loads the consumer's saved cards, lets the user remove a card or mark one as primary, and
 * fetches an ExactHash whose fields it copies into ExactHashSessionData. Each operation adds one
 * Rx subscription to compositeDisposable, which shows walletLoading as VISIBLE on subscribe and
 * GONE when it finishes. Success, Failure and ServerError results go to cardList,
 * messageMutableLive or handleServerErrors. removeCard and setPrimary start from the current
 * cardList value, so loadData must have posted a list first. loadData starts getExactHash right
 * after the consumer request, so both requests run at once and share the loading flag.
 */
package com.velrano.reefmobile.presentation.account.billing.wallet

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.creditcard.toCreditCardPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel

import app.graphql.ExactHash
import app.model2.Consumer as ConsumerData
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.store.LocalStore
import app.usecase.ConsumerUserDataUseCase
import app.usecase.PaymentMethodQueryUseCase
import app.usecase.PaymentMethodUseCase
import app.usecase.PrimaryPaymentMethodUseCase

class WalletViewModel(
    private val getConsumer: ConsumerUserDataUseCase,
    private val setPrimaryPaymentMethod: PrimaryPaymentMethodUseCase,
    private val deletePaymentMethod: PaymentMethodUseCase,
    private val getExactHashMethod: PaymentMethodQueryUseCase,
    private val localStore: LocalStore,

    ) : BaseViewModel<WalletViewModel.MyWalletCode>() {
    /**
     * Holds the displayed cards. removeCard and setPrimary repost an edited copy of this list
     * instead of fetching it again.
     */
    val cardList = MutableLiveData<List<CreditCardPresentation>>()
    /**
     * Holds a View visibility constant, so a layout can bind it directly to a view's visibility.
     * It starts hidden.
     */
    val walletLoading = MutableLiveData<Int>().apply {
        setValue(View.GONE)
    }

    /**
     * Becomes true when the consumer has no account list, an empty one, or when the last card has
     * been removed.
     */
    val showEmptyWallet = ObservableBoolean(false)
    /**
     * Receives each fetched ExactHash after its fields have been copied into ExactHashSessionData.
     */
    val exactHashLiveData: MutableLiveData<ExactHash> = MutableLiveData()
    fun loadData() {
        // Loading is shown on subscribe and hidden when the request finishes or is disposed.
        compositeDisposable.add(getConsumer.getConsumerUserData()
            .doOnSubscribe { walletLoading.setValue(View.VISIBLE) }
            .doFinally { walletLoading.postValue(View.GONE) }
            .subscribe(
                { result ->
                    when (result) {
                        is Success -> {
                            // Assumes a Success from this use case always carries a Consumer.
                            val data = result.data as ConsumerData
                            localStore.saveConsumer(data)

                            val accounts = data.consumerAccounts
                            // A null account list shows the empty state but posts nothing, so
                            // cardList keeps its previous value, which is null on the first load.
                            if (accounts != null) {
                                showEmptyWallet.set(accounts.isEmpty())
                                cardList.postValue(accounts.map {
                                    it.toCreditCardPresentation()
                                })
                            } else {
                                showEmptyWallet.set(true)
                            }
                            // Records in the store that the consumer has been fetched. This runs
                            // for null and non-null account lists alike.
                            localStore.putBoolean("fetch_consumer", true)
                        }

                        is Failure -> {
                            messageMutableLive.postValue(result.throwable.localizedMessage)
                            result.throwable.printStackTrace()
                        }

                        is ServerError -> {
                            handleServerErrors(result.responseStatus)

                        }
                    }

                },
                { exception ->
                    messageMutableLive.postValue(exception.localizedMessage)
                    exception.printStackTrace()
                },

                ))

        // Runs as a separate subscription and does not wait for the consumer request above.
        getExactHash()
    }

    fun removeCard(cardPresentation: CreditCardPresentation) {
        compositeDisposable.add(deletePaymentMethod(cardPresentation.creditCardId)
            .doOnSubscribe { walletLoading.setValue(View.VISIBLE) }
            .doFinally { walletLoading.postValue(View.GONE) }
            .subscribe(
                { result ->
                    when (result) {
                        is Success -> {
                            // Works on a new list so that observers receive a new instance. remove
                            // matches by equality and drops only the first matching card.
                            ArrayList<CreditCardPresentation>().apply {
                                // Requires cardList to already hold a value; a null value throws
                                // here.
                                addAll(this@WalletViewModel.cardList.value!!)
                                remove(cardPresentation)
                                cardList.postValue(this)
                                showEmptyWallet.set(this.isEmpty())
                                // When the last card is removed, the stored default_card and
                                // card_list keys are cleared as well.
                                if (isEmpty()) {
                                    localStore.removeKey("default_card")
                                    localStore.removeKey("card_list")
                                }
                            }
                        }

                        is Failure -> {
                            messageMutableLive.postValue(result.throwable.localizedMessage)
                        }

                        is ServerError -> {
                            handleServerErrors(result.responseStatus)
                        }
                    }
                },
                { error ->
                    messageMutableLive.postValue(error.localizedMessage)
                    error.printStackTrace()
                },
            ))
    }

    fun addNewCardClicked() {
        setAction(MyWalletCode.CLICK_ADD_NEW_CARD)
    }

    fun setPrimary(cardPresentation: CreditCardPresentation) {
        compositeDisposable.add(setPrimaryPaymentMethod(PrimaryPaymentMethodUseCase.ofPaymentId(cardPresentation.creditCardId))
            .doOnSubscribe { walletLoading.setValue(View.VISIBLE) }
            .doFinally { walletLoading.postValue(View.GONE) }
            .subscribe(
                { result ->
                    when (result) {
                        is Success -> {
                            ArrayList<CreditCardPresentation>().apply {
                                addAll(this@WalletViewModel.cardList.value!!)
                                // The list is new, but it holds the same card objects, which are
                                // changed in place. For example, with cards A, B and C and B
                                // chosen, only B ends up with isPrimary true.
                                this.onEach {
                                    it.apply {
                                        isPrimary =
                                            cardPresentation.creditCardId == this.creditCardId
                                    }
                                }
                                cardList.postValue(this)
                            }
                        }

                        is Failure -> {
                            messageMutableLive.postValue(result.throwable.localizedMessage)
                        }

                        is ServerError -> {
                            handleServerErrors(result.responseStatus)
                        }
                    }
                },
                { error ->
                    messageMutableLive.postValue(error.localizedMessage)
                    error.printStackTrace()
                },
            ))


    }

    fun getExactHash() {
        compositeDisposable.add(getExactHashMethod()
            .doOnSubscribe { walletLoading.setValue(View.VISIBLE) }
            .doFinally { walletLoading.postValue(View.GONE) }
            .subscribe(
                { result ->
                    when (result) {
                        is Success -> {
                            // Assumes a Success from this use case carries an ExactHash.
                            val data = result.data as ExactHash
                            // The session fields are filled before the LiveData post, so an
                            // observer that reacts to the post can read them.
                            data.apply {
                                ExactHashSessionData.xLogin = login
                                ExactHashSessionData.fpSequence = sequence
                                ExactHashSessionData.fpTimestamp = timeStamp
                                ExactHashSessionData.fpHash = hash
                            }


                            exactHashLiveData.postValue(data)
                        }

                        is Failure -> {
                            messageMutableLive.postValue(result.throwable.localizedMessage)
                        }

                        is ServerError -> {
                            handleServerErrors(result.responseStatus)
                        }
                    }
                },
                { error ->
                    messageMutableLive.postValue(error.localizedMessage)
                    error.printStackTrace()
                },
            ))
    }

    /**
     * Actions passed to setAction for the screen to handle. addNewCardClicked emits the only one.
     */
    enum class MyWalletCode {
        CLICK_ADD_NEW_CARD
    }


}
