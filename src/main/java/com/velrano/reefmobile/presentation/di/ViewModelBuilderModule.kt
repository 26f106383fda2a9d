/*
 * Registers the app's screen ViewModel classes with Dagger so they can be created by class.
 * bindViewModelFactory makes ViewModelFactory the object handed out wherever
 * ViewModelProvider.Factory is injected. Every other method adds one entry to a Dagger multibound
 * map whose key is a ViewModel class and whose value builds that class. None of these methods is
 * ever called at run time. Dagger reads them as declarations and generates the wiring, and the
 * module holds no state.
 */
package com.velrano.reefmobile.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velrano.reefmobile.presentation.about.AboutViewModel
import com.velrano.reefmobile.presentation.account.billing.BillingViewModel
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthViewModel
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsViewModel
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptViewModel
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletViewModel
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardViewModel
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardViewModel
import com.velrano.reefmobile.presentation.account.creditcard.delete.DeleteCreditCardConfirmationViewModel
import com.velrano.reefmobile.presentation.account.email.EditEmailViewModel
import com.velrano.reefmobile.presentation.account.entercredentials.EnterEmailViewModel
import com.velrano.reefmobile.presentation.account.entercredentials.EnterPhoneNumberViewModel
import com.velrano.reefmobile.presentation.account.phone.MobilePhoneViewModel
import com.velrano.reefmobile.presentation.account.profile.ProfileViewModel
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleViewModel
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleViewModel
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeViewModel
import com.velrano.reefmobile.presentation.checkout.CheckoutDetailSharedViewModel
import com.velrano.reefmobile.presentation.checkout.CheckoutViewModel
import com.velrano.reefmobile.presentation.checkout.gated.CheckoutGatedLotViewModel
import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingViewModel
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.BluetoothCardConfirmationViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothOpenGateViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothPermissionViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.EditCreditCardSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotAddCardViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.LotExpandDetailsViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRTutorialSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QrCodeSetupMyParkingViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyCodeTutorialViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.EditCcTutorialViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.GateOpenTutorialViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.OpenGateLoadingViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.QRSupportViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.ShowMyQRCodeViewModel
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MerchandiseDetailSharedViewModel
import com.velrano.reefmobile.presentation.feedback.SendUsFeedBackViewModel
import com.velrano.reefmobile.presentation.help.ContactUsListViewModel
import com.velrano.reefmobile.presentation.help.HelpViewModel
import com.velrano.reefmobile.presentation.help.contact.ContactUsViewModel
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportViewModel
import com.velrano.reefmobile.presentation.history.HistoryListViewModel
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import com.velrano.reefmobile.presentation.main.MainViewModel
import com.velrano.reefmobile.presentation.main.addpayment.AddPaymentViewModel
import com.velrano.reefmobile.presentation.main.nointernet.AddPaymentMethodViewModel
import com.velrano.reefmobile.presentation.main.nointernet.opengate.NoInternetOpenGateViewModel
import com.velrano.reefmobile.presentation.main.scanner.ScannerViewModel
import com.velrano.reefmobile.presentation.map.FullScreenMapViewModel
import com.velrano.reefmobile.presentation.map.MapSharedViewModel
import com.velrano.reefmobile.presentation.map.MapViewModel
import com.velrano.reefmobile.presentation.myparking.MyParkingViewModel
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionCardContainerViewModel
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionViewModel
import com.velrano.reefmobile.presentation.myparking.activesession.ExitWithLPRViewModel
import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionViewModel
import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleViewModel
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesViewModel
import com.velrano.reefmobile.presentation.myvehicles.delete.DeleteVehicleConfirmationViewModel
import com.velrano.reefmobile.presentation.myvehicles.setdefault.DefaultVehicleSelectionViewModel
import com.velrano.reefmobile.presentation.notification.NotificationReminderViewModel
import com.velrano.reefmobile.presentation.permission.LocationPermissionViewModel
import com.velrano.reefmobile.presentation.settings.SettingsViewModel
import com.velrano.reefmobile.presentation.splash.SplashViewModel
import com.velrano.reefmobile.presentation.webview.WebViewViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import app.events.ViewModelFactory

@Module
abstract class ViewModelBuilderModule {
    /**
     * This binds an interface to an implementation. Any injection point asking for
     * ViewModelProvider.Factory receives what Dagger builds for ViewModelFactory, so
     * ViewModelFactory must itself be injectable in the same component. Without this line, a
     * request for ViewModelProvider.Factory would have no binding and the graph would not compile.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel
    /**
     * Dagger gives a class with Shared in its name no special treatment. This entry only says how
     * to create the instance. Whether several screens see one instance depends on which
     * ViewModelStoreOwner is passed to ViewModelProvider, for example an activity rather than each
     * fragment.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainSharedViewModel::class)
    abstract fun bindMainSharedViewModel(viewModel: MainSharedViewModel): ViewModel

    /**
     * Dagger ignores method names. The key annotation and the parameter type alone define the
     * entry, so renaming bindMSplashViewModel changes nothing about what gets injected.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindMSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HelpViewModel::class)
    abstract fun bindHelpViewModel(viewModel: HelpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnterEmailViewModel::class)
    abstract fun bindEnterEmailModel(viewModel: EnterEmailViewModel): ViewModel

    /**
     * The method name mentions credentials, but the entry is keyed and built as
     * EnterPhoneNumberViewModel. It is a separate entry from the EnterEmailViewModel one above,
     * because the keys differ.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EnterPhoneNumberViewModel::class)
    abstract fun bindEnterCredentialsModel(viewModel: EnterPhoneNumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationCodeViewModel::class)
    abstract fun bindVerificationCodeViewModel(viewModel: VerificationCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddVehicleViewModel::class)
    abstract fun bindAddVehicleViewModel(viewModel: AddVehicleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MobilePhoneViewModel::class)
    abstract fun bindMobilePhoneViewModel(viewModel: MobilePhoneViewModel): ViewModel

    /**
     * The declared return type ViewModel is what places this entry in the same map as the others.
     * Declaring a subtype as the return type instead would put the entry into a differently typed
     * map, and lookups for ScannerViewModel in the shared map would find nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScannerViewModel::class)
    abstract fun bindScannerViewModel(viewModel: ScannerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationPermissionViewModel::class)
    abstract fun bindLocationPermissionViewModel(viewModel: LocationPermissionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HistoryListViewModel::class)
    abstract fun bindHistoryListViewModel(viewModel: HistoryListViewModel): ViewModel

    /**
     * Related screens still get one key each. TransactionsMonthViewModel and TransactionsViewModel
     * are unrelated entries, and a lookup by one class never yields the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransactionsMonthViewModel::class)
    abstract fun bindTransactionsMonthViewModel(viewModel: TransactionsMonthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransactionsViewModel::class)
    abstract fun bindTransactionsViewModel(viewModel: TransactionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParkingReceiptViewModel::class)
    abstract fun bindParkingReceiptViewModel(viewModel: ParkingReceiptViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeleteVehicleConfirmationViewModel::class)
    abstract fun bindDeleteVehicleConfirmationViewModel(viewModel: DeleteVehicleConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactSupportViewModel::class)
    abstract fun bindContactSupportViewModel(viewModel: ContactSupportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DefaultVehicleSelectionViewModel::class)
    abstract fun bindDefaultVehicleSelectionViewModel(viewModel: DefaultVehicleSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectVehicleViewModel::class)
    abstract fun bindSelectVehicleViewModel(viewModel: SelectVehicleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationSearchViewModel::class)
    abstract fun bindLocationSearchViewModel(viewModel: LocationSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DurationSelectorViewModel::class)
    abstract fun bindDurationSelectorViewModel(viewModel: DurationSelectorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MerchandiseDetailSharedViewModel::class)
    abstract fun bindMerchandiseDetailSharedViewModel(viewModel: MerchandiseDetailSharedViewModel): ViewModel

    /**
     * No scope annotation is added here, so each time Dagger supplies this entry it constructs a
     * fresh CheckoutViewModel, unless the class itself carries a scope. Keeping an instance alive
     * across configuration changes is the job of the androidx ViewModelStore, not of this binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckoutViewModel::class)
    abstract fun bindCheckoutViewModel(viewModel: CheckoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutGatedLotViewModel::class)
    abstract fun bindCheckoutGatedLotViewModel(viewModel: CheckoutGatedLotViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreditCardViewModel::class)
    abstract fun bindCreditCardViewModel(viewModel: CreditCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeleteCreditCardConfirmationViewModel::class)
    abstract fun bindDeleteCreditCardConfirmationViewModel(viewModel: DeleteCreditCardConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendUsFeedBackViewModel::class)
    abstract fun bindSendUsFeedBackViewModel(viewModel: SendUsFeedBackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapSharedViewModel::class)
    abstract fun bindMapSharedViewModel(viewModel: MapSharedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel::class)
    abstract fun bindMapViewModel(viewModel: MapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyParkingViewModel::class)
    abstract fun bindMyParkingViewModel(viewModel: MyParkingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyVehiclesViewModel::class)
    abstract fun bindMyVehiclesViewModel(viewModel: MyVehiclesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillingViewModel::class)
    abstract fun bindBillingViewModel(viewModel: BillingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddPaymentViewModel::class)
    abstract fun bindAddPaymentViewModel(viewModel: AddPaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectCreditCardViewModel::class)
    abstract fun bindSelectCreditCardViewModel(viewModel: SelectCreditCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactUsViewModel::class)
    abstract fun bindContactUsViewModel(viewModel: ContactUsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactUsListViewModel::class)
    abstract fun bindContactUsListViewModel(viewModel: ContactUsListViewModel): ViewModel

    /**
     * The lowercase parameter name viewmodel has no effect. Dagger uses only the parameter's type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyActiveSessionViewModel::class)
    abstract fun bindMyActiveSessionViewModel(viewmodel: MyActiveSessionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LotExpandDetailsViewModel::class)
    abstract fun bindLotExpandedDetailsViewModel(viewModel: LotExpandDetailsViewModel): ViewModel

    /**
     * The entry is keyed by AddPaymentMethodViewModel from the nointernet package, whatever the
     * method name says. It is a different key from AddPaymentViewModel registered earlier, so the
     * two never collide.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddPaymentMethodViewModel::class)
    abstract fun bindNoInternetViewModel(viewModel: AddPaymentMethodViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NoInternetOpenGateViewModel::class)
    abstract fun bindNoInternetOpenGateViewModel(viewModel: NoInternetOpenGateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GatedLotSummaryDetailViewModel::class)
    abstract fun bindGatedLotSummaryDetailViewModel(viewModel: GatedLotSummaryDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BluetoothOpenGateViewModel::class)
    abstract fun bindBluetoothOpenGateViewModel(viewModel: BluetoothOpenGateViewModel): ViewModel

    /**
     * The order of these declarations carries no meaning for lookup by key. A new entry can go
     * anywhere in the class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MerchandiseSummaryDetailViewModel::class)
    abstract fun bindMerchandiseSummaryDetailViewModel(viewModel: MerchandiseSummaryDetailViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CheckoutDetailSharedViewModel::class)
    abstract fun bindCheckoutDetailSharedViewModel(viewModel: CheckoutDetailSharedViewModel): ViewModel

    /**
     * Once the map is requested from the component, every entry's constructor dependencies must
     * resolve in that component. A missing dependency of OpenGateLoadingViewModel would break
     * compilation even for screens that never open a gate.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OpenGateLoadingViewModel::class)
    abstract fun bindOpenGateLoadingViewModel(viewModel: OpenGateLoadingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BluetoothPermissionViewModel::class)
    abstract fun bindBluetoothPermissionViewModel(viewModel: BluetoothPermissionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QRSupportViewModel::class)
    abstract fun bindQRSupportViewModel(viewModel: QRSupportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QRTutorialSharedViewModel::class)
    abstract fun bindQRTutorialSharedViewModel(viewModel: QRTutorialSharedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShowMyQRCodeViewModel::class)
    abstract fun bindShowMyQRCodeViewModel(viewModel: ShowMyQRCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditCreditCardSharedViewModel::class)
    abstract fun bindEditCreditCardSharedViewModel(viewModel: EditCreditCardSharedViewModel): ViewModel

    /**
     * Deleting an entry removes its key from the map. A later request for
     * SelectOrAddCreditCardViewModel through the map then finds no entry, and nothing in this file
     * flags that at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectOrAddCreditCardViewModel::class)
    abstract fun bindSelectOrAddCreditCardViewModel(viewModel: SelectOrAddCreditCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditCcTutorialViewModel::class)
    abstract fun bindEditCcTutorialViewModel(viewModel: EditCcTutorialViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreAuthSharedViewModel::class)
    abstract fun bindPreAuthSharedViewModel(viewModel: PreAuthSharedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GateOpenTutorialViewModel::class)
    abstract fun bindGateOpenTutorialViewModel(viewModel: GateOpenTutorialViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GatedLotAddCardViewModel::class)
    abstract fun bindGatedLotAddCardViewModel(viewModel: GatedLotAddCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QrCodeSetupMyParkingViewModel::class)
    abstract fun bindQrCodeSetupMyParkingViewModel(viewModel: QrCodeSetupMyParkingViewModel): ViewModel

    /**
     * The name mentions Bluetooth, but the key and the built type are GatedLotSharedViewModel. The
     * same instance-sharing note as for MainSharedViewModel applies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GatedLotSharedViewModel::class)
    abstract fun bindGatedLotBluetoothSharedViewModel(viewModel: GatedLotSharedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BluetoothCardConfirmationViewModel::class)
    abstract fun bindBluetoothCardConfirmationViewModel(viewModel: BluetoothCardConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationReminderViewModel::class)
    abstract fun bindNotificationReminderViewModel(viewModel: NotificationReminderViewModel): ViewModel

    /**
     * GatedLotViewModel, GatedLotSharedViewModel and GatedLotSummaryDetailViewModel are three
     * independent keys. Requesting one class never returns an instance of another, even though
     * they sit in the same package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GatedLotViewModel::class)
    abstract fun bindGatedLotViewModel(viewModel: GatedLotViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdateVehicleViewModel::class)
    abstract fun bindUpdateVehicleViewModel(viewModel: UpdateVehicleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActiveSessionViewModel::class)
    abstract fun bindActiveSessionViewModel(viewModel: ActiveSessionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExitWithLPRViewModel::class)
    abstract fun bindExitWithLPRViewModel(viewModel: ExitWithLPRViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferParkingViewModel::class)
    abstract fun bindTransferParkingViewModel(viewModel: TransferParkingViewModel): ViewModel

    /**
     * The method name speaks of payment, but the entry is keyed and built as
     * MyCodeTutorialViewModel. Only the annotation and the parameter decide that.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyCodeTutorialViewModel::class)
    abstract fun bindPaymentTutorialViewModel(viewModel: MyCodeTutorialViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActiveSessionCardContainerViewModel::class)
    abstract fun bindActiveSessionCardContainerViewModel(viewModel: ActiveSessionCardContainerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    abstract fun bindWebViewViewModel(viewModel: WebViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletViewModel::class)
    abstract fun bindWalletViewModel(viewModel: WalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditEmailViewModel::class)
    abstract fun bindEditEmailViewModel(viewModel: EditEmailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FullScreenMapViewModel::class)
    abstract fun bindFullScreenMapViewModel(viewModel: FullScreenMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    abstract fun bindAboutViewModel(viewModel: AboutViewModel): ViewModel

}
