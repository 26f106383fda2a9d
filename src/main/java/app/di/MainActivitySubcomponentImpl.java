/*
 * Wires MainActivity and its fragments for Android injection. The constructor stores the app
 * component and runs initialize, which creates one provider per fragment class, each holding this
 * subcomponent. getDispatchingAndroidInjectorOfObject puts two activity injectors from the app
 * component and those 68 providers into a builder keyed by class. When the builder has a value
 * comparator it reorders the pairs by value, then wraps the resulting array-backed map in a new
 * DispatchingAndroidInjector. inject fills a MainActivity from that injector and from app
 * component providers, and fragment subcomponents call back here for the same kind of injector.
 */
package app.di;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import app.analytics.AnalyticsEvent;
import app.analytics.MixPanelAnalyticsEvent;
import builder.MapBuilder;
import collect.ArrayBackedMap;
import collect.ComparatorOrder;
import collect.EntryValueOrder;
import collect.Order;
import com.velrano.reefmobile.presentation.about.AboutFragment;
import com.velrano.reefmobile.presentation.account.billing.BillingFragment;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsFragment;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthFragment;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptFragment;
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletFragment;
import com.velrano.reefmobile.presentation.account.creditcard.AddCreditCardFragment;
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardFragment;
import com.velrano.reefmobile.presentation.account.creditcard.delete.DeleteCreditCardConfirmationFragment;
import com.velrano.reefmobile.presentation.account.email.EditEmailFragment;
import com.velrano.reefmobile.presentation.account.entercredentials.EnterEmailFragment;
import com.velrano.reefmobile.presentation.account.entercredentials.EnterPhoneNumberFragment;
import com.velrano.reefmobile.presentation.account.phone.MobilePhoneFragment;
import com.velrano.reefmobile.presentation.account.profile.ProfileFragment;
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleFragment;
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleFragment;
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeFragment;
import com.velrano.reefmobile.presentation.checkout.CheckoutFragment;
import com.velrano.reefmobile.presentation.checkout.gated.CheckoutGatedLotFragment;
import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingFragment;
import com.velrano.reefmobile.presentation.di.ActivityBuilderModule_BindMainActivity;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothCardConfirmationFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothOpenGateFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothPermissionFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotAddCardFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.LotExpandDetailsFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRCodeSuccessDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QrCodeSetupMyParkingCodeFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.GateOpenTutorialDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.MyCodeTutorialDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.PaymentTutorialDialogFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.OpenGateLoadingFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.QRSupportBottomSheetFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.ShowFullQRCodeFragment;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorBottomSheetFragment;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorContentFragment;
import com.velrano.reefmobile.presentation.feedback.SendUsFeedBackFragment;
import com.velrano.reefmobile.presentation.help.ContactUsListFragment;
import com.velrano.reefmobile.presentation.help.HelpFragment;
import com.velrano.reefmobile.presentation.help.contact.ContactUsFragment;
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportBottomSheetFragment;
import com.velrano.reefmobile.presentation.history.HistoryListFragment;
import com.velrano.reefmobile.presentation.main.DashboardFragment;
import com.velrano.reefmobile.presentation.main.MainActivity;
import com.velrano.reefmobile.presentation.main.MainActivity_MembersInjector;
import com.velrano.reefmobile.presentation.main.addpayment.AddPaymentBottomSheetFragment;
import com.velrano.reefmobile.presentation.main.nointernet.AddPaymentMethodBottomSheetFragment;
import com.velrano.reefmobile.presentation.main.nointernet.NoInternetBottomSheetFragment;
import com.velrano.reefmobile.presentation.main.nointernet.opengate.OpenGateFragment;
import com.velrano.reefmobile.presentation.main.scanner.ScannerFragment;
import com.velrano.reefmobile.presentation.map.FullScreenMapFragment;
import com.velrano.reefmobile.presentation.map.MapFragment;
import com.velrano.reefmobile.presentation.myparking.MyParkingFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionBottomSheetFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.ExitWithLPRFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.MyGatedSessionDetailsFragment;
import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleBottomSheetFragment;
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesFragment;
import com.velrano.reefmobile.presentation.myvehicles.delete.DeleteVehicleConfirmationFragment;
import com.velrano.reefmobile.presentation.myvehicles.setdefault.DefaultVehicleSelectionFragment;
import com.velrano.reefmobile.presentation.notification.NotificationReminderFragment;
import com.velrano.reefmobile.presentation.permission.LocationPermissionFragment;
import com.velrano.reefmobile.presentation.settings.SettingsFragment;
import com.velrano.reefmobile.presentation.splash.SplashActivity;
import com.velrano.reefmobile.presentation.webview.WebViewFragment;
import common.Checks;
import config.RemoteConfig;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import permissions.PermissionHelper;
import app.parking.HeaderProvider;
import config.BuildVariantConfig;
import app.store.LocalStore;
import app.store.VehicleStore;
import version.AppVersionChecker;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

/**
 * Subcomponent for MainActivity. It holds one factory provider per fragment type and builds the
 * class-keyed map that DispatchingAndroidInjector uses to inject the activity and every fragment listed
 * here.
 */
public final class MainActivitySubcomponentImpl implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {

    /**
     * Refers to this object and is what every provider is handed. Providers such as
     * MobilePhoneFactoryProvider pass it on to each fragment subcomponent factory they create, so
     * those subcomponents all point back here. As a field initializer it is set before the
     * constructor body runs, so it is already non-null when initialize uses it.
     */
    public final MainActivitySubcomponentImpl component = this;
    /**
     * Supplies the two activity injectors for the map and every provider read by
     * injectMainActivity. Fragment subcomponents receive it through their factories as well.
     */
    public final AppComponent appComponent;
    /**
     * Each provider field here is assigned once in initialize. It is the map value for the
     * fragment class its field name begins with. The provider's type name does not always follow
     * that class, so look a fragment up by field name.
     */
    public DashboardFactoryProvider dashboardFragmentSubcomponent;
    /**
     * A TariffProvider is the map value for EnterPhoneNumberFragment.
     */
    public TariffProvider enterPhoneNumberFragmentSubcomponent;
    public EnterEmailSubcomponentFactoryProvider enterEmailFragmentSubcomponent;
    public VerificationCodeFactoryProvider verificationCodeFragmentSubcomponent;
    public AddVehicleFragmentSubcomponentFactoryProvider addVehicleFragmentSubcomponent;
    public AddCreditCardFactoryProvider addCreditCardFragmentSubcomponent;
    public MapFactoryProvider mapFragmentSubcomponent;
    public MyParkingFactoryProvider myParkingFragmentSubcomponent;
    public LocationSearchFragmentSubcomponentFactoryProvider locationSearchFragmentSubcomponent;
    public FullScreenMapFactoryProvider fullScreenMapFragmentSubcomponent;
    public MerchandiseSummaryDetailFragmentSubcomponentFactoryProvider merchandiseSummaryDetailFragmentSubcomponent;
    public GatedLotSummaryDetailSubcomponentFactoryProvider gatedLotSummaryDetailFragmentSubcomponent;
    public CheckoutFactoryProvider checkoutFragmentSubcomponent;
    public MyVehiclesFactoryProvider myVehiclesFragmentSubcomponent;
    public SelectVehicleFactoryProvider selectVehicleFragmentSubcomponent;
    public SelectCreditCardFragmentSubcomponentFactoryProvider selectCreditCardFragmentSubcomponent;
    public DurationSelectorBottomSheetFragmentSubcomponentFactoryProvider durationSelectorBottomSheetFragmentSubcomponent;
    public DurationSelectorContentFragmentSubcomponentFactoryProvider durationSelectorContentFragmentSubcomponent;
    public DeleteVehicleConfirmationFactoryProvider deleteVehicleConfirmationFragmentSubcomponent;
    public DefaultVehicleSelectionFactoryProvider defaultVehicleSelectionFragmentSubcomponent;
    public DeleteCreditCardConfirmationFactoryProvider deleteCreditCardConfirmationFragmentSubcomponent;
    public ProfileFactoryProvider profileFragmentSubcomponent;
    public AboutFactoryProvider aboutFragmentSubcomponent;
    public WebViewFragmentSubcomponentFactoryProvider webViewFragmentSubcomponent;
    public EditEmailSubcomponentFactoryProvider editEmailFragmentSubcomponent;
    public MobilePhoneFactoryProvider mobilePhoneFragmentSubcomponent;
    /**
     * A SessionProvider is the map value for HelpFragment.
     */
    public SessionProvider helpFragmentSubcomponent;
    /**
     * A ReceiptProvider is the map value for ContactUsFragment.
     */
    public ReceiptProvider contactUsFragmentSubcomponent;
    /**
     * A VehicleProvider is the map value for SettingsFragment.
     */
    public VehicleProvider settingsFragmentSubcomponent;
    public ActiveSessionBottomSheetFactoryProvider activeSessionBottomSheetFragmentSubcomponent;
    public UpdateVehicleFactoryProvider updateVehicleBottomSheetFragmentSubcomponent;
    public BillingFactoryProvider billingFragmentSubcomponent;
    public TransactionsFragmentSubcomponentFactoryProvider transactionsFragmentSubcomponent;
    public TransactionsMonthSubcomponentFactoryProvider transactionsMonthFragmentSubcomponent;
    public ParkingReceiptFragmentSubcomponentFactoryProvider parkingReceiptFragmentSubcomponent;
    public WalletFactoryProvider walletFragmentSubcomponent;
    public SendUsFeedBackFactoryProvider sendUsFeedBackFragmentSubcomponent;
    public ContactUsListFactoryProvider contactUsListFragmentSubcomponent;
    public LocationPermissionFactoryProvider locationPermissionFragmentSubcomponent;
    public NotificationReminderSubcomponentFactoryProvider notificationReminderFragmentSubcomponent;
    public ContactSupportBottomSheetFragmentSubcomponentFactoryProvider contactSupportBottomSheetFragmentSubcomponent;
    public GatedLotAddCardFactoryProvider gatedLotAddCardFragmentSubcomponent;
    public GatedLotFactoryProvider gatedLotFragmentSubcomponent;
    public BluetoothPermissionFactoryProvider bluetoothPermissionFragmentSubcomponent;
    public QrCodeSetupFactoryProvider qrCodeSetupMyParkingCodeFragmentSubcomponent;
    public MyQRCodeFactoryProvider myQRCodeFragmentSubcomponent;
    public ShowFullQRCodeFragmentSubcomponentFactoryProvider showFullQRCodeFragmentSubcomponent;
    public QRCodeSuccessDialogSubcomponentFactoryProvider qrCodeSuccessDialogFragmentSubcomponent;
    public SelectOrAddCreditCardFragmentSubcomponentFactoryProvider selectOrAddCreditCardFragmentSubcomponent;
    /**
     * A WalletProvider is the map value for BluetoothCardConfirmationFragment.
     */
    public WalletProvider bluetoothCardConfirmationFragmentSubcomponent;
    public PaymentTutorialFactoryProvider paymentTutorialDialogFragmentSubcomponent;
    /**
     * A SummaryProvider is the map value for MyCodeTutorialDialogFragment.
     */
    public SummaryProvider myCodeTutorialDialogFragmentSubcomponent;
    /**
     * A LocationProvider is the map value for BluetoothOpenGateFragment.
     */
    public LocationProvider bluetoothOpenGateFragmentSubcomponent;
    public LotExpandDetailsFactoryProvider lotExpandDetailsFragmentSubcomponent;
    public MyActiveSessionFactoryProvider myActiveSessionFragmentSubcomponent;
    public MyGatedSessionDetailsFactoryProvider myGatedSessionDetailsFragmentSubcomponent;
    public CheckoutGatedLotFactoryProvider checkoutGatedLotFragmentSubcomponent;
    public OpenGateLoadingFragmentSubcomponentFactoryProvider openGateLoadingFragmentSubcomponent;
    public QRSupportBottomSheetSubcomponentFactoryProvider qrSupportBottomSheetFragmentSubcomponent;
    public ExitWithLPRFactoryProvider exitWithLPRFragmentSubcomponent;
    public NoInternetBottomSheetFactoryProvider noInternetBottomSheetFragmentSubcomponent;
    public AddPaymentMethodBottomSheetFactoryProvider addPaymentMethodBottomSheetFragmentSubcomponent;
    public OpenGateFragmentSubcomponentFactoryProvider openGateFragmentSubcomponent;
    public AddPaymentBottomSheetSubcomponentFactoryProvider addPaymentBottomSheetFragmentSubcomponent;
    public GateOpenTutorialDialogSubcomponentFactoryProvider gateOpenTutorialDialogFragmentSubcomponent;
    public HistoryListFactoryProvider historyListFragmentSubcomponent;
    public ScannerFactoryProvider scannerFragmentSubcomponent;
    public TransferParkingFactoryProvider transferParkingFragmentSubcomponent;

    /**
     * Needs only the app component. No setup call is left to the caller, since initialize runs
     * inside the constructor.
     */
    public MainActivitySubcomponentImpl(
        AppComponent appComponent) {
      this.appComponent = appComponent;

      // Must come after appComponent is assigned and before any injection. Until it returns, every
      // provider field is null, and a map built in that window would map all 68 fragment classes
      // to null.
      initialize();

    }

  /**
   * Creates the 68 providers in the same order as the fragment puts in
   * getDispatchingAndroidInjectorOfObject, so a provider without its put stands out when the two
   * lists are compared. Creating a provider is cheap: MobilePhoneFactoryProvider and
   * VerificationCodeFactoryProvider, for example, only store component and build a new factory on
   * each get call.
   */
  private void initialize() {
    // The first provider built matches the first fragment put, DashboardFragment. A new fragment
    // should take the same position in both lists.
    this.dashboardFragmentSubcomponent = new DashboardFactoryProvider(component);
    this.enterPhoneNumberFragmentSubcomponent = new TariffProvider(component);
    this.enterEmailFragmentSubcomponent = new EnterEmailSubcomponentFactoryProvider(component);
    this.verificationCodeFragmentSubcomponent = new VerificationCodeFactoryProvider(component);
    this.addVehicleFragmentSubcomponent = new AddVehicleFragmentSubcomponentFactoryProvider(component);
    this.addCreditCardFragmentSubcomponent = new AddCreditCardFactoryProvider(component);
    this.mapFragmentSubcomponent = new MapFactoryProvider(component);
    this.myParkingFragmentSubcomponent = new MyParkingFactoryProvider(component);
    this.locationSearchFragmentSubcomponent = new LocationSearchFragmentSubcomponentFactoryProvider(component);
    this.fullScreenMapFragmentSubcomponent = new FullScreenMapFactoryProvider(component);
    this.merchandiseSummaryDetailFragmentSubcomponent = new MerchandiseSummaryDetailFragmentSubcomponentFactoryProvider(component);
    this.gatedLotSummaryDetailFragmentSubcomponent = new GatedLotSummaryDetailSubcomponentFactoryProvider(component);
    this.checkoutFragmentSubcomponent = new CheckoutFactoryProvider(component);
    this.myVehiclesFragmentSubcomponent = new MyVehiclesFactoryProvider(component);
    this.selectVehicleFragmentSubcomponent = new SelectVehicleFactoryProvider(component);
    this.selectCreditCardFragmentSubcomponent = new SelectCreditCardFragmentSubcomponentFactoryProvider(component);
    this.durationSelectorBottomSheetFragmentSubcomponent = new DurationSelectorBottomSheetFragmentSubcomponentFactoryProvider(component);
    this.durationSelectorContentFragmentSubcomponent = new DurationSelectorContentFragmentSubcomponentFactoryProvider(component);
    this.deleteVehicleConfirmationFragmentSubcomponent = new DeleteVehicleConfirmationFactoryProvider(component);
    this.defaultVehicleSelectionFragmentSubcomponent = new DefaultVehicleSelectionFactoryProvider(component);
    this.deleteCreditCardConfirmationFragmentSubcomponent = new DeleteCreditCardConfirmationFactoryProvider(component);
    this.profileFragmentSubcomponent = new ProfileFactoryProvider(component);
    this.aboutFragmentSubcomponent = new AboutFactoryProvider(component);
    this.webViewFragmentSubcomponent = new WebViewFragmentSubcomponentFactoryProvider(component);
    this.editEmailFragmentSubcomponent = new EditEmailSubcomponentFactoryProvider(component);
    this.mobilePhoneFragmentSubcomponent = new MobilePhoneFactoryProvider(component);
    this.helpFragmentSubcomponent = new SessionProvider(component);
    this.contactUsFragmentSubcomponent = new ReceiptProvider(component);
    this.settingsFragmentSubcomponent = new VehicleProvider(component);
    this.activeSessionBottomSheetFragmentSubcomponent = new ActiveSessionBottomSheetFactoryProvider(component);
    this.updateVehicleBottomSheetFragmentSubcomponent = new UpdateVehicleFactoryProvider(component);
    this.billingFragmentSubcomponent = new BillingFactoryProvider(component);
    this.transactionsFragmentSubcomponent = new TransactionsFragmentSubcomponentFactoryProvider(component);
    this.transactionsMonthFragmentSubcomponent = new TransactionsMonthSubcomponentFactoryProvider(component);
    this.parkingReceiptFragmentSubcomponent = new ParkingReceiptFragmentSubcomponentFactoryProvider(component);
    this.walletFragmentSubcomponent = new WalletFactoryProvider(component);
    this.sendUsFeedBackFragmentSubcomponent = new SendUsFeedBackFactoryProvider(component);
    this.contactUsListFragmentSubcomponent = new ContactUsListFactoryProvider(component);
    this.locationPermissionFragmentSubcomponent = new LocationPermissionFactoryProvider(component);
    this.notificationReminderFragmentSubcomponent = new NotificationReminderSubcomponentFactoryProvider(component);
    this.contactSupportBottomSheetFragmentSubcomponent = new ContactSupportBottomSheetFragmentSubcomponentFactoryProvider(component);
    this.gatedLotAddCardFragmentSubcomponent = new GatedLotAddCardFactoryProvider(component);
    this.gatedLotFragmentSubcomponent = new GatedLotFactoryProvider(component);
    this.bluetoothPermissionFragmentSubcomponent = new BluetoothPermissionFactoryProvider(component);
    this.qrCodeSetupMyParkingCodeFragmentSubcomponent = new QrCodeSetupFactoryProvider(component);
    this.myQRCodeFragmentSubcomponent = new MyQRCodeFactoryProvider(component);
    this.showFullQRCodeFragmentSubcomponent = new ShowFullQRCodeFragmentSubcomponentFactoryProvider(component);
    this.qrCodeSuccessDialogFragmentSubcomponent = new QRCodeSuccessDialogSubcomponentFactoryProvider(component);
    this.selectOrAddCreditCardFragmentSubcomponent = new SelectOrAddCreditCardFragmentSubcomponentFactoryProvider(component);
    this.bluetoothCardConfirmationFragmentSubcomponent = new WalletProvider(component);
    this.paymentTutorialDialogFragmentSubcomponent = new PaymentTutorialFactoryProvider(component);
    this.myCodeTutorialDialogFragmentSubcomponent = new SummaryProvider(component);
    this.bluetoothOpenGateFragmentSubcomponent = new LocationProvider(component);
    this.lotExpandDetailsFragmentSubcomponent = new LotExpandDetailsFactoryProvider(component);
    this.myActiveSessionFragmentSubcomponent = new MyActiveSessionFactoryProvider(component);
    this.myGatedSessionDetailsFragmentSubcomponent = new MyGatedSessionDetailsFactoryProvider(component);
    this.checkoutGatedLotFragmentSubcomponent = new CheckoutGatedLotFactoryProvider(component);
    this.openGateLoadingFragmentSubcomponent = new OpenGateLoadingFragmentSubcomponentFactoryProvider(component);
    this.qrSupportBottomSheetFragmentSubcomponent = new QRSupportBottomSheetSubcomponentFactoryProvider(component);
    this.exitWithLPRFragmentSubcomponent = new ExitWithLPRFactoryProvider(component);
    this.noInternetBottomSheetFragmentSubcomponent = new NoInternetBottomSheetFactoryProvider(component);
    this.addPaymentMethodBottomSheetFragmentSubcomponent = new AddPaymentMethodBottomSheetFactoryProvider(component);
    this.openGateFragmentSubcomponent = new OpenGateFragmentSubcomponentFactoryProvider(component);
    this.addPaymentBottomSheetFragmentSubcomponent = new AddPaymentBottomSheetSubcomponentFactoryProvider(component);
    this.gateOpenTutorialDialogFragmentSubcomponent = new GateOpenTutorialDialogSubcomponentFactoryProvider(component);
    this.historyListFragmentSubcomponent = new HistoryListFactoryProvider(component);
    this.scannerFragmentSubcomponent = new ScannerFactoryProvider(component);
    this.transferParkingFragmentSubcomponent = new TransferParkingFactoryProvider(component);
  }

    /**
     * Any object that is not a MainActivity fails the cast with ClassCastException before any
     * field is set. The instance the helper returns is not used.
     */
    @Override
    public final void inject(Object o) {
      injectMainActivity((MainActivity) o);
    }

    /**
     * Sets members in a fixed order: the Android injector first, then the view model factory, then
     * the app-session header, the stores, analytics, version checker, remote config and permission
     * helper. Apart from the injector built here and the HeaderProvider constructed inline, each
     * value is whatever an app component provider returns at the moment of injection.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Hands the activity a newly built dispatching injector through the base activity's member
      // injector. Fragment subcomponents such as OpenGateLoadingFragmentSubcomponentImpl build
      // their own through the same method, so the activity and its fragments hold separate
      // injector instances over maps built from the same fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Assigned straight to the field rather than through a member injector method. The cast to
      // ViewModelProvider.Factory means a provider of another type fails here, at injection time.
      instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
      // A new HeaderProvider is constructed on every injection. It wraps whatever repositoryProvider
      // and sessionProvider return at that moment.
      MainActivity_MembersInjector.injectAppSession(instance, new HeaderProvider((LocalStore) appComponent.repositoryProvider.get(), (BuildVariantConfig) appComponent.sessionProvider.get()));
      // repositoryProvider.get is called again here, separately from the call made for HeaderProvider.
      // Both receive the same object only if that provider hands out a single instance.
      MainActivity_MembersInjector.injectLocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
      // From here on, each provider result is cast to the parameter type of the matching member
      // injector method. A mismatch therefore shows up only as a ClassCastException when
      // MainActivity is injected, not when the component is built.
      MainActivity_MembersInjector.injectVehicleStore(instance, (VehicleStore) appComponent.vehicleRepositoryProvider.get());
      // helpProvider supplies a second analytics member, separate from the AnalyticsEvent injected
      // next. The two come from different providers and are cast to different types.
      MainActivity_MembersInjector.injectMixPanelAnalyticsEvent(instance, (MixPanelAnalyticsEvent) appComponent.helpProvider.get());
      // viewModelProvider also feeds BaseFragment_MembersInjector.injectAnalyticsEvent in the
      // fragment subcomponents. The activity and its fragments share one AnalyticsEvent only if
      // that provider returns a single instance.
      MainActivity_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
      // smsProvider, apiProvider and localeProvider feed the last three members. Each get runs
      // once per injection, so these are fetched again whenever another MainActivity is injected.
      MainActivity_MembersInjector.injectAppVersionChecker(instance, (AppVersionChecker) appComponent.smsProvider.get());
      MainActivity_MembersInjector.injectRemoteConfig(instance, (RemoteConfig) appComponent.apiProvider.get());
      MainActivity_MembersInjector.injectPermissionHelper(instance, (PermissionHelper) appComponent.localeProvider.get());
      return instance;
    }

  /**
   * Builds a fresh map and DispatchingAndroidInjector on every call, with no caching. Each activity or
   * fragment injection pays for 70 puts plus any reorder.
   */
  @SuppressWarnings("unchecked")
  public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // 70 is the number of puts below: two activities plus 68 fragments. It is a constant, not
      // counted from the puts, so it has to be edited by hand when an entry is added or removed. A
      // non-negative constant never makes this check throw.
      Checks.checkNonNegative(70, "expectedSize");
      // Write-back index for the reorder branch. It starts at 0 and changes only in that branch's
      // final loop.
      int i = 0;
      // The builder keeps pairs in one array of alternating slots, with the key of pair n at 2n
      // and its value at 2n+1. The reorder code below reads and writes those slots directly.
      MapBuilder builder = new MapBuilder(0);
      // Both activity entries point at injectors held by the app component rather than at fields
      // of this class, so this map can also inject SplashActivity.
      builder.put(MainActivity.class, appComponent.mainActivityInjector);
      builder.put(SplashActivity.class, appComponent.splashActivityInjector);
      // Every value from here on is a provider field set by initialize, keyed by the fragment's
      // class. DispatchingAndroidInjector finds a factory by the object's class, so a fragment
      // with no put here cannot be injected through this map even if its provider field exists.
      builder.put(DashboardFragment.class, dashboardFragmentSubcomponent);
      builder.put(EnterPhoneNumberFragment.class, enterPhoneNumberFragmentSubcomponent);
      builder.put(EnterEmailFragment.class, enterEmailFragmentSubcomponent);
      builder.put(VerificationCodeFragment.class, verificationCodeFragmentSubcomponent);
      builder.put(AddVehicleFragment.class, addVehicleFragmentSubcomponent);
      builder.put(AddCreditCardFragment.class, addCreditCardFragmentSubcomponent);
      builder.put(MapFragment.class, mapFragmentSubcomponent);
      builder.put(MyParkingFragment.class, myParkingFragmentSubcomponent);
      builder.put(LocationSearchFragment.class, locationSearchFragmentSubcomponent);
      builder.put(FullScreenMapFragment.class, fullScreenMapFragmentSubcomponent);
      builder.put(MerchandiseSummaryDetailFragment.class, merchandiseSummaryDetailFragmentSubcomponent);
      builder.put(GatedLotSummaryDetailFragment.class, gatedLotSummaryDetailFragmentSubcomponent);
      builder.put(CheckoutFragment.class, checkoutFragmentSubcomponent);
      builder.put(MyVehiclesFragment.class, myVehiclesFragmentSubcomponent);
      builder.put(SelectVehicleFragment.class, selectVehicleFragmentSubcomponent);
      builder.put(SelectCreditCardFragment.class, selectCreditCardFragmentSubcomponent);
      builder.put(DurationSelectorBottomSheetFragment.class, durationSelectorBottomSheetFragmentSubcomponent);
      builder.put(DurationSelectorContentFragment.class, durationSelectorContentFragmentSubcomponent);
      builder.put(DeleteVehicleConfirmationFragment.class, deleteVehicleConfirmationFragmentSubcomponent);
      builder.put(DefaultVehicleSelectionFragment.class, defaultVehicleSelectionFragmentSubcomponent);
      builder.put(DeleteCreditCardConfirmationFragment.class, deleteCreditCardConfirmationFragmentSubcomponent);
      builder.put(ProfileFragment.class, profileFragmentSubcomponent);
      builder.put(AboutFragment.class, aboutFragmentSubcomponent);
      builder.put(WebViewFragment.class, webViewFragmentSubcomponent);
      builder.put(EditEmailFragment.class, editEmailFragmentSubcomponent);
      builder.put(MobilePhoneFragment.class, mobilePhoneFragmentSubcomponent);
      builder.put(HelpFragment.class, helpFragmentSubcomponent);
      builder.put(ContactUsFragment.class, contactUsFragmentSubcomponent);
      builder.put(SettingsFragment.class, settingsFragmentSubcomponent);
      builder.put(ActiveSessionBottomSheetFragment.class, activeSessionBottomSheetFragmentSubcomponent);
      builder.put(UpdateVehicleBottomSheetFragment.class, updateVehicleBottomSheetFragmentSubcomponent);
      builder.put(BillingFragment.class, billingFragmentSubcomponent);
      builder.put(TransactionsFragment.class, transactionsFragmentSubcomponent);
      builder.put(TransactionsMonthFragment.class, transactionsMonthFragmentSubcomponent);
      builder.put(ParkingReceiptFragment.class, parkingReceiptFragmentSubcomponent);
      builder.put(WalletFragment.class, walletFragmentSubcomponent);
      builder.put(SendUsFeedBackFragment.class, sendUsFeedBackFragmentSubcomponent);
      builder.put(ContactUsListFragment.class, contactUsListFragmentSubcomponent);
      builder.put(LocationPermissionFragment.class, locationPermissionFragmentSubcomponent);
      builder.put(NotificationReminderFragment.class, notificationReminderFragmentSubcomponent);
      builder.put(ContactSupportBottomSheetFragment.class, contactSupportBottomSheetFragmentSubcomponent);
      builder.put(GatedLotAddCardFragment.class, gatedLotAddCardFragmentSubcomponent);
      builder.put(GatedLotFragment.class, gatedLotFragmentSubcomponent);
      builder.put(BluetoothPermissionFragment.class, bluetoothPermissionFragmentSubcomponent);
      builder.put(QrCodeSetupMyParkingCodeFragment.class, qrCodeSetupMyParkingCodeFragmentSubcomponent);
      builder.put(MyQRCodeFragment.class, myQRCodeFragmentSubcomponent);
      builder.put(ShowFullQRCodeFragment.class, showFullQRCodeFragmentSubcomponent);
      builder.put(QRCodeSuccessDialogFragment.class, qrCodeSuccessDialogFragmentSubcomponent);
      builder.put(SelectOrAddCreditCardFragment.class, selectOrAddCreditCardFragmentSubcomponent);
      builder.put(BluetoothCardConfirmationFragment.class, bluetoothCardConfirmationFragmentSubcomponent);
      builder.put(PaymentTutorialDialogFragment.class, paymentTutorialDialogFragmentSubcomponent);
      builder.put(MyCodeTutorialDialogFragment.class, myCodeTutorialDialogFragmentSubcomponent);
      builder.put(BluetoothOpenGateFragment.class, bluetoothOpenGateFragmentSubcomponent);
      builder.put(LotExpandDetailsFragment.class, lotExpandDetailsFragmentSubcomponent);
      builder.put(MyActiveSessionFragment.class, myActiveSessionFragmentSubcomponent);
      builder.put(MyGatedSessionDetailsFragment.class, myGatedSessionDetailsFragmentSubcomponent);
      builder.put(CheckoutGatedLotFragment.class, checkoutGatedLotFragmentSubcomponent);
      builder.put(OpenGateLoadingFragment.class, openGateLoadingFragmentSubcomponent);
      builder.put(QRSupportBottomSheetFragment.class, qrSupportBottomSheetFragmentSubcomponent);
      builder.put(ExitWithLPRFragment.class, exitWithLPRFragmentSubcomponent);
      builder.put(NoInternetBottomSheetFragment.class, noInternetBottomSheetFragmentSubcomponent);
      builder.put(AddPaymentMethodBottomSheetFragment.class, addPaymentMethodBottomSheetFragmentSubcomponent);
      builder.put(OpenGateFragment.class, openGateFragmentSubcomponent);
      builder.put(AddPaymentBottomSheetFragment.class, addPaymentBottomSheetFragmentSubcomponent);
      builder.put(GateOpenTutorialDialogFragment.class, gateOpenTutorialDialogFragmentSubcomponent);
      builder.put(HistoryListFragment.class, historyListFragmentSubcomponent);
      builder.put(ScannerFragment.class, scannerFragmentSubcomponent);
      // When no value comparator is set, this put order is the order the pairs keep in the array
      // handed to ArrayBackedMap.
      builder.put(TransferParkingFragment.class, transferParkingFragmentSubcomponent);

      // With a value comparator set, the key/value pairs are reordered by value before building
      if (builder.valueComparator != null) {
          // entriesUsed means the current array already backs a built map, so it is copied before
          // the sort rewrites slots in place. The copy has exactly size * 2 slots, 140 for these
          // 70 pairs.
          if (builder.entriesUsed) {
              builder.entries = Arrays.copyOf((Object[]) builder.entries, builder.size * 2);
          }
          // One entry per pair, so the sort moves each key together with its value.
          Map.Entry[] entries = new Map.Entry[builder.size];
          int index = 0;
          int size;
          // Reads pair index from slots 2 * index and 2 * index + 1; for index 3 that is slots 6
          // and 7. The loop ends when index reaches the builder's size.
          while (true) {
              // Re-read on each pass. After the break it holds the pair count, which the sort uses
              // as its upper bound.
              size = builder.size;
              if (index >= size) {
                  break;
              }
              // After the copy branch has run, builder.entries already refers to the copied array,
              // so the reads here never touch a map's array.
              Object[] keysAndValues = (Object[]) builder.entries;
              int keyIndex = index * 2;
              // Each entry holds the key and value as read now. The array is left alone until the
              // write-back loop, so the sort works only on these entries.
              entries[index] = new AbstractMap.SimpleImmutableEntry<>(keysAndValues[keyIndex], keysAndValues[keyIndex + 1]);
              index++;
          }
          // An Order comparator is used as is. Any other comparator is wrapped in ComparatorOrder,
          // and EntryValueOrder then compares two entries by their values through that order.
          Comparator comparator = (Comparator) builder.valueComparator;
          Order order;
          if (comparator instanceof Order) {
              order = (Order) comparator;
          } else {
              order = new ComparatorOrder(comparator);
          }
          // Arrays.sort on an object array is stable, so pairs whose values compare equal keep
          // their put order.
          Arrays.sort(entries, 0, size, new EntryValueOrder(order));
          // Writes the sorted pairs back over the same slots, with the key of entry i at 2i and
          // its value at 2i+1. It reuses the i declared at the top of the method, which is still 0
          // here.
          for (; i < builder.size; i++) {
              Object[] keysAndValues = (Object[]) builder.entries;
              int keyIndex = i * 2;
              keysAndValues[keyIndex] = entries[i].getKey();
              ((Object[]) builder.entries)[keyIndex + 1] = entries[i].getValue();
          }
      }
      // Marks the array as now backing a map. Any later reorder through this builder then takes
      // the copy branch above instead of rewriting this map's slots.
      builder.entriesUsed = true;
      // Built from size pairs in the builder's alternating array, which is 70 pairs for this
      // method.
      ArrayBackedMap map = ArrayBackedMap.create(builder.size, (Object[]) builder.entries);
      // A new DispatchingAndroidInjector is returned on each call and is not shared between callers.
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    // The subcomponents ask for the same injector under these names.
    public final DispatchingAndroidInjector<Object> injectorMap() {
      // Delegates without caching, as do the two aliases below. Each call returns a different
      // injector built over the current provider fields.
      return getDispatchingAndroidInjectorOfObject();
    }

    public final DispatchingAndroidInjector<Object> androidInjector() {
      return getDispatchingAndroidInjectorOfObject();
    }

    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return getDispatchingAndroidInjectorOfObject();
    }
    }
