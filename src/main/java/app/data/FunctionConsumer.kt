/*
 * Forwards each accepted value to a wrapped function along a path fixed by the integer kind given
 * at construction. Kinds 0 through 13 call the function directly. Kinds 14 through 28 pass both
 * the function and the value to a static helper on one of several view models. Because kind never
 * changes, one instance always takes the same path.
 */
package app.data

import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthViewModel
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsViewModel
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptViewModel
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletViewModel

class FunctionConsumer(
    private val kind: Int,
    private val function: (Any?) -> kotlin.Unit,
) : zg.b_2<Any?> {
    /**
     * Kinds outside 0..28, negatives included, fall to the else branch and go to
     * WalletViewModel.consumeGetExactHash. For example, kind 5 calls function directly and kind 14
     * calls TransactionsMonthViewModel.invokeOnNext.
     */
    override fun accept(obj: Any?) { when (kind) {
        in 0..13 -> function.invoke(obj)
        14 -> TransactionsMonthViewModel.`invokeOnNext`(function, obj)
        15 -> TransactionsMonthViewModel.`invokeOnResult`(function, obj)
        16 -> TransactionsMonthViewModel.`invokeOnError`(function, obj)
        17 -> TransactionsViewModel.`invokeOnStart`(function, obj)
        18 -> TransactionsViewModel.`invokeOnResult`(function, obj)
        19 -> TransactionsViewModel.`invokeOnError`(function, obj)
        20 -> ParkingReceiptViewModel.`invokeLoadingStartHandler`(function, obj)
        21 -> ParkingReceiptViewModel.`invokeResultHandler`(function, obj)
        22 -> ParkingReceiptViewModel.`invokeErrorHandler`(function, obj)
        23 -> WalletViewModel.consumeSetPrimary(function, obj)
        24 -> WalletViewModel.consumeSetPrimary1(function, obj)
        25 -> WalletViewModel.consumeSetPrimary3(function, obj)
        26 -> WalletViewModel.consumeLoadData(function, obj)
        27 -> WalletViewModel.consumeLoadData2(function, obj)
        28 -> WalletViewModel.consumeLoadData5(function, obj)
        else -> WalletViewModel.consumeGetExactHash(function, obj)
    }}
}
