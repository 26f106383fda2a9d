/*
 * Registers the app's fragments, dialogs and bottom sheets with dagger.android so that each listed
 * class can have its fields injected. Every abstract method carries @ContributesAndroidInjector.
 * From it Dagger generates a subcomponent and an AndroidInjector.Factory for the returned type,
 * and binds that factory into a map keyed by the class. At runtime the injector looks up the
 * fragment's concrete class in that map, builds a subcomponent for that one instance, and fills
 * its fields from the bindings the enclosing component provides. App code never calls these
 * methods; only their return types and annotations matter.
 */
package com.velrano.reefmobile.presentation.di

import com.velrano.reefmobile.presentation.about.AboutFragment
import com.velrano.reefmobile.presentation.account.billing.BillingFragment
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsFragment
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthFragment
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptFragment
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletFragment
import com.velrano.reefmobile.presentation.account.creditcard.AddCreditCardFragment
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardFragment
import com.velrano.reefmobile.presentation.account.creditcard.delete.DeleteCreditCardConfirmationFragment
import com.velrano.reefmobile.presentation.account.email.EditEmailFragment
import com.velrano.reefmobile.presentation.account.entercredentials.EnterEmailFragment
import com.velrano.reefmobile.presentation.account.entercredentials.EnterPhoneNumberFragment
import com.velrano.reefmobile.presentation.account.phone.MobilePhoneFragment
import com.velrano.reefmobile.presentation.account.profile.ProfileFragment
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleFragment
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleFragment
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeFragment
import com.velrano.reefmobile.presentation.checkout.CheckoutFragment
import com.velrano.reefmobile.presentation.checkout.gated.CheckoutGatedLotFragment
import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingFragment
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothCardConfirmationFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothOpenGateFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothPermissionFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotAddCardFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.LotExpandDetailsFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRCodeSuccessDialogFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QrCodeSetupMyParkingCodeFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.GateOpenTutorialDialogFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.MyCodeTutorialDialogFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.PaymentTutorialDialogFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.OpenGateLoadingFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.QRSupportBottomSheetFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.ShowFullQRCodeFragment
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorBottomSheetFragment
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorContentFragment
import com.velrano.reefmobile.presentation.feedback.SendUsFeedBackFragment
import com.velrano.reefmobile.presentation.help.ContactUsListFragment
import com.velrano.reefmobile.presentation.help.HelpFragment
import com.velrano.reefmobile.presentation.help.contact.ContactUsFragment
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportBottomSheetFragment
import com.velrano.reefmobile.presentation.history.HistoryListFragment
import com.velrano.reefmobile.presentation.main.DashboardFragment
import com.velrano.reefmobile.presentation.main.addpayment.AddPaymentBottomSheetFragment
import com.velrano.reefmobile.presentation.main.nointernet.AddPaymentMethodBottomSheetFragment
import com.velrano.reefmobile.presentation.main.nointernet.NoInternetBottomSheetFragment
import com.velrano.reefmobile.presentation.main.nointernet.opengate.OpenGateFragment
import com.velrano.reefmobile.presentation.main.scanner.ScannerFragment
import com.velrano.reefmobile.presentation.map.FullScreenMapFragment
import com.velrano.reefmobile.presentation.map.MapFragment
import com.velrano.reefmobile.presentation.myparking.MyParkingFragment
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionBottomSheetFragment
import com.velrano.reefmobile.presentation.myparking.activesession.ExitWithLPRFragment
import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionFragment
import com.velrano.reefmobile.presentation.myparking.activesession.MyGatedSessionDetailsFragment
import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleBottomSheetFragment
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesFragment
import com.velrano.reefmobile.presentation.myvehicles.delete.DeleteVehicleConfirmationFragment
import com.velrano.reefmobile.presentation.myvehicles.setdefault.DefaultVehicleSelectionFragment
import com.velrano.reefmobile.presentation.notification.NotificationReminderFragment
import com.velrano.reefmobile.presentation.permission.LocationPermissionFragment
import com.velrano.reefmobile.presentation.settings.SettingsFragment
import com.velrano.reefmobile.presentation.webview.WebViewFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger reads this abstract class at compile time and never creates it, so its entries take
 * effect only in a component graph that includes this module.
 */
@Module
abstract class FragmentBuilderModule {

    /**
     * No modules or scope are passed to the annotation, so each generated subcomponent here is
     * unscoped and sees only what the enclosing graph provides. Fragment-local bindings would go
     * in a modules list on that one annotation.
     */
    @ContributesAndroidInjector
    abstract fun provideDashboardFragment(): DashboardFragment

    /**
     * The method name only shapes the names of the generated classes. Lookup at runtime goes by
     * the returned class, so renaming a method does not change which fragment gets injected.
     */
    @ContributesAndroidInjector
    abstract fun provideFullScreenMapFragment(): FullScreenMapFragment

    /**
     * A class may be contributed only once per graph. Listing LocationSearchFragment a second time
     * would put two entries under the same class key, and the Dagger build would fail.
     */
    @ContributesAndroidInjector
    abstract fun provideLocationSearchFragment(): LocationSearchFragment

    /**
     * Lookup uses the exact class, not a supertype. A subclass of MapFragment would need an entry
     * of its own, or injecting it would fail at runtime because no factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun provideMapFragment(): MapFragment

    /**
     * Each MyParkingFragment instance that gets injected builds a new subcomponent. Anything
     * shared between two instances must come from scoped bindings in the enclosing component.
     */
    @ContributesAndroidInjector
    abstract fun provideMyParkingFragment(): MyParkingFragment

    /**
     * The help and contact screens below each have their own entry. How entries are grouped or
     * ordered in this file makes no difference to Dagger.
     */
    @ContributesAndroidInjector
    abstract fun provideContactSupportBottomSheetFragment(): ContactSupportBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun provideContactUsListFragment(): ContactUsListFragment

    @ContributesAndroidInjector
    abstract fun provideContactUsFragment(): ContactUsFragment

    @ContributesAndroidInjector
    abstract fun provideAboutFragment(): AboutFragment

    /**
     * Billing, wallet and card selection are separate classes, so each needs its own entry even
     * where one screen leads to another.
     */
    @ContributesAndroidInjector
    abstract fun provideBillingFragment(): BillingFragment

    @ContributesAndroidInjector
    abstract fun provideWalletFragment(): WalletFragment

    @ContributesAndroidInjector
    abstract fun provideSelectCreditCardFragment(): SelectCreditCardFragment

    @ContributesAndroidInjector
    abstract fun provideWebViewFragment(): WebViewFragment

    /**
     * Bottom-sheet and dialog classes use the same annotation as full-screen fragments. Nothing in
     * this module treats them differently.
     */
    @ContributesAndroidInjector
    abstract fun provideAddPaymentBottomSheetFragment(): AddPaymentBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun provideSendUsFeedbackFragment(): SendUsFeedBackFragment

    @ContributesAndroidInjector
    abstract fun provideNotificationReminderFragment(): NotificationReminderFragment

    @ContributesAndroidInjector
    abstract fun provideLocationPermissionFragment(): LocationPermissionFragment


    /**
     * The sheet and its content fragment are listed separately. The factory is found by each
     * fragment's own class, whichever fragment hosts it.
     */
    @ContributesAndroidInjector
    abstract fun provideDurationSelectorBottomSheetFragment(): DurationSelectorBottomSheetFragment


    @ContributesAndroidInjector
    abstract fun provideDurationSelectorContentFragment(): DurationSelectorContentFragment


    /**
     * The plain checkout and the gated-lot checkout below are distinct classes, each with its own
     * key.
     */
    @ContributesAndroidInjector
    abstract fun provideCheckoutFragment(): CheckoutFragment

    @ContributesAndroidInjector
    abstract fun provideCheckoutGatedLotFragment(): CheckoutGatedLotFragment

    @ContributesAndroidInjector
    abstract fun provideMerchandiseSummaryDetailFragment(): MerchandiseSummaryDetailFragment

    @ContributesAndroidInjector
    abstract fun provideHistoryListFragment(): HistoryListFragment

    @ContributesAndroidInjector
    abstract fun provideParkingReceiptFragment(): ParkingReceiptFragment

    @ContributesAndroidInjector
    abstract fun provideGatedLotSummaryDetailFragment(): GatedLotSummaryDetailFragment

    /**
     * The method is named for credentials, but it registers EnterPhoneNumberFragment. Only the
     * return type decides which class is bound.
     */
    @ContributesAndroidInjector
    abstract fun provideEnterCredentialsFragment(): EnterPhoneNumberFragment

    @ContributesAndroidInjector
    abstract fun provideMyGatedSessionDetailsFragment(): MyGatedSessionDetailsFragment

    @ContributesAndroidInjector
    abstract fun provideActiveSessionBottomSheetFragment(): ActiveSessionBottomSheetFragment

    /**
     * The fully qualified return type names the same class as the MyActiveSessionFragment import,
     * so this entry works exactly as the short name would.
     */
    @ContributesAndroidInjector
    abstract fun provideMyActiveSessionFragment(): com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionFragment

    @ContributesAndroidInjector
    abstract fun provideTransferParkingFragment(): TransferParkingFragment

    /**
     * ExitWithLPRFragment shares the activesession package with the entries around it but is
     * looked up independently.
     */
    @ContributesAndroidInjector
    abstract fun provideExitWithLPRFragment(): ExitWithLPRFragment

    /**
     * This registers GatedLotFragment. Nothing in this module ties it to a bottom-sheet type
     * despite the method name.
     */
    @ContributesAndroidInjector
    abstract fun provideGatedLotBottomSheetFragment(): GatedLotFragment

    @ContributesAndroidInjector
    abstract fun provideGatedLotExpandDetailsFragment(): LotExpandDetailsFragment

    @ContributesAndroidInjector
    abstract fun provideNoInternetBottomSheetFragment(): NoInternetBottomSheetFragment

    /**
     * This registers AddPaymentMethodBottomSheetFragment from the nointernet package. It is a
     * different key from AddPaymentBottomSheetFragment, which is registered above from the
     * addpayment package.
     */
    @ContributesAndroidInjector
    abstract fun provideNoInternetDefaultBottomSheetFragment(): AddPaymentMethodBottomSheetFragment

    /**
     * OpenGateFragment is a different class from BluetoothOpenGateFragment and
     * OpenGateLoadingFragment further down, so all three need entries.
     */
    @ContributesAndroidInjector
    abstract fun provideNoInternetOpenGateFragment(): OpenGateFragment

    /**
     * SelectOrAddCreditCardFragment, SelectCreditCardFragment and AddCreditCardFragment are
     * separate keys even though they cover overlapping card steps.
     */
    @ContributesAndroidInjector
    abstract fun provideSelectOrAddCreditCardFragment(): SelectOrAddCreditCardFragment

    @ContributesAndroidInjector
    abstract fun provideMyVehiclesFragment(): MyVehiclesFragment

    @ContributesAndroidInjector
    abstract fun provideProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun provideAddCreditCardFragment(): AddCreditCardFragment

    /**
     * The vehicle entries here and near the end of the file are independent. Adding a new vehicle
     * screen means adding one more method of this shape with its class as return type.
     */
    @ContributesAndroidInjector
    abstract fun provideAddVehicleFragment(): AddVehicleFragment

    @ContributesAndroidInjector
    abstract fun provideSelectVehicleFragment(): SelectVehicleFragment

    /**
     * TransactionsFragment and TransactionsMonthFragment are distinct classes, so both need
     * entries even if one contains the other.
     */
    @ContributesAndroidInjector
    abstract fun provideTransactionsFragment(): TransactionsFragment

    @ContributesAndroidInjector
    abstract fun provideTransactionsMonthFragment(): TransactionsMonthFragment

    @ContributesAndroidInjector
    abstract fun provideEnterEmailFragment(): EnterEmailFragment

    /**
     * VerificationCodeFragment is listed once and serves whichever flow shows it, since lookup
     * ignores the caller.
     */
    @ContributesAndroidInjector
    abstract fun provideVerificationCodeFragment(): VerificationCodeFragment

    @ContributesAndroidInjector
    abstract fun provideEditEmailFragment(): EditEmailFragment

    @ContributesAndroidInjector
    abstract fun provideMobilePhoneFragment(): MobilePhoneFragment

    /**
     * The three Bluetooth classes in the gated flow each receive their own generated subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun provideBluetoothCardConfirmationFragment(): BluetoothCardConfirmationFragment

    @ContributesAndroidInjector
    abstract fun provideBluetoothOpenGateFragment(): BluetoothOpenGateFragment

    @ContributesAndroidInjector
    abstract fun provideBluetoothPermissionFragment(): BluetoothPermissionFragment

    @ContributesAndroidInjector
    abstract fun provideHelpFragment(): HelpFragment

    /**
     * The QR code entries from here on come from several sub-packages. Package location does not
     * affect lookup, only the class itself.
     */
    @ContributesAndroidInjector
    abstract fun provideMyQRCodeFragment(): MyQRCodeFragment

    @ContributesAndroidInjector
    abstract fun provideQrCodeSetupMyParkingCodeFragment(): QrCodeSetupMyParkingCodeFragment

    /**
     * The tutorial and success dialogs are injected through this same map like any other entry.
     */
    @ContributesAndroidInjector
    abstract fun provideQRCodeSuccessDialogFragment(): QRCodeSuccessDialogFragment

    @ContributesAndroidInjector
    abstract fun providePaymentTutorialDialogFragment(): PaymentTutorialDialogFragment

    @ContributesAndroidInjector
    abstract fun provideMyCodeTutorialDialogFragment(): MyCodeTutorialDialogFragment

    @ContributesAndroidInjector
    abstract fun provideOpenGateLoadingFragment(): OpenGateLoadingFragment

    /**
     * ScannerFragment gets only the enclosing graph's bindings, because no module is attached to
     * its subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun provideScannerFragment(): ScannerFragment

    @ContributesAndroidInjector
    abstract fun provideSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun provideQRSupportBottomSheetFragment(): QRSupportBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun provideGateOpenTutorialDialogFragment(): GateOpenTutorialDialogFragment

    /**
     * The method name mentions showing the user's code, but the entry registers
     * ShowFullQRCodeFragment.
     */
    @ContributesAndroidInjector
    abstract fun provideShowMyQRCodeFragment(): ShowFullQRCodeFragment

    @ContributesAndroidInjector
    abstract fun provideUpdateVehicleBottomSheetFragment(): UpdateVehicleBottomSheetFragment

    /**
     * Each confirmation screen for deleting a vehicle or card is its own class with its own key.
     */
    @ContributesAndroidInjector
    abstract fun provideDeleteVehicleConfirmationFragment(): DeleteVehicleConfirmationFragment

    @ContributesAndroidInjector
    abstract fun provideDefaultVehicleSelectionFragment(): DefaultVehicleSelectionFragment

    @ContributesAndroidInjector
    abstract fun provideDeleteCreditCardConfirmationFragment(): DeleteCreditCardConfirmationFragment

    /**
     * The method name says Bluetooth, but the entry registers GatedLotAddCardFragment from the
     * gated package. The return type is what counts.
     */
    @ContributesAndroidInjector
    abstract fun provideBluetoothAddCardFragment(): GatedLotAddCardFragment

}
