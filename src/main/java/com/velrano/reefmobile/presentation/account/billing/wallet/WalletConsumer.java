/*
 * Adapts a Kotlin one-argument function to the accept callback of zg.b_2, so one class serves many
 * view models. The mode chosen at construction picks one of thirty static helpers on the wallet,
 * credit card, email, credential entry, profile, vehicle and verification code view models. accept
 * passes the stored function and the received value to that helper unchanged, and the instance
 * holds no other state.
 */
package com.velrano.reefmobile.presentation.account.billing.wallet;

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardViewModel;
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardViewModel;
import com.velrano.reefmobile.presentation.account.email.EditEmailViewModel;
import com.velrano.reefmobile.presentation.account.entercredentials.EnterEmailViewModel;
import com.velrano.reefmobile.presentation.account.entercredentials.EnterPhoneNumberViewModel;
import com.velrano.reefmobile.presentation.account.profile.ProfileViewModel;
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleViewModel;
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleViewModel;
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeViewModel;

import kotlin.jvm.functions.Function1;

public final class WalletConsumer implements zg.b_2 {
    public final int mode;
    /**
     * This function is passed to every helper, not only the card removal ones; what it does
     * depends on the helper for the current mode.
     */
    public final Function1 onCardRemoveRequested;

    /**
     * The mode is not checked here: any value outside 0 to 28 falls through to the default branch.
     */
    public WalletConsumer(int i, Function1 function1) {
        this.mode = i;
        this.onCardRemoveRequested = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Modes 0 to 4 go to WalletViewModel, 5 to 9 to CreditCardViewModel, 10 to 12 to
        // SelectCreditCardViewModel, 13 and 14 to EditEmailViewModel, 15 and 16 to
        // EnterEmailViewModel, 17 and 18 to EnterPhoneNumberViewModel, 19 to 21 to
        // ProfileViewModel, 22 and 23 to AddVehicleViewModel, 24 to 26 to SelectVehicleViewModel,
        // and 27 onward to VerificationCodeViewModel.
        switch (this.mode) {
            case 0:
                WalletViewModel.setPrimaryCard$lambda0(this.onCardRemoveRequested, obj);
                break;
            case 1:
                WalletViewModel.updateCardList$lambda2(this.onCardRemoveRequested, obj);
                break;
            case 2:
                WalletViewModel.removeCard$lambda4(this.onCardRemoveRequested, obj);
                break;
            case 3:
                // Helper suffixes do not follow mode order: mode 2 calls removeCard$lambda4 but
                // mode 3 calls removeCard$lambda10, so find a mode's target by reading its case,
                // not by counting.
                WalletViewModel.removeCard$lambda10(this.onCardRemoveRequested, obj);
                break;
            case 4:
                WalletViewModel.getCreditCard$lambda7(this.onCardRemoveRequested, obj);
                break;
            case 5:
                // Modes 5 to 7 all call CreditCardViewModel.setPrimaryCard helpers that differ
                // only by suffix, so swapping two of these numbers where a consumer is built
                // changes which helper runs without any compile error.
                CreditCardViewModel.setPrimaryCard$lambda3(this.onCardRemoveRequested, obj);
                break;
            case 6:
                CreditCardViewModel.setPrimaryCard$lambda1(this.onCardRemoveRequested, obj);
                break;
            case 7:
                CreditCardViewModel.setPrimaryCard$lambda2(this.onCardRemoveRequested, obj);
                break;
            case 8:
                CreditCardViewModel.getCreditCard$lambda8(this.onCardRemoveRequested, obj);
                break;
            case 9:
                CreditCardViewModel.getCreditCard$lambda7(this.onCardRemoveRequested, obj);
                break;
            case 10:
                SelectCreditCardViewModel.getPaymentMethodData$lambda3(this.onCardRemoveRequested, obj);
                break;
            case 11:
                SelectCreditCardViewModel.getPaymentMethodData$lambda5(this.onCardRemoveRequested, obj);
                break;
            case 12:
                SelectCreditCardViewModel.getPaymentMethodData$lambda1(this.onCardRemoveRequested, obj);
                break;
            case 13:
                EditEmailViewModel.updateEmail$lambda5(this.onCardRemoveRequested, obj);
                break;
            case 14:
                EditEmailViewModel.updateEmail$lambda12(this.onCardRemoveRequested, obj);
                break;
            case 15:
                EnterEmailViewModel.capturePrimaryCardEmailReef$lambda5(this.onCardRemoveRequested, obj);
                break;
            case 16:
                EnterEmailViewModel.capturePrimaryCardEmailReef$lambda16(this.onCardRemoveRequested, obj);
                break;
            case 17:
                EnterPhoneNumberViewModel.intentToAddVehicle$lambda4(this.onCardRemoveRequested, obj);
                break;
            case 18:
                EnterPhoneNumberViewModel.intentToAddVehicle$lambda9(this.onCardRemoveRequested, obj);
                break;
            case 19:
                ProfileViewModel.getProfileInfo$lambda10(this.onCardRemoveRequested, obj);
                break;
            case 20:
                ProfileViewModel.getProfileInfo$lambda4(this.onCardRemoveRequested, obj);
                break;
            case 21:
                ProfileViewModel.getProfileInfo$lambda1(this.onCardRemoveRequested, obj);
                break;
            case 22:
                AddVehicleViewModel.addVehicle$lambda6(this.onCardRemoveRequested, obj);
                break;
            case 23:
                AddVehicleViewModel.addVehicle$lambda1(this.onCardRemoveRequested, obj);
                break;
            case 24:
                SelectVehicleViewModel.intentToLicensePlateRecognize$lambda3(this.onCardRemoveRequested, obj);
                break;
            case 25:
                SelectVehicleViewModel.intentToLicensePlateRecognize$lambda6(this.onCardRemoveRequested, obj);
                break;
            case 26:
                SelectVehicleViewModel.intentToLicensePlateRecognize$lambda12(this.onCardRemoveRequested, obj);
                break;
            case 27:
                VerificationCodeViewModel.continueSignUp$lambda13(this.onCardRemoveRequested, obj);
                break;
            case 28:
                VerificationCodeViewModel.continueSignUp$lambda1(this.onCardRemoveRequested, obj);
                break;
            // The default covers mode 29 and every unlisted value, including negatives, and sends
            // them all to VerificationCodeViewModel.continueSignUp$lambda3.
            default:
                VerificationCodeViewModel.continueSignUp$lambda3(this.onCardRemoveRequested, obj);
                break;
        }
    }
}
