/*
 * Builds one dependency graph for the application inside its constructor and keeps each piece in a
 * public field. initialize wires providers in dependency order, from the application instance
 * behind contextProvider, through storage, network and session providers and use-case wrappers, to
 * 74 view model factories in a map keyed by view model class, exposed through
 * viewModelFactoriesProvider. Providers wrapped by DoubleCheck.provider build their object once
 * and reuse it; the rest are passed on unwrapped. getAndroidInjector maps MainActivity and
 * SplashActivity to the two injector fields that initialize sets first, and each step of
 * initialize reads fields set by earlier steps.
 */
package app.di;

import com.velrano.reefmobile.ReefMobileApplication;
import com.velrano.reefmobile.presentation.about.AboutViewModel;
import com.velrano.reefmobile.presentation.about.AboutViewModel_Factory;
import com.velrano.reefmobile.presentation.account.billing.BillingViewModel;
import com.velrano.reefmobile.presentation.account.billing.BillingViewModel_Factory;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthViewModel;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthViewModel_Factory;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsViewModel;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsViewModel_Factory;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptViewModel;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptViewModel_Factory;
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletViewModel;
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletViewModel_Factory;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardViewModel;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardViewModel_Factory;
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardViewModel;
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardViewModel_Factory;
import com.velrano.reefmobile.presentation.account.creditcard.delete.DeleteCreditCardConfirmationViewModel;
import com.velrano.reefmobile.presentation.account.creditcard.delete.DeleteCreditCardConfirmationViewModel_Factory;
import com.velrano.reefmobile.presentation.account.email.EditEmailViewModel;
import com.velrano.reefmobile.presentation.account.email.EditEmailViewModel_Factory;
import com.velrano.reefmobile.presentation.account.entercredentials.EnterEmailViewModel;
import com.velrano.reefmobile.presentation.account.entercredentials.EnterEmailViewModel_Factory;
import com.velrano.reefmobile.presentation.account.entercredentials.EnterPhoneNumberViewModel;
import com.velrano.reefmobile.presentation.account.entercredentials.EnterPhoneNumberViewModel_Factory;
import com.velrano.reefmobile.presentation.account.phone.MobilePhoneViewModel;
import com.velrano.reefmobile.presentation.account.phone.MobilePhoneViewModel_Factory;
import com.velrano.reefmobile.presentation.account.profile.ProfileViewModel;
import com.velrano.reefmobile.presentation.account.profile.ProfileViewModel_Factory;
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleViewModel;
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleViewModel_Factory;
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleViewModel;
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleViewModel_Factory;
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeViewModel;
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeViewModel_Factory;
import com.velrano.reefmobile.presentation.checkout.CheckoutDetailSharedViewModel;
import com.velrano.reefmobile.presentation.checkout.CheckoutDetailSharedViewModel_Factory;
import com.velrano.reefmobile.presentation.checkout.CheckoutViewModel;
import com.velrano.reefmobile.presentation.checkout.CheckoutViewModel_Factory;
import com.velrano.reefmobile.presentation.checkout.gated.CheckoutGatedLotViewModel;
import com.velrano.reefmobile.presentation.checkout.gated.CheckoutGatedLotViewModel_Factory;
import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingViewModel;
import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchViewModel;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.BluetoothCardConfirmationViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.BluetoothCardConfirmationViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothOpenGateViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothOpenGateViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothPermissionViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothPermissionViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.EditCreditCardSharedViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.EditCreditCardSharedViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotAddCardViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotAddCardViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSharedViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSharedViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.LotExpandDetailsViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.LotExpandDetailsViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthSharedViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthSharedViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRTutorialSharedViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRTutorialSharedViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QrCodeSetupMyParkingViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QrCodeSetupMyParkingViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyCodeTutorialViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyCodeTutorialViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.EditCcTutorialViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.EditCcTutorialViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.GateOpenTutorialViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.GateOpenTutorialViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.OpenGateLoadingViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.OpenGateLoadingViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.QRSupportViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.QRSupportViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.ShowMyQRCodeViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.ShowMyQRCodeViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel_Factory;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MerchandiseDetailSharedViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MerchandiseDetailSharedViewModel_Factory;
import com.velrano.reefmobile.presentation.feedback.SendUsFeedBackViewModel;
import com.velrano.reefmobile.presentation.feedback.SendUsFeedBackViewModel_Factory;
import com.velrano.reefmobile.presentation.help.ContactUsListViewModel;
import com.velrano.reefmobile.presentation.help.ContactUsListViewModel_Factory;
import com.velrano.reefmobile.presentation.help.HelpViewModel;
import com.velrano.reefmobile.presentation.help.HelpViewModel_Factory;
import com.velrano.reefmobile.presentation.help.contact.ContactUsViewModel;
import com.velrano.reefmobile.presentation.help.contact.ContactUsViewModel_Factory;
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportViewModel;
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportViewModel_Factory;
import com.velrano.reefmobile.presentation.history.HistoryListViewModel;
import com.velrano.reefmobile.presentation.history.HistoryListViewModel_Factory;
import com.velrano.reefmobile.presentation.main.MainActivity;
import com.velrano.reefmobile.presentation.main.MainSharedViewModel;
import com.velrano.reefmobile.presentation.main.MainSharedViewModel_Factory;
import com.velrano.reefmobile.presentation.main.MainViewModel;
import com.velrano.reefmobile.presentation.main.MainViewModel_Factory;
import com.velrano.reefmobile.presentation.main.addpayment.AddPaymentViewModel;
import com.velrano.reefmobile.presentation.main.addpayment.AddPaymentViewModel_Factory;
import com.velrano.reefmobile.presentation.main.nointernet.AddPaymentMethodViewModel;
import com.velrano.reefmobile.presentation.main.nointernet.AddPaymentMethodViewModel_Factory;
import com.velrano.reefmobile.presentation.main.nointernet.opengate.NoInternetOpenGateViewModel;
import com.velrano.reefmobile.presentation.main.nointernet.opengate.NoInternetOpenGateViewModel_Factory;
import com.velrano.reefmobile.presentation.main.scanner.ScannerViewModel;
import com.velrano.reefmobile.presentation.main.scanner.ScannerViewModel_Factory;
import com.velrano.reefmobile.presentation.map.FullScreenMapViewModel;
import com.velrano.reefmobile.presentation.map.FullScreenMapViewModel_Factory;
import com.velrano.reefmobile.presentation.map.MapSharedViewModel;
import com.velrano.reefmobile.presentation.map.MapSharedViewModel_Factory;
import com.velrano.reefmobile.presentation.map.MapViewModel;
import com.velrano.reefmobile.presentation.map.MapViewModel_Factory;
import com.velrano.reefmobile.presentation.myparking.MyParkingViewModel;
import com.velrano.reefmobile.presentation.myparking.MyParkingViewModel_Factory;
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionCardContainerViewModel;
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionCardContainerViewModel_Factory;
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionViewModel;
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionViewModel_Factory;
import com.velrano.reefmobile.presentation.myparking.activesession.ExitWithLPRViewModel;
import com.velrano.reefmobile.presentation.myparking.activesession.ExitWithLPRViewModel_Factory;
import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionViewModel;
import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionViewModel_Factory;
import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleViewModel;
import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleViewModel_Factory;
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesViewModel;
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesViewModel_Factory;
import com.velrano.reefmobile.presentation.myvehicles.delete.DeleteVehicleConfirmationViewModel;
import com.velrano.reefmobile.presentation.myvehicles.delete.DeleteVehicleConfirmationViewModel_Factory;
import com.velrano.reefmobile.presentation.myvehicles.setdefault.DefaultVehicleSelectionViewModel;
import com.velrano.reefmobile.presentation.myvehicles.setdefault.DefaultVehicleSelectionViewModel_Factory;
import com.velrano.reefmobile.presentation.notification.NotificationReminderViewModel;
import com.velrano.reefmobile.presentation.notification.NotificationReminderViewModel_Factory;
import com.velrano.reefmobile.presentation.permission.LocationPermissionViewModel;
import com.velrano.reefmobile.presentation.permission.LocationPermissionViewModel_Factory;
import com.velrano.reefmobile.presentation.settings.SettingsViewModel;
import com.velrano.reefmobile.presentation.settings.SettingsViewModel_Factory;
import com.velrano.reefmobile.presentation.splash.SplashActivity;
import com.velrano.reefmobile.presentation.splash.SplashViewModel;
import com.velrano.reefmobile.presentation.splash.SplashViewModel_Factory;
import com.velrano.reefmobile.presentation.webview.WebViewViewModel;
import com.velrano.reefmobile.presentation.webview.WebViewViewModel_Factory;

import app.binding.ProviderBinder;
import app.country.CountryLoader;
import app.data.LocalSourceModule;
import app.data.RepositoryModule;
import app.di2.ProviderFactory;
import app.events.FactoryDelegate;
import app.graphql.response.CallbackAdapter;
import app.modules.ApplicationModule;
import app.store.StoreModule;
import app.util2.BluetoothSource;
import app.util2.QrScannerSource;
import app.util2.ResponseFieldFactory;
import app.util2.SharedOptionsHolder;
import app.util2.SigningConstants;
import app.viewmodel.AddressSource;
import app.viewmodel.ConfigSource;
import app.viewmodel.LocaleSource;
import app.viewmodel.LocationServiceSource;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsEvent;
import app.store.LocalStore;

/**
 * Construction does all the work: once the constructor returns, every field below has been
 * assigned, and callers read the fields directly. The non-final fields can be overwritten from
 * outside, but objects already built in initialize keep the references they were given, so such a
 * write reaches only later readers of the field.
 */
public final class AppComponent {

    /**
     * Kept as given; the same object is also bound into the graph through InstanceFactory when
     * contextProvider is built, after the null check in initialize.
     */
    public final ReefMobileApplication application;
    /**
     * The constructor's module argument. contextProvider, storeModule and navigationModule are
     * built from it, so it has to be assigned before initialize runs.
     */
    public final ResponseFieldFactory appModule;
    /**
     * Read once in initialize, as the first argument of the ProviderBinder behind loggerProvider.
     */
    public final ApplicationModule appComponent;

    /**
     * Always this same component; as a final field with an initializer it is set before the
     * constructor body starts.
     */
    public final AppComponent self = this;

    /**
     * Built with this component as its argument at the very start of initialize, before the null
     * check and before any provider field is set; getAndroidInjector maps MainActivity to it.
     */
    public InstanceProvider mainActivityInjector;
    /**
     * Built right after mainActivityInjector, likewise from a component whose other fields are
     * still unset; getAndroidInjector maps SplashActivity to it.
     */
    public SplashActivityFactoryProvider splashActivityInjector;
    /**
     * Wraps the application instance and is the root of the graph: repositoryProvider,
     * apiProvider, preferencesProvider, vehicleRepositoryProvider, helpProvider, gatewayProvider,
     * notificationProvider and several modules are built from it. It is not wrapped in
     * DoubleCheck.
     */
    public ContextModule contextProvider;

    /**
     * Built from appModule and passed unwrapped into repositoryProvider, vehicleRepositoryProvider
     * and locationRepositoryModule, each of which pairs it with contextProvider.
     */
    public StoreModule storeModule;
    /**
     * Every javax.inject.Provider field in this class is assigned a DoubleCheck.provider result. Fields typed by a concrete
     * class hold instances built directly, without that wrapping.
     */
    public Provider<LocalStore> repositoryProvider;
    /**
     * Cached provider built from contextProvider. sessionProvider, smsProvider, paymentsProvider,
     * helpProvider and locationRepositoryModule are built on it, and many view model factories
     * receive it directly.
     */
    public Provider apiProvider;
    /**
     * Cached provider built over apiProvider; it feeds localSourceModule, paymentsProvider,
     * helpProvider and the credit card and splash factories.
     */
    public Provider sessionProvider;
    /**
     * Combines repositoryProvider and sessionProvider and stays unwrapped; the SessionClient token
     * supplier, the splash factory, mapProvider, phoneProvider and the delegates for access
     * tokens, vehicles, credit cards and locations are built over it.
     */
    public LocalSourceModule localSourceModule;
    /**
     * Unwrapped FactoryDelegate over localSourceModule; productRateProvider is layered on it, and
     * the wallet and pre-auth factories get further delegates built from it.
     */
    public FactoryDelegate accessTokenProvider;
    /**
     * Second layer over accessTokenProvider, passed to the main, credit card, checkout, wallet and
     * select-or-add-card factories.
     */
    public FactoryDelegate productRateProvider;
    /**
     * Cached provider from contextProvider, given to the main, my-QR-code and map-shared
     * factories.
     */
    public Provider preferencesProvider;
    /**
     * Cached provider over the local preferencesStoreProvider, which nothing else uses;
     * cacheProvider and mapProvider are built on it.
     */
    public Provider networkProvider;
    /**
     * Cached FactoryDelegate over networkProvider. bankUseCaseProvider and
     * marketingServiceProvider wrap it, and the my-parking, checkout and history factories get
     * ProviderFactory wrappers of it.
     */
    public Provider cacheProvider;
    /**
     * Unwrapped delegate over cacheProvider; only the main view model factory receives it.
     */
    public FactoryDelegate bankUseCaseProvider;
    /**
     * Cached provider joining localSourceModule, networkProvider and repositoryProvider. Most
     * gate, parking and map factories reach it only through ProviderFactory or FactoryDelegate
     * wrappers built further down, each a separate object over this one provider.
     */
    public Provider mapProvider;
    /**
     * Unwrapped delegate over cacheProvider; used only by the main view model factory.
     */
    public FactoryDelegate marketingServiceProvider;
    /**
     * Receives eight providers, three of them wrappers over mapProvider created inline and held in
     * no field.
     */
    public MainViewModel_Factory mainViewModelFactory;
    /**
     * Cached provider of AddressSource.INSTANCE; the add-vehicle factory receives it and
     * phoneProvider is built from it.
     */
    public Provider addressProvider;
    /**
     * Cached provider over addressProvider and localSourceModule; getPhoneProvider,
     * addBankUseCaseProvider and the two verification-code delegates all wrap it.
     */
    public Provider phoneProvider;
    public FactoryDelegate getPhoneProvider;
    /**
     * Shared by the enter-phone-number and enter-email factories.
     */
    public FactoryDelegate addBankUseCaseProvider;
    public EnterPhoneNumberViewModel_Factory enterPhoneNumberViewModelFactory;
    public EnterEmailViewModel_Factory enterEmailViewModelFactory;
    public VerificationCodeViewModel_Factory verificationCodeViewModelFactory;
    /**
     * Cached delegate over localSourceModule; addVehicleUseCaseProvider and the delegate made for
     * the my-vehicles factory are the only wrappers of it.
     */
    public Provider vehicleProvider;
    public FactoryDelegate addVehicleUseCaseProvider;
    /**
     * Cached provider from contextProvider and storeModule, given to the add-vehicle, checkout,
     * my-vehicles, select-vehicle, active-session and update-vehicle factories.
     */
    public Provider vehicleRepositoryProvider;
    public AddVehicleViewModel_Factory addVehicleViewModelFactory;
    /**
     * Cached delegate over localSourceModule. creditCardUseCaseProvider, the edit-email delegate
     * and transactionsProvider are built on it.
     */
    public Provider creditCardProvider;
    /**
     * Unwrapped delegate over creditCardProvider and one of the most shared inputs: the credit
     * card, splash, checkout, my-vehicles, select-vehicle, select-credit-card, profile,
     * update-vehicle, wallet and gated-lot-summary factories all take it.
     */
    public FactoryDelegate creditCardUseCaseProvider;
    /**
     * Cached provider over repositoryProvider, given to the credit card and select-or-add-card
     * factories.
     */
    public Provider paymentProvider;
    public CreditCardViewModel_Factory creditCardViewModelFactory;
    /**
     * Unwrapped ProviderFactory over mapProvider shared by the my-parking, Bluetooth open-gate and
     * open-gate-loading factories.
     */
    public ProviderFactory parkingProvider;
    public MyParkingViewModel_Factory myParkingViewModelFactory;
    /**
     * Cached delegate over localSourceModule. lotUseCaseProvider and several inline delegates wrap
     * it, and the location search, merchandise summary, active session, active session card, gated
     * lot summary, lot details, my active session and map shared factories take it directly.
     */
    public Provider locationProvider;
    /**
     * Unwrapped; the location search factory receives it as is.
     */
    public RepositoryModule locationRepositoryModule;
    /**
     * Shared by the location search and full screen map factories.
     */
    public ProviderFactory mapModuleProvider;
    public LocationSearchViewModel_Factory locationSearchViewModelFactory;
    public FullScreenMapViewModel_Factory fullScreenMapViewModelFactory;
    public MerchandiseSummaryDetailViewModel_Factory merchandiseSummaryDetailViewModelFactory;
    /**
     * Unwrapped delegate over locationProvider shared by the duration selector and history list
     * factories.
     */
    public FactoryDelegate lotUseCaseProvider;
    public DurationSelectorViewModel_Factory durationSelectorViewModelFactory;
    public SplashViewModel_Factory splashViewModelFactory;
    public CheckoutViewModel_Factory checkoutViewModelFactory;
    public MyVehiclesViewModel_Factory myVehiclesViewModelFactory;
    public SelectVehicleViewModel_Factory selectVehicleViewModelFactory;
    public SelectCreditCardViewModel_Factory selectCreditCardViewModelFactory;
    public ProfileViewModel_Factory profileViewModelFactory;
    public AboutViewModel_Factory aboutViewModelFactory;
    public EditEmailViewModel_Factory editEmailViewModelFactory;
    /**
     * A second ContextModule over appModule, built on contextProvider rather than on the
     * application instance; its only use is as an input to helpModule.
     */
    public ContextModule navigationModule;
    /**
     * Cached provider from contextProvider, apiProvider and sessionProvider; only helpModule uses
     * it.
     */
    public Provider helpProvider;
    /**
     * Unwrapped; HelpViewModel_Factory receives it as is, while viewModelProvider holds a
     * DoubleCheck wrapper of the same object, so the two paths do not share that wrapper's cached
     * instance.
     */
    public RepositoryModule helpModule;
    public HelpViewModel_Factory helpViewModelFactory;
    public ContactUsViewModel_Factory contactUsViewModelFactory;
    public ActiveSessionViewModel_Factory activeSessionViewModelFactory;
    public UpdateVehicleViewModel_Factory updateVehicleViewModelFactory;
    public WalletViewModel_Factory walletViewModelFactory;
    /**
     * Built from creditCardProvider and mapProvider; the transactions, parking receipt and
     * transactions-by-month factories all receive this one unwrapped instance.
     */
    public LocalSourceModule transactionsProvider;
    public TransactionsViewModel_Factory transactionsViewModelFactory;
    public ParkingReceiptViewModel_Factory parkingReceiptViewModelFactory;
    public TransactionsMonthViewModel_Factory transactionsMonthViewModelFactory;
    public SendUsFeedBackViewModel_Factory sendFeedbackViewModelFactory;
    public ContactUsListViewModel_Factory contactUsListViewModelFactory;
    public ContactSupportViewModel_Factory contactSupportViewModelFactory;
    public ActiveSessionCardContainerViewModel_Factory activeSessionCardContainerViewModelFactory;
    public GatedLotSummaryDetailViewModel_Factory gatedLotSummaryDetailViewModelFactory;
    public GatedLotViewModel_Factory gatedLotViewModelFactory;
    /**
     * Unwrapped ProviderFactory over repositoryProvider given to the my-QR-code and
     * show-my-QR-code factories; gateOpenStateProvider is a DoubleCheck wrapper around the same
     * object.
     */
    public ProviderFactory qrCodeProvider;
    public MyQRCodeViewModel_Factory myQRCodeViewModelFactory;
    public ShowMyQRCodeViewModel_Factory showMyQRCodeViewModelFactory;
    public SelectOrAddCreditCardViewModel_Factory selectOrAddCreditCardViewModelFactory;
    public BluetoothCardConfirmationViewModel_Factory bluetoothCardConfirmationViewModelFactory;
    /**
     * Shared by the Bluetooth open-gate, open-gate-loading and transfer-parking factories.
     */
    public ProviderFactory cardEditProvider;
    /**
     * Shared by the Bluetooth open-gate and open-gate-loading factories.
     */
    public FactoryDelegate gateOpenProvider;
    public BluetoothOpenGateViewModel_Factory bluetoothOpenGateViewModelFactory;
    public LotExpandDetailsViewModel_Factory lotExpandDetailsViewModelFactory;
    public MyActiveSessionViewModel_Factory myActiveSessionViewModelFactory;
    public CheckoutGatedLotViewModel_Factory checkoutGatedLotViewModelFactory;
    public OpenGateLoadingViewModel_Factory openGateLoadingViewModelFactory;
    public PreAuthSharedViewModel_Factory preAuthSharedViewModelFactory;
    public ExitWithLPRViewModel_Factory exitWithLprViewModelFactory;
    public AddPaymentMethodViewModel_Factory addPaymentMethodViewModelFactory;
    public MapSharedViewModel_Factory mapSharedViewModelFactory;
    public NoInternetOpenGateViewModel_Factory noInternetOpenGateViewModelFactory;
    public ScannerViewModel_Factory scannerViewModelFactory;
    public HistoryListViewModel_Factory historyListViewModelFactory;
    public TransferParkingViewModel_Factory transferParkingViewModelFactory;
    /**
     * Serves the view model registry as an androidx ViewModelProvider.Factory; assigned only after
     * all 74 map entries have been put.
     */
    public Provider<ViewModelProvider.Factory> viewModelFactoriesProvider;
    /**
     * Declared as a provider of AnalyticsEvent and assigned a DoubleCheck wrapper of helpModule.
     */
    public Provider<AnalyticsEvent> viewModelProvider;
    /**
     * This field and the ones below are assigned at the end of initialize and read nowhere else in
     * this class, so only outside code uses them.
     */
    public Provider smsProvider;
    public Provider localeProvider;
    public Provider loggerProvider;
    public Provider configProvider;
    public Provider locationServiceProvider;
    public Provider permissionProvider;
    public Provider gatewayProvider;
    public Provider bluetoothProvider;
    public Provider qrScannerProvider;
    public Provider gateOpenStateProvider;
    public Provider notificationProvider;

    /**
     * Assigns the fields initialize reads, then builds the whole graph. callbackAdapter is not
     * stored; it is used only by the two ProviderBinder steps in initialize.
     */
    public AppComponent(
            ResponseFieldFactory module,
            CallbackAdapter callbackAdapter,
            ApplicationModule component,
            ReefMobileApplication instance) {
        this.appModule = module;
        this.application = instance;
        this.appComponent = component;
        // Runs last because it reads appModule and appComponent; calling it earlier would pass
        // null into ContextModule, StoreModule and the logger's ProviderBinder.
        initialize(callbackAdapter, instance);
    }

    /**
     * Each field is read at the moment it is passed to a constructor or create call, so a provider
     * must be assigned above every line that uses it; moving a line above one of its inputs hands
     * null to that constructor.
     */
    private void initialize(CallbackAdapter callbackAdapter, final ReefMobileApplication instance) {
        // The two activity injectors get this component before anything else is assigned, so at
        // the moment they are built every provider field is still null.
        this.mainActivityInjector = new InstanceProvider(this);
        this.splashActivityInjector = new SplashActivityFactoryProvider(this);
        // The application instance is bound into the graph and must be present
        if (instance == null) {
            // Checked ahead of InstanceFactory.create, so a null application is reported with this
            // message before anything enters the graph; the two injectors above already exist by
            // then.
            throw new NullPointerException("instance cannot be null");
        }
        // The trailing integers on ContextModule, StoreModule, RepositoryModule, ProviderFactory,
        // FactoryDelegate, LocalSourceModule and ProviderBinder are passed on to those classes;
        // instances of one class over the same inputs differ only by that number, as with the many
        // wrappers of mapProvider below.
        this.contextProvider = new ContextModule(appModule, InstanceFactory.create(instance), 0);
        this.storeModule = new StoreModule(appModule, 7);
        // SharedOptionsHolder.OPTIONS goes in as a plain value, not through DoubleCheck. The
        // DoubleCheck wrapper builds the LocalStore on the first get() and returns that same
        // object on every later get(), which is why so many factories share this field.
        this.repositoryProvider = DoubleCheck.provider(
                new RepositoryModule(contextProvider, storeModule, SharedOptionsHolder.OPTIONS, 4));
        // Must exist before sessionProvider, which is built on it.
        this.apiProvider = DoubleCheck.provider(new ProviderFactory(contextProvider, 18));
        this.sessionProvider = DoubleCheck.provider(new ProviderFactory(apiProvider, 20));
        // Left unwrapped. The statement after this registers a supplier with SessionClient; the
        // lambda body runs only when the supplier is invoked, so each invocation calls
        // localSourceModule.get() then, casts the result to HeaderProvider and reads getToken from
        // it. A result of another type fails with ClassCastException at that point, not here.
        this.localSourceModule = new LocalSourceModule(repositoryProvider, sessionProvider, 3);
        // the holders' clients (kept for the process, or by view models that outlive a logout) send the token stored now
        app.remote.session.SessionClient.setStored(() -> ((app.parking.HeaderProvider) localSourceModule.get()).getToken());
        // accessTokenProvider and productRateProvider are plain FactoryDelegate layers, with no
        // DoubleCheck wrapper of their own.
        this.accessTokenProvider = new FactoryDelegate(localSourceModule, 3);
        this.productRateProvider = new FactoryDelegate(accessTokenProvider, 15);
        this.preferencesProvider = DoubleCheck.provider(new ProviderFactory(contextProvider, 21));
        // preferencesStoreProvider stays local because only networkProvider needs it; these are
        // the two ProviderBinder steps that use callbackAdapter.
        javax.inject.Provider preferencesStoreProvider = DoubleCheck.provider(new ProviderBinder(callbackAdapter, contextProvider, 1));
        this.networkProvider = DoubleCheck.provider(new ProviderBinder(callbackAdapter, preferencesStoreProvider, 0));
        // Wrapped in DoubleCheck even though networkProvider beneath it is too, so each of the two
        // layers builds its object once.
        this.cacheProvider = DoubleCheck.provider(new FactoryDelegate(networkProvider, 2));
        this.bankUseCaseProvider = new FactoryDelegate(cacheProvider, 29);
        this.marketingServiceProvider = new FactoryDelegate(cacheProvider, 26);
        // Needs localSourceModule, networkProvider and repositoryProvider, so it comes after all
        // three.
        this.mapProvider = DoubleCheck.provider(
                new RepositoryModule(localSourceModule, networkProvider, repositoryProvider, 0));
        this.mainViewModelFactory = MainViewModel_Factory.create(repositoryProvider, productRateProvider, preferencesProvider, bankUseCaseProvider, marketingServiceProvider, new FactoryDelegate(mapProvider, 27), new ProviderFactory(mapProvider, 0), new FactoryDelegate(mapProvider, 25));
        this.addressProvider = DoubleCheck.provider(AddressSource.INSTANCE);
        this.phoneProvider = DoubleCheck.provider(new LocalSourceModule(addressProvider, localSourceModule, 0));
        this.getPhoneProvider = new FactoryDelegate(phoneProvider, 14);
        // Named bankProvider but built from CountryLoader.countryList; it is local and only the
        // enter-phone-number factory receives it.
        javax.inject.Provider bankProvider = DoubleCheck.provider(CountryLoader.countryList);
        this.addBankUseCaseProvider = new FactoryDelegate(phoneProvider, 16);
        this.enterPhoneNumberViewModelFactory = EnterPhoneNumberViewModel_Factory.create(
                getPhoneProvider,
                bankProvider,
                repositoryProvider,
                addBankUseCaseProvider);
        this.enterEmailViewModelFactory = EnterEmailViewModel_Factory.create(addBankUseCaseProvider, apiProvider);
        // Both delegates here wrap phoneProvider with different integers and are created inline,
        // so no other factory shares them.
        this.verificationCodeViewModelFactory = VerificationCodeViewModel_Factory.create(
                new FactoryDelegate(phoneProvider, 17),
                repositoryProvider,
                new FactoryDelegate(phoneProvider, 13));
        this.vehicleProvider = DoubleCheck.provider(new FactoryDelegate(localSourceModule, 5));
        this.addVehicleUseCaseProvider = new FactoryDelegate(vehicleProvider, 6);
        this.vehicleRepositoryProvider = DoubleCheck.provider(new LocalSourceModule(contextProvider, storeModule, 4));
        this.addVehicleViewModelFactory = AddVehicleViewModel_Factory.create(
                addVehicleUseCaseProvider,
                addressProvider,
                repositoryProvider,
                vehicleRepositoryProvider,
                apiProvider);
        this.creditCardProvider = DoubleCheck.provider(new FactoryDelegate(localSourceModule, 1));
        this.creditCardUseCaseProvider = new FactoryDelegate(creditCardProvider, 10);
        this.paymentProvider = DoubleCheck.provider(new ProviderFactory(repositoryProvider, 22));
        // SigningConstants.DEFAULT_KEY_SPEC is passed directly here, not through DoubleCheck.provider as
        // AddressSource.INSTANCE and the other INSTANCE values in this method are.
        this.creditCardViewModelFactory = CreditCardViewModel_Factory.create(
                apiProvider,
                SigningConstants.DEFAULT_KEY_SPEC,
                repositoryProvider,
                creditCardUseCaseProvider,
                sessionProvider,
                productRateProvider,
                paymentProvider);
        this.parkingProvider = new ProviderFactory(mapProvider, 1);
        // Takes four mapProvider wrappers, parkingProvider among them, plus one cacheProvider
        // wrapper made inline and repositoryProvider.
        this.myParkingViewModelFactory = MyParkingViewModel_Factory.create(
                new ProviderFactory(mapProvider, 5),
                new ProviderFactory(mapProvider, 4),
                new FactoryDelegate(mapProvider, 28),
                parkingProvider,
                new ProviderFactory(cacheProvider, 10),
                repositoryProvider);
        this.locationProvider = DoubleCheck.provider(new FactoryDelegate(localSourceModule, 4));
        // Local and cached, and reached only through matchedLocationProvider, a delegate given to
        // the location search factory.
        javax.inject.Provider paymentsProvider = DoubleCheck.provider(new LocalSourceModule(apiProvider, sessionProvider, 2));
        FactoryDelegate matchedLocationProvider = new FactoryDelegate(paymentsProvider, 22);
        this.locationRepositoryModule = new RepositoryModule(contextProvider, storeModule, apiProvider, 1);
        this.mapModuleProvider = new ProviderFactory(mapProvider, 3);
        this.locationSearchViewModelFactory = LocationSearchViewModel_Factory.create(
                locationProvider,
                matchedLocationProvider,
                locationRepositoryModule,
                mapModuleProvider);
        this.fullScreenMapViewModelFactory = FullScreenMapViewModel_Factory.create(mapModuleProvider);
        this.merchandiseSummaryDetailViewModelFactory = MerchandiseSummaryDetailViewModel_Factory.create(locationProvider);
        this.lotUseCaseProvider = new FactoryDelegate(locationProvider, 20);
        // lotUseCaseProvider is kept in a field because the history list factory reuses it; the
        // second locationProvider delegate here belongs to this factory alone.
        this.durationSelectorViewModelFactory = DurationSelectorViewModel_Factory.create(lotUseCaseProvider, new FactoryDelegate(locationProvider, 19));
        // The splash factory takes localSourceModule and contextProvider themselves, not wrappers
        // of them, alongside the cached repository, API and session providers.
        this.splashViewModelFactory = SplashViewModel_Factory.create(
                localSourceModule,
                repositoryProvider,
                apiProvider,
                sessionProvider,
                contextProvider,
                creditCardUseCaseProvider);
        // DoubleCheck.provider(locationRepositoryModule) is called inline, giving this factory a wrapping of
        // its own. LocationSearchViewModel_Factory takes the unwrapped locationRepositoryModule,
        // and the wrapped result here is kept in no field.
        this.checkoutViewModelFactory = CheckoutViewModel_Factory.create(
                creditCardUseCaseProvider,
                repositoryProvider,
                vehicleRepositoryProvider,
                DoubleCheck.provider(locationRepositoryModule),
                new FactoryDelegate(locationProvider, 18),
                productRateProvider,
                new ProviderFactory(cacheProvider, 11));
        // The delegate created here is the only FactoryDelegate over vehicleProvider besides
        // addVehicleUseCaseProvider.
        this.myVehiclesViewModelFactory = MyVehiclesViewModel_Factory.create(
                repositoryProvider,
                vehicleRepositoryProvider,
                creditCardUseCaseProvider,
                new FactoryDelegate(vehicleProvider, 8));
        this.selectVehicleViewModelFactory = SelectVehicleViewModel_Factory.create(repositoryProvider, vehicleRepositoryProvider, creditCardUseCaseProvider);
        this.selectCreditCardViewModelFactory = SelectCreditCardViewModel_Factory.create(creditCardUseCaseProvider);
        this.profileViewModelFactory = ProfileViewModel_Factory.create(repositoryProvider, creditCardUseCaseProvider);
        this.aboutViewModelFactory = AboutViewModel_Factory.create(apiProvider);
        // The edit-email factory gets its own delegate over creditCardProvider rather than the
        // shared creditCardUseCaseProvider.
        this.editEmailViewModelFactory = EditEmailViewModel_Factory.create(new FactoryDelegate(creditCardProvider, 9), repositoryProvider);
        // Must precede helpModule; helpProvider also needs apiProvider and sessionProvider, both
        // set near the top.
        this.navigationModule = new ContextModule(appModule, contextProvider, 1);
        this.helpProvider =
                DoubleCheck.provider(
                        new RepositoryModule(contextProvider, apiProvider, sessionProvider, 3));
        // Ties navigationModule, helpProvider and repositoryProvider together; it must exist
        // before both the help factory here and viewModelProvider at the end of this method.
        this.helpModule = new RepositoryModule(navigationModule, helpProvider, repositoryProvider, 2);
        this.helpViewModelFactory = HelpViewModel_Factory.create(apiProvider, helpModule);
        this.contactUsViewModelFactory = ContactUsViewModel_Factory.create(apiProvider);
        this.activeSessionViewModelFactory = ActiveSessionViewModel_Factory.create(vehicleRepositoryProvider, locationProvider, repositoryProvider);
        this.updateVehicleViewModelFactory = UpdateVehicleViewModel_Factory.create(vehicleRepositoryProvider, repositoryProvider, new ProviderFactory(mapProvider, 13), creditCardUseCaseProvider);
        // Wallet takes two fresh delegates over accessTokenProvider as well as
        // productRateProvider, which is itself a delegate over accessTokenProvider.
        this.walletViewModelFactory = WalletViewModel_Factory.create(creditCardUseCaseProvider, productRateProvider, new FactoryDelegate(accessTokenProvider, 7), new FactoryDelegate(accessTokenProvider, 11), repositoryProvider);
        this.transactionsProvider = new LocalSourceModule(creditCardProvider, mapProvider, 1);
        this.transactionsViewModelFactory = TransactionsViewModel_Factory.create(transactionsProvider);
        this.parkingReceiptViewModelFactory = ParkingReceiptViewModel_Factory.create(transactionsProvider);
        this.transactionsMonthViewModelFactory = TransactionsMonthViewModel_Factory.create(transactionsProvider);
        this.sendFeedbackViewModelFactory = SendUsFeedBackViewModel_Factory.create(apiProvider);
        this.contactUsListViewModelFactory = ContactUsListViewModel_Factory.create(apiProvider);
        this.contactSupportViewModelFactory = ContactSupportViewModel_Factory.create(apiProvider, repositoryProvider);
        this.activeSessionCardContainerViewModelFactory = ActiveSessionCardContainerViewModel_Factory.create(locationProvider);
        this.gatedLotSummaryDetailViewModelFactory = GatedLotSummaryDetailViewModel_Factory.create(locationProvider, creditCardUseCaseProvider);
        this.gatedLotViewModelFactory = GatedLotViewModel_Factory.create(repositoryProvider);
        this.qrCodeProvider = new ProviderFactory(repositoryProvider, 15);
        this.myQRCodeViewModelFactory = MyQRCodeViewModel_Factory.create(repositoryProvider, qrCodeProvider, preferencesProvider);
        this.showMyQRCodeViewModelFactory = ShowMyQRCodeViewModel_Factory.create(qrCodeProvider);
        this.selectOrAddCreditCardViewModelFactory = SelectOrAddCreditCardViewModel_Factory.create(productRateProvider, paymentProvider);
        this.bluetoothCardConfirmationViewModelFactory = BluetoothCardConfirmationViewModel_Factory.create(repositoryProvider);
        this.cardEditProvider = new ProviderFactory(mapProvider, 12);
        this.gateOpenProvider = new FactoryDelegate(mapProvider, 24);
        // The same three providers, in the same order, go to the open-gate-loading factory below,
        // so changing one of these fields affects both factories.
        this.bluetoothOpenGateViewModelFactory = BluetoothOpenGateViewModel_Factory.create(parkingProvider, cardEditProvider, gateOpenProvider);
        this.lotExpandDetailsViewModelFactory = LotExpandDetailsViewModel_Factory.create(locationProvider);
        this.myActiveSessionViewModelFactory = MyActiveSessionViewModel_Factory.create(repositoryProvider, locationProvider);
        this.checkoutGatedLotViewModelFactory = CheckoutGatedLotViewModel_Factory.create(new FactoryDelegate(locationProvider, 21), repositoryProvider);
        this.openGateLoadingViewModelFactory = OpenGateLoadingViewModel_Factory.create(parkingProvider, cardEditProvider, gateOpenProvider);
        // This delegate over accessTokenProvider is created inline and used nowhere else.
        this.preAuthSharedViewModelFactory = PreAuthSharedViewModel_Factory.create(new FactoryDelegate(accessTokenProvider, 12), repositoryProvider);
        this.exitWithLprViewModelFactory = ExitWithLPRViewModel_Factory.create(new ProviderFactory(mapProvider, 8));
        this.addPaymentMethodViewModelFactory = AddPaymentMethodViewModel_Factory.create(repositoryProvider);
        this.mapSharedViewModelFactory = MapSharedViewModel_Factory.create(locationProvider, new ProviderFactory(mapProvider, 2), preferencesProvider);
        this.noInternetOpenGateViewModelFactory = NoInternetOpenGateViewModel_Factory.create(repositoryProvider);
        this.scannerViewModelFactory = ScannerViewModel_Factory.create(new ProviderFactory(mapProvider, 9));
        // Reuses lotUseCaseProvider from the duration selector and adds two cacheProvider wrappers
        // made inline.
        this.historyListViewModelFactory = HistoryListViewModel_Factory.create(
                new ProviderFactory(cacheProvider, 7),
                new ProviderFactory(cacheProvider, 6),
                lotUseCaseProvider);
        // Last factory built; the registry below reads every factory field above, so all of them
        // have to be assigned by now.
        this.transferParkingViewModelFactory = TransferParkingViewModel_Factory.create(repositoryProvider, new FactoryDelegate(mapProvider, 23), cardEditProvider);
        // View model factories keyed by view model class
        MapProviderFactory.Builder viewModelFactories = MapProviderFactory.builder(74);
        // Keys are the view model classes asked for through viewModelFactoriesProvider; a view
        // model class with no put here has no factory in the registry.
        viewModelFactories.put(MainViewModel.class, mainViewModelFactory);
        viewModelFactories.put(EnterPhoneNumberViewModel.class, enterPhoneNumberViewModelFactory);
        viewModelFactories.put(EnterEmailViewModel.class, enterEmailViewModelFactory);
        viewModelFactories.put(VerificationCodeViewModel.class, verificationCodeViewModelFactory);
        viewModelFactories.put(AddVehicleViewModel.class, addVehicleViewModelFactory);
        viewModelFactories.put(CreditCardViewModel.class, creditCardViewModelFactory);
        // MapViewModel's factory has no field and takes no providers; it is created inline like
        // the other argument-free factories.
        viewModelFactories.put(MapViewModel.class, MapViewModel_Factory.create());
        viewModelFactories.put(MyParkingViewModel.class, myParkingViewModelFactory);
        viewModelFactories.put(LocationSearchViewModel.class, locationSearchViewModelFactory);
        viewModelFactories.put(FullScreenMapViewModel.class, fullScreenMapViewModelFactory);
        viewModelFactories.put(MerchandiseSummaryDetailViewModel.class, merchandiseSummaryDetailViewModelFactory);
        viewModelFactories.put(DurationSelectorViewModel.class, durationSelectorViewModelFactory);
        viewModelFactories.put(SplashViewModel.class, splashViewModelFactory);
        viewModelFactories.put(CheckoutViewModel.class, checkoutViewModelFactory);
        viewModelFactories.put(CheckoutDetailSharedViewModel.class, CheckoutDetailSharedViewModel_Factory.create());
        viewModelFactories.put(MainSharedViewModel.class, MainSharedViewModel_Factory.create());
        viewModelFactories.put(MerchandiseDetailSharedViewModel.class, MerchandiseDetailSharedViewModel_Factory.create());
        viewModelFactories.put(MyVehiclesViewModel.class, myVehiclesViewModelFactory);
        viewModelFactories.put(SelectVehicleViewModel.class, selectVehicleViewModelFactory);
        viewModelFactories.put(SelectCreditCardViewModel.class, selectCreditCardViewModelFactory);
        viewModelFactories.put(DeleteVehicleConfirmationViewModel.class, DeleteVehicleConfirmationViewModel_Factory.create());
        viewModelFactories.put(DefaultVehicleSelectionViewModel.class, DefaultVehicleSelectionViewModel_Factory.create());
        viewModelFactories.put(DeleteCreditCardConfirmationViewModel.class, DeleteCreditCardConfirmationViewModel_Factory.create());
        viewModelFactories.put(ProfileViewModel.class, profileViewModelFactory);
        viewModelFactories.put(AboutViewModel.class, aboutViewModelFactory);
        viewModelFactories.put(WebViewViewModel.class, WebViewViewModel_Factory.create());
        viewModelFactories.put(EditEmailViewModel.class, editEmailViewModelFactory);
        viewModelFactories.put(MobilePhoneViewModel.class, MobilePhoneViewModel_Factory.create());
        viewModelFactories.put(HelpViewModel.class, helpViewModelFactory);
        viewModelFactories.put(ContactUsViewModel.class, contactUsViewModelFactory);
        viewModelFactories.put(SettingsViewModel.class, SettingsViewModel_Factory.create());
        viewModelFactories.put(ActiveSessionViewModel.class, activeSessionViewModelFactory);
        viewModelFactories.put(UpdateVehicleViewModel.class, updateVehicleViewModelFactory);
        viewModelFactories.put(BillingViewModel.class, BillingViewModel_Factory.create());
        viewModelFactories.put(WalletViewModel.class, walletViewModelFactory);
        viewModelFactories.put(TransactionsViewModel.class, transactionsViewModelFactory);
        viewModelFactories.put(ParkingReceiptViewModel.class, parkingReceiptViewModelFactory);
        viewModelFactories.put(TransactionsMonthViewModel.class, transactionsMonthViewModelFactory);
        viewModelFactories.put(SendUsFeedBackViewModel.class, sendFeedbackViewModelFactory);
        viewModelFactories.put(ContactUsListViewModel.class, contactUsListViewModelFactory);
        viewModelFactories.put(LocationPermissionViewModel.class, LocationPermissionViewModel_Factory.create());
        viewModelFactories.put(NotificationReminderViewModel.class, NotificationReminderViewModel_Factory.create());
        viewModelFactories.put(ContactSupportViewModel.class, contactSupportViewModelFactory);
        viewModelFactories.put(ActiveSessionCardContainerViewModel.class, activeSessionCardContainerViewModelFactory);
        viewModelFactories.put(GatedLotSummaryDetailViewModel.class, gatedLotSummaryDetailViewModelFactory);
        viewModelFactories.put(GatedLotViewModel.class, gatedLotViewModelFactory);
        viewModelFactories.put(GatedLotAddCardViewModel.class, GatedLotAddCardViewModel_Factory.create());
        viewModelFactories.put(GatedLotSharedViewModel.class, GatedLotSharedViewModel_Factory.create());
        viewModelFactories.put(QrCodeSetupMyParkingViewModel.class, QrCodeSetupMyParkingViewModel_Factory.create());
        viewModelFactories.put(BluetoothPermissionViewModel.class, BluetoothPermissionViewModel_Factory.create());
        viewModelFactories.put(MyQRCodeViewModel.class, myQRCodeViewModelFactory);
        viewModelFactories.put(ShowMyQRCodeViewModel.class, showMyQRCodeViewModelFactory);
        viewModelFactories.put(SelectOrAddCreditCardViewModel.class, selectOrAddCreditCardViewModelFactory);
        viewModelFactories.put(EditCreditCardSharedViewModel.class, EditCreditCardSharedViewModel_Factory.create());
        viewModelFactories.put(BluetoothCardConfirmationViewModel.class, bluetoothCardConfirmationViewModelFactory);
        viewModelFactories.put(EditCcTutorialViewModel.class, EditCcTutorialViewModel_Factory.create());
        viewModelFactories.put(BluetoothOpenGateViewModel.class, bluetoothOpenGateViewModelFactory);
        viewModelFactories.put(LotExpandDetailsViewModel.class, lotExpandDetailsViewModelFactory);
        viewModelFactories.put(MyActiveSessionViewModel.class, myActiveSessionViewModelFactory);
        viewModelFactories.put(CheckoutGatedLotViewModel.class, checkoutGatedLotViewModelFactory);
        viewModelFactories.put(OpenGateLoadingViewModel.class, openGateLoadingViewModelFactory);
        viewModelFactories.put(QRSupportViewModel.class, QRSupportViewModel_Factory.create());
        viewModelFactories.put(PreAuthSharedViewModel.class, preAuthSharedViewModelFactory);
        viewModelFactories.put(QRTutorialSharedViewModel.class, QRTutorialSharedViewModel_Factory.create());
        viewModelFactories.put(ExitWithLPRViewModel.class, exitWithLprViewModelFactory);
        viewModelFactories.put(MyCodeTutorialViewModel.class, MyCodeTutorialViewModel_Factory.create());
        viewModelFactories.put(AddPaymentMethodViewModel.class, addPaymentMethodViewModelFactory);
        viewModelFactories.put(AddPaymentViewModel.class, AddPaymentViewModel_Factory.create());
        viewModelFactories.put(MapSharedViewModel.class, mapSharedViewModelFactory);
        viewModelFactories.put(NoInternetOpenGateViewModel.class, noInternetOpenGateViewModelFactory);
        viewModelFactories.put(GateOpenTutorialViewModel.class, GateOpenTutorialViewModel_Factory.create());
        viewModelFactories.put(ScannerViewModel.class, scannerViewModelFactory);
        viewModelFactories.put(HistoryListViewModel.class, historyListViewModelFactory);
        viewModelFactories.put(TransferParkingViewModel.class, transferParkingViewModelFactory);
        // Nothing is put after build(); later changes to the factory fields do not reach this map.
        MapProviderFactory viewModelFactoryMap = viewModelFactories.build();
        // viewModelFactoriesProvider holds the registry built above, wrapped by FactoryDelegate
        // and then by DoubleCheck.provider.
        this.viewModelFactoriesProvider = DoubleCheck.provider(new FactoryDelegate(viewModelFactoryMap, 0));
        // Depends only on helpModule, set well above; its position after the registry is not
        // required by the code.
        this.viewModelProvider = DoubleCheck.provider(helpModule);
        // Another wrapper over apiProvider; it and the fields after it feed no factory in this
        // class.
        this.smsProvider = DoubleCheck.provider(new ProviderFactory(apiProvider, 19));
        this.localeProvider = DoubleCheck.provider(LocaleSource.INSTANCE);
        // The one place appComponent is read, paired with contextProvider in a ProviderBinder.
        this.loggerProvider = DoubleCheck.provider(new ProviderBinder(appComponent, contextProvider, 2));
        this.configProvider = DoubleCheck.provider(ConfigSource.INSTANCE);
        this.locationServiceProvider = DoubleCheck.provider(LocationServiceSource.INSTANCE);
        // permissionProvider and gatewayProvider are built on repositoryProvider and
        // contextProvider respectively.
        this.permissionProvider = DoubleCheck.provider(new ProviderFactory(repositoryProvider, 16));
        this.gatewayProvider = DoubleCheck.provider(new ProviderFactory(contextProvider, 14));
        this.bluetoothProvider = DoubleCheck.provider(BluetoothSource.INSTANCE);
        this.qrScannerProvider = DoubleCheck.provider(QrScannerSource.INSTANCE);
        // Wraps qrCodeProvider, the same object given unwrapped to the two QR code factories,
        // which do not go through this DoubleCheck.
        this.gateOpenStateProvider = DoubleCheck.provider(qrCodeProvider);
        this.notificationProvider = DoubleCheck.provider(new ProviderFactory(contextProvider, 17));
    }

    /**
     * Each call builds a new dagger.android.DispatchingAndroidInjector from the two injector fields set in initialize, so repeated
     * calls hand out the same injectors.
     */
    public final DispatchingAndroidInjector<Object> getAndroidInjector() {
        // Injector factories keyed by activity class, as alternating keys and values
        Object[] entries = new Object[4];
        // Keys sit at even indexes with their injectors at the odd index after them; the array
        // only stages the pairs for Map.of below.
        entries[0] = MainActivity.class;
        entries[1] = mainActivityInjector;
        entries[2] = SplashActivity.class;
        entries[3] = splashActivityInjector;
        // Both checks throw NullPointerException on a null field before Map.of runs, which would
        // also reject a null value; the fields are set at the top of initialize, so they are null
        // only if something has reassigned them.
        Preconditions.checkNotNull(mainActivityInjector);
        Preconditions.checkNotNull(splashActivityInjector);
        // Map.of builds an unmodifiable two-entry map and rejects duplicate keys, which
        // MainActivity.class and SplashActivity.class are not; the raw Map cast lets the
        // Object-typed entries pass as the class-keyed map. The second, string-keyed map is empty,
        // so only these two activity classes have injectors.
        return DispatchingAndroidInjector_Factory.newInstance(
                (Map) Map.of(entries[0], entries[1], entries[2], entries[3]), Collections.emptyMap());
    }
}
