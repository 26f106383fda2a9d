/*
 * Adapts Kotlin Function1 callbacks to RxJava's Consumer for view models on verification,
 * checkout, lot detail, card selection, pre-auth and duration screens. Each instance stores a
 * selector and a function, and accept hands both the function and the emitted item to one static
 * helper on the matching view model. That helper decides how the item is used. Selectors 0 to 28
 * each map to their own helper, and any other value reaches the default.
 */
package com.velrano.reefmobile.presentation.account.verificationcode;

import com.velrano.reefmobile.presentation.checkout.CheckoutViewModel;
import com.velrano.reefmobile.presentation.checkout.gated.CheckoutGatedLotViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.LotExpandDetailsViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthSharedViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.OpenGateLoadingViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

// Shared consumer for several view models; the selector picks which lambda body runs.
public final class VerificationCodeFunctionConsumer implements Consumer {
    /**
     * Both fields are final, so one instance always routes to the same helper; routing elsewhere
     * needs a new consumer.
     */
    public VerificationCodeFunctionConsumer(int selector, Function1 function) {
        this.selector = selector;
        this.function = function;
    }

    public final int selector;
    public final Function1 function;

    /**
     * The item is forwarded as a plain Object with no cast here, so any type checking happens
     * inside the chosen helper.
     */
    @Override
    public final void accept(final Object t) {
        // Selector numbers must agree with the code that creates these consumers; for example new
        // VerificationCodeFunctionConsumer(9, f) reaches
        // CheckoutGatedLotViewModel.invokeFirstQuoteCallback, and renumbering a case would send
        // its items to another helper.
        switch (selector) {
            // Cases 0 and 1 serve VerificationCodeViewModel: one for the resend result and one for
            // its error.
            case 0: {
                VerificationCodeViewModel.dispatchResendVerificationCode(
                        function, t);
                return;
            }
            case 1: {
                VerificationCodeViewModel.dispatchResendVerificationError(
                        function, t);
                return;
            }
            // Cases 2 to 8 go to CheckoutViewModel helpers; the step numbers belong to the helper
            // names and are not indexes into anything here.
            case 2: {
                CheckoutViewModel.forwardPurchaseQuoteStep20(
                        function, t);
                return;
            }
            case 3: {
                CheckoutViewModel.forwardPurchaseQuoteStep21(
                        function, t);
                return;
            }
            case 4: {
                CheckoutViewModel.forwardSelectedMethodsStep8(
                        function, t);
                return;
            }
            case 5: {
                CheckoutViewModel.forwardSelectedMethodsStep10(
                        function, t);
                return;
            }
            case 6: {
                CheckoutViewModel.forwardSelectedMethodsStep11(
                        function, t);
                return;
            }
            case 7: {
                CheckoutViewModel.forwardLoadConsumerStep0(
                        function, t);
                return;
            }
            case 8: {
                CheckoutViewModel.forwardLoadConsumerStep1(
                        function, t);
                return;
            }
            // Cases 9 to 11 are the three CheckoutGatedLotViewModel quote callbacks.
            case 9: {
                CheckoutGatedLotViewModel.invokeFirstQuoteCallback(
                        function, t);
                return;
            }
            case 10: {
                CheckoutGatedLotViewModel.invokeSecondQuoteCallback(
                        function, t);
                return;
            }
            case 11: {
                CheckoutGatedLotViewModel.invokeThirdQuoteCallback(
                        function, t);
                return;
            }
            // Cases 12 and 13 put failure before success, the reverse of the 0 and 1 pair above.
            case 12: {
                MerchandiseSummaryDetailViewModel.invokeDetailsFailure(
                        function, t);
                return;
            }
            case 13: {
                MerchandiseSummaryDetailViewModel.invokeDetailsSuccess(
                        function, t);
                return;
            }
            // Cases 14 to 17 serve GatedLotSummaryDetailViewModel: two for merchandise details and
            // two for loading the consumer.
            case 14: {
                GatedLotSummaryDetailViewModel.invokeMerchandiseDetails0(
                        function, t);
                return;
            }
            case 15: {
                GatedLotSummaryDetailViewModel.invokeMerchandiseDetails1(
                        function, t);
                return;
            }
            case 16: {
                GatedLotSummaryDetailViewModel.invokeLoadConsumer2(
                        function, t);
                return;
            }
            case 17: {
                GatedLotSummaryDetailViewModel.invokeLoadConsumer3(
                        function, t);
                return;
            }
            // Cases 18 and 19 split LotExpandDetailsViewModel's next and error paths.
            case 18: {
                LotExpandDetailsViewModel.dispatchOnNext(
                        function, t);
                return;
            }
            case 19: {
                LotExpandDetailsViewModel.dispatchOnError(
                        function, t);
                return;
            }
            // Cases 20 to 22 serve SelectOrAddCreditCardViewModel's primary-card flow.
            case 20: {
                SelectOrAddCreditCardViewModel.forwardSetPrimaryCard0(
                        function, t);
                return;
            }
            case 21: {
                SelectOrAddCreditCardViewModel.forwardSetPrimaryCard1(
                        function, t);
                return;
            }
            case 22: {
                SelectOrAddCreditCardViewModel.forwardSetPrimaryCard2(
                        function, t);
                return;
            }
            // Cases 23 to 25 serve PreAuthSharedViewModel, and case 26 serves
            // OpenGateLoadingViewModel.
            case 23: {
                PreAuthSharedViewModel.invokeCallback0(
                        function, t);
                return;
            }
            case 24: {
                PreAuthSharedViewModel.invokeCallback1(
                        function, t);
                return;
            }
            case 25: {
                PreAuthSharedViewModel.invokeCallback2(
                        function, t);
                return;
            }
            case 26: {
                OpenGateLoadingViewModel.onAnimationDelayTick(
                        function, t);
                return;
            }
            // Cases 27, 28 and the default all serve DurationSelectorViewModel.
            case 27: {
                DurationSelectorViewModel.forwardExtendQuoteResult(
                        function, t);
                return;
            }
            case 28: {
                DurationSelectorViewModel.forwardExtendQuoteEvent(
                        function, t);
                return;
            }
            // Everything from 29 upward, and any negative selector, lands here and goes to
            // forwardMerchandiseQuoteResult without an error.
            default: {
                DurationSelectorViewModel.forwardMerchandiseQuoteResult(
                        function, t);
            }
        }
    }
}
