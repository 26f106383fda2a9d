/*
 * Turns an inflated root view and its layout resource id into the matching ViewDataBinding object
 * for 123 layouts. A static table first converts the R.layout id into a dense local number from 1
 * to 123. getDataBinder then requires a tag on the root view, passes numbers 101 to 123 to
 * getHighRangeDataBinder, and handles 1 to 100 in its own switch; each case builds one binding
 * class only when the tag equals the exact "layout/<name>_0" string. Two nested lookup classes,
 * built on first use, answer the reverse questions: which layout id a tag names, and which name a
 * binding variable id has. Adding a layout means keeping four places in step: a constant, an entry
 * in the id table, a case in the switch its number selects, and an entry in the tag map.
 */
package com.velrano.reefmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrano.reef.mobile.R;

import app.databinding.DurationSelectorBinding3;
import app.databinding.MyParkingFragmentBinding;
import app.databinding.MerchandiseSummaryBinding;
import app.databinding.ParkingWaysBinding;
import app.databinding.FragmentGatedLotDetailExpandedBinding;
import app.databinding.ActiveSessionBinding;
import app.databinding.ScannerBinding;
import app.databinding.WalletBinding;
import app.databinding.MerchandiseSummaryBinding2;
import app.databinding.CreditCardItemBinding;
import app.databinding.MainActivityBinding;
import app.databinding.DeleteCreditCardConfirmationBinding;
import app.databinding.ParkingReceiptItemBinding;
import app.databinding.CheckoutGatedLotBinding;
import app.databinding.ActiveSessionBinding2;
import app.databinding.MyParkingBinding;
import app.databinding.SelectCreditCardBinding;
import app.databinding.WebViewBinding;
import app.databinding.NumberPickerBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.DeleteVehicleConfirmationBinding2;
import app.databinding.MyParkingGatedItemBinding;
import app.databinding.WalletItemBinding2;
import app.databinding.BillingBinding;
import app.databinding.GoogleMapFragmentBinding;
import app.databinding.MyQrCodeBindingImpl;
import app.databinding.SelectOrAddCreditCardBinding2;
import app.databinding.MyParkingItemBinding;
import app.databinding.CreditCardItemBinding3;
import app.databinding.MainToolbarBinding;
import app.databinding.MyVehiclesBinding;
import app.databinding.CountryFlagBinding;
import app.databinding.ActionCardBinding;
import app.databinding.OutOfRangeBinding;
import app.databinding.HelpFragmentBinding;
import app.databinding.MyQrCodeBinding;
import app.databinding.SelectVehicleBinding2;
import app.databinding.CreditCardItemBinding4;
import app.databinding.MyCodeTutorialBinding;
import app.databinding.SendUsFeedbackBinding;
import app.databinding.CountryItemBinding;
import app.databinding.CheckoutBindingImpl;
import app.databinding.GateOpenTutorialBinding;
import app.databinding.BluetoothCardConfirmationBinding2;
import app.databinding.HistoryListBinding2;
import app.databinding.MyVehiclesBinding3;
import app.databinding.CountryItemBinding2;
import app.databinding.SummaryCardBinding;
import app.databinding.ViewDurationSelectorBinding;
import app.databinding.SettingsPermissionsBinding;
import app.databinding.PrePayHistoryItemBinding;
import app.databinding.MerchandiseSummaryBinding3;
import app.databinding.EditCcTutorialBinding;
import app.databinding.BluetoothOpenGateBinding;
import app.databinding.LocationPermissionBinding2;
import app.databinding.AddPaymentMethodBinding;
import app.databinding.OperationHoursBinding;
import app.databinding.ContactSupportBinding2;
import app.databinding.DurationSelectorBinding;
import app.databinding.DurationBottomSheetBinding;
import app.databinding.SettingsLocationBinding;
import app.databinding.LocationSearchItemBinding;
import app.databinding.ContactSupportBinding3;
import app.databinding.MyCodeBinding;
import app.databinding.GatedLotAddCardBinding;
import app.databinding.LocationSearchBinding;
import app.databinding.NoNearbyLotBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.EditEmailBindingImpl;
import app.databinding.ShowMyQRCodeBinding;
import app.databinding.CustomSnackbarBindingImpl;
import app.databinding.AboutBindingImpl;
import app.databinding.BluetoothPermissionBindingImpl;
import app.databinding.MapBindingImpl;
import app.databinding.NotificationBindingImpl;
import app.databinding.MerchandiseSummaryBinding4;
import app.databinding.MyVehicleItemBinding2;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.EnterEmailBinding2;
import app.databinding.PostPayHistoryItemBinding;
import app.databinding.ActiveSessionBottomSheetBinding;
import app.databinding.ActivityCheckoutBinding;
import app.databinding.FragmentMerchandiseDetailBinding;
import app.databinding.CreditCardConfirmBinding;
import app.databinding.ParkingReceiptBinding2;
import app.databinding.LocationSearchItemBinding2;
import app.databinding.FragmentEnterPhoneNumberBinding;
import app.databinding.LocationSearchItemBinding3;
import app.databinding.CreditCardBinding;
import app.databinding.CheckoutGatedLotBinding3;
import app.databinding.ExitWithLprBinding;
import app.databinding.MerchandiseSummaryBinding5;
import app.databinding.ViewOpenGateLoadingBinding;
import app.databinding.TransactionsBinding2;
import app.databinding.RateSummaryItemBinding;
import app.databinding.DurationSelectorBinding5;
import app.databinding.CreditCardItemBinding5;
import app.databinding.AddPaymentBinding;
import app.databinding.ContactSupportBinding5;
import app.databinding.FullScreenMapBinding2;
import app.databinding.MerchandiseDetailBinding;
import app.databinding.GatedSessionMapBinding;
import app.databinding.TransferParkingBinding2;
import app.databinding.SelectCreditCardItemBinding;
import app.databinding.EmptyCarBinding;
import app.databinding.ContactUsBinding;
import app.databinding.SelectVehicleItemBinding;
import app.databinding.AddPaymentMethodBinding3;
import app.databinding.GatedLotSummaryDetailBinding2;
import app.databinding.MobilePhoneBinding;
import app.databinding.ProfileBinding2;
import app.databinding.UpdateVehicleBinding2;
import app.databinding.TransactionItemBinding2;
import app.databinding.EmptyVehiclesBinding;
import app.databinding.ReportIssueBinding;
import app.databinding.QrCodeSetupBinding;
import app.databinding.SelectVehicleItemBinding2;
import app.databinding.MerchandiseSummaryBinding6;
import app.databinding.TransactionsBinding4;
import app.databinding.QrSupportBinding;
import app.databinding.VerificationCodeBinding2;
import app.databinding.EmptyCarBinding2;
import app.databinding.AddVehicleFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1, not 0, because getDataBinder reads a lookup result of 0 as "layout
     * not in this table", so a layout given 0 would never get a binding. The values must also stay
     * distinct within each switch, since they serve as case labels there and a repeated label does
     * not compile.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    /**
     * The numbers follow the alphabetical order of the layout names. Inserting a layout in the
     * middle shifts every later number, which is safe for the cases because they use these names,
     * not literals. It does matter for the 100/101 split, because a layout pushed across it must
     * move its case to the other switch.
     */
    private static final int LAYOUT_ACTIVITYSPLASH = 2;
    private static final int LAYOUT_CUSTOMTOOLBAR = 3;
    private static final int LAYOUT_DIALOGFRAGMENTMYQRCODETUTORIAL = 4;
    private static final int LAYOUT_DIALOGFRAGMENTMYQROPENGATETUTORIAL = 5;
    private static final int LAYOUT_DIALOGFRAGMENTPAYMENTTUTORIAL = 6;
    private static final int LAYOUT_DIALOGFRAGMENTQRCODESETUPSUCCESS = 7;
    private static final int LAYOUT_FRAGMENTABOUT = 8;
    private static final int LAYOUT_FRAGMENTACTIVESESSIONBOTTOMSHEET = 9;
    private static final int LAYOUT_FRAGMENTADDCREDITCARD = 10;
    private static final int LAYOUT_FRAGMENTADDPAYMENTBOTTOMSHEET = 11;
    private static final int LAYOUT_FRAGMENTADDPAYMENTMETHODBOTTOMSHEET = 12;
    private static final int LAYOUT_FRAGMENTADDVEHICLE = 13;
    private static final int LAYOUT_FRAGMENTALTERNATIVEPARKINGWAYS = 14;
    private static final int LAYOUT_FRAGMENTBILLEXITGATED = 15;
    private static final int LAYOUT_FRAGMENTBILLING = 16;
    private static final int LAYOUT_FRAGMENTBLEOUTOFRANGE = 17;
    private static final int LAYOUT_FRAGMENTBLUETOOTHCARDCONFIRMATION = 18;
    private static final int LAYOUT_FRAGMENTBLUETOOTHOPENGATE = 19;
    private static final int LAYOUT_FRAGMENTBTADDCC = 20;
    private static final int LAYOUT_FRAGMENTBTPERMISSION = 21;
    private static final int LAYOUT_FRAGMENTCHECKOUT = 22;
    private static final int LAYOUT_FRAGMENTCHECKOUTGATEDLOT = 23;
    private static final int LAYOUT_FRAGMENTCONTACTSUPPORTBOTTOMSHEET = 24;
    private static final int LAYOUT_FRAGMENTCONTACTUS = 25;
    private static final int LAYOUT_FRAGMENTCONTACTUSLIST = 26;
    private static final int LAYOUT_FRAGMENTDASHBOARD = 27;
    private static final int LAYOUT_FRAGMENTDELETECREDITCARDCONFIRMATION = 28;
    private static final int LAYOUT_FRAGMENTDELETEVEHICLECONFIRMATION = 29;
    private static final int LAYOUT_FRAGMENTDELETEVEHICLEDEFAULT = 30;
    private static final int LAYOUT_FRAGMENTDURATIONSELECTOR = 31;
    private static final int LAYOUT_FRAGMENTDURATIONSELECTORCONTENT = 32;
    private static final int LAYOUT_FRAGMENTDURATIONSELECTORDIALOGBOTTOMSHEET = 33;
    private static final int LAYOUT_FRAGMENTEDITEMAIL = 34;
    private static final int LAYOUT_FRAGMENTENTEREMAIL = 35;
    private static final int LAYOUT_FRAGMENTENTERPHONENUMBER = 36;
    private static final int LAYOUT_FRAGMENTEXITWITHLPR = 37;
    private static final int LAYOUT_FRAGMENTFULLSCREENMAP = 38;
    private static final int LAYOUT_FRAGMENTGATEDLOTDETAIL = 39;
    private static final int LAYOUT_FRAGMENTGATEDLOTDETAILCOLLAPSED = 40;
    private static final int LAYOUT_FRAGMENTGATEDLOTDETAILEXPANDED = 41;
    private static final int LAYOUT_FRAGMENTGATEDSESSIONDETAIL = 42;
    private static final int LAYOUT_FRAGMENTGOOGLEMAP = 43;
    private static final int LAYOUT_FRAGMENTHELP = 44;
    private static final int LAYOUT_FRAGMENTHISTORYLIST = 45;
    private static final int LAYOUT_FRAGMENTLOCATIONPERMISSION = 46;
    private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 47;
    private static final int LAYOUT_FRAGMENTMAP = 48;
    private static final int LAYOUT_FRAGMENTMERCHANDISEDETAILBOTTOMSHEET = 49;
    /**
     * 50 and 51 sit on either side of a quotient boundary: (50 - 1) / 50 = 0 and (51 - 1) / 50 =
     * 1. getDataBinder only singles out quotient 2, so both still land in the same main switch and
     * this boundary has no effect on dispatch.
     */
    private static final int LAYOUT_FRAGMENTMERCHANDISEDETAILCOLLAPSED = 50;
    private static final int LAYOUT_FRAGMENTMERCHANDISESUMMARYDETAIL = 51;
    private static final int LAYOUT_FRAGMENTMOBILEPHONE = 52;
    private static final int LAYOUT_FRAGMENTMONTHTRANSACTIONS = 53;
    private static final int LAYOUT_FRAGMENTMYACTIVESESSION = 54;
    private static final int LAYOUT_FRAGMENTMYPARKING = 55;
    private static final int LAYOUT_FRAGMENTMYQRCODE = 56;
    private static final int LAYOUT_FRAGMENTMYQRCODEDEFAULT = 57;
    private static final int LAYOUT_FRAGMENTMYVEHICLES = 58;
    private static final int LAYOUT_FRAGMENTNOINTERNETBOTTOMSHEET = 59;
    private static final int LAYOUT_FRAGMENTNONEARBYLOTCARD = 60;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONREMINDER = 61;
    private static final int LAYOUT_FRAGMENTOPENGATE = 62;
    private static final int LAYOUT_FRAGMENTOPENGATELOADING = 63;
    private static final int LAYOUT_FRAGMENTPARKINGSESSIONMAP = 64;
    private static final int LAYOUT_FRAGMENTPROFILE = 65;
    private static final int LAYOUT_FRAGMENTQRCODESETUPMYPARKINGCODE = 66;
    private static final int LAYOUT_FRAGMENTQRSUPPORTBOTTOMSHEET = 67;
    private static final int LAYOUT_FRAGMENTSCANNER = 68;
    private static final int LAYOUT_FRAGMENTSELECTCREDITCARD = 69;
    private static final int LAYOUT_FRAGMENTSELECTORADDCREDITCARD = 70;
    private static final int LAYOUT_FRAGMENTSELECTVEHICLE = 71;
    private static final int LAYOUT_FRAGMENTSENDUSFEEDBACK = 72;
    private static final int LAYOUT_FRAGMENTSETTINGS = 73;
    private static final int LAYOUT_FRAGMENTSETTINGS2 = 74;
    private static final int LAYOUT_FRAGMENTSHOWFULLQRCODE = 75;
    private static final int LAYOUT_FRAGMENTSUMMARYCARD = 76;
    private static final int LAYOUT_FRAGMENTTRANSACTIONRECEIPT = 77;
    private static final int LAYOUT_FRAGMENTTRANSACTIONS = 78;
    private static final int LAYOUT_FRAGMENTTRANSFERPARKING = 79;
    private static final int LAYOUT_FRAGMENTUPDATEVEHICLEBOTTOMSHEET = 80;
    private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 81;
    private static final int LAYOUT_FRAGMENTWALLET = 82;
    private static final int LAYOUT_FRAGMENTWEBVIEW = 83;
    private static final int LAYOUT_ITEMACTIVEGATEDSESSION = 84;
    private static final int LAYOUT_ITEMACTIVESESSION = 85;
    private static final int LAYOUT_ITEMCALLINGCODEPICKER = 86;
    private static final int LAYOUT_ITEMCALLINGCODEPICKERDROPDOWN = 87;
    private static final int LAYOUT_ITEMCOUNTRYPICKERDROPDOWN = 88;
    private static final int LAYOUT_ITEMHISTORYCARD = 89;
    private static final int LAYOUT_ITEMHOURSOFOPERATIONS = 90;
    private static final int LAYOUT_ITEMLOCATIONSEARCH = 91;
    private static final int LAYOUT_ITEMMONTHTRANSACTIONHISTORY = 92;
    private static final int LAYOUT_ITEMMYVEHICLE = 93;
    private static final int LAYOUT_ITEMPOSTPAYHISTORYCARD = 94;
    private static final int LAYOUT_ITEMPREDICTIVELOCATIONSEARCH = 95;
    private static final int LAYOUT_ITEMPREDICTIVEPLACE = 96;
    private static final int LAYOUT_ITEMRATESUMMARY = 97;
    private static final int LAYOUT_ITEMSELECTCREDITCARD = 98;
    private static final int LAYOUT_ITEMSELECTORADDCREDITCARD = 99;
    /**
     * 100 is the highest number the main switch handles: (100 - 1) / 50 = 1, so getDataBinder does
     * not divert it.
     */
    private static final int LAYOUT_ITEMSELECTVEHICLE = 100;
    /**
     * 101 is the first number delegated to getHighRangeDataBinder, since (101 - 1) / 50 = 2. A
     * case left in the wrong switch after renumbering is never reached, and the caller gets null
     * from that switch's default or from the final return instead of a binding.
     */
    private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 101;
    private static final int LAYOUT_ITEMUPDATEVEHICLE = 102;
    private static final int LAYOUT_ITEMVIEWALLHEADER = 103;
    private static final int LAYOUT_ITEMVIEWHEADER = 104;
    private static final int LAYOUT_ITEMVIEWRECEIPT = 105;
    private static final int LAYOUT_ITEMWALLET = 106;
    private static final int LAYOUT_VIEWALERTDIALOG = 107;
    private static final int LAYOUT_VIEWCHECKOUTDETAIL = 108;
    private static final int LAYOUT_VIEWCHECKOUTHEADER = 109;
    private static final int LAYOUT_VIEWCONTACTSUPPORTADDITIONALDETAILS = 110;
    private static final int LAYOUT_VIEWCUSTOMSNACKBARTOPMESSAGE = 111;
    private static final int LAYOUT_VIEWDIVIDER = 112;
    private static final int LAYOUT_VIEWDURATIONSELECTORPICKDATE = 113;
    private static final int LAYOUT_VIEWDURATIONSELECTORPICKHOURS = 114;
    private static final int LAYOUT_VIEWEMPTYTRANSACTIONSSTATE = 115;
    private static final int LAYOUT_VIEWEMPTYVEHICLESTATE = 116;
    private static final int LAYOUT_VIEWEMPTYWALLETSTATE = 117;
    private static final int LAYOUT_VIEWNODEFAULTPAYMENTMETHOD = 118;
    private static final int LAYOUT_VIEWNUMBERPICKERDIALOG = 119;
    private static final int LAYOUT_VIEWPAYMENTMETHOD = 120;
    private static final int LAYOUT_VIEWPAYMENTMETHODEDITABLE = 121;
    private static final int LAYOUT_VIEWPOPUPINFO = 122;
    /**
     * 123 is the highest local number, and both lookup tables are sized 123, one slot per layout.
     * A layout added as 124 would still take the high-range path, since (124 - 1) / 50 = 2, and so
     * would numbers up to 150. At 151 the quotient becomes 3 and the number would fall back to the
     * main switch.
     */
    private static final int LAYOUT_VIEWTOGGLEBUTTON = 123;

    // Maps R.layout ids to the local layout numbers used in the switches below
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

    static {
        // Keys are the R.layout resource ids and values the local numbers. SparseIntArray keeps
        // its keys sorted and finds them by binary search, so the order of these put calls does
        // not matter. A second put with the same key would silently replace the first value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_my_qr_code_tutorial, LAYOUT_DIALOGFRAGMENTMYQRCODETUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_my_qr_open_gate_tutorial, LAYOUT_DIALOGFRAGMENTMYQROPENGATETUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_payment_tutorial, LAYOUT_DIALOGFRAGMENTPAYMENTTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_qr_code_setup_success, LAYOUT_DIALOGFRAGMENTQRCODESETUPSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_session_bottom_sheet, LAYOUT_FRAGMENTACTIVESESSIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_credit_card, LAYOUT_FRAGMENTADDCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment_bottom_sheet, LAYOUT_FRAGMENTADDPAYMENTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment_method_bottom_sheet, LAYOUT_FRAGMENTADDPAYMENTMETHODBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_vehicle, LAYOUT_FRAGMENTADDVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alternative_parking_ways, LAYOUT_FRAGMENTALTERNATIVEPARKINGWAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_exit_gated, LAYOUT_FRAGMENTBILLEXITGATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ble_out_of_range, LAYOUT_FRAGMENTBLEOUTOFRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_card_confirmation, LAYOUT_FRAGMENTBLUETOOTHCARDCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_open_gate, LAYOUT_FRAGMENTBLUETOOTHOPENGATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bt_add_cc, LAYOUT_FRAGMENTBTADDCC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bt_permission, LAYOUT_FRAGMENTBTPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_gated_lot, LAYOUT_FRAGMENTCHECKOUTGATEDLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_support_bottom_sheet, LAYOUT_FRAGMENTCONTACTSUPPORTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_list, LAYOUT_FRAGMENTCONTACTUSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_credit_card_confirmation, LAYOUT_FRAGMENTDELETECREDITCARDCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_vehicle_confirmation, LAYOUT_FRAGMENTDELETEVEHICLECONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_vehicle_default, LAYOUT_FRAGMENTDELETEVEHICLEDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duration_selector, LAYOUT_FRAGMENTDURATIONSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duration_selector_content, LAYOUT_FRAGMENTDURATIONSELECTORCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duration_selector_dialog_bottom_sheet, LAYOUT_FRAGMENTDURATIONSELECTORDIALOGBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_email, LAYOUT_FRAGMENTEDITEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_email, LAYOUT_FRAGMENTENTEREMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_phone_number, LAYOUT_FRAGMENTENTERPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit_with_lpr, LAYOUT_FRAGMENTEXITWITHLPR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_map, LAYOUT_FRAGMENTFULLSCREENMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gated_lot_detail, LAYOUT_FRAGMENTGATEDLOTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gated_lot_detail_collapsed, LAYOUT_FRAGMENTGATEDLOTDETAILCOLLAPSED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gated_lot_detail_expanded, LAYOUT_FRAGMENTGATEDLOTDETAILEXPANDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gated_session_detail, LAYOUT_FRAGMENTGATEDSESSIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_map, LAYOUT_FRAGMENTGOOGLEMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_permission, LAYOUT_FRAGMENTLOCATIONPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchandise_detail_bottom_sheet, LAYOUT_FRAGMENTMERCHANDISEDETAILBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchandise_detail_collapsed, LAYOUT_FRAGMENTMERCHANDISEDETAILCOLLAPSED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchandise_summary_detail, LAYOUT_FRAGMENTMERCHANDISESUMMARYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_phone, LAYOUT_FRAGMENTMOBILEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_transactions, LAYOUT_FRAGMENTMONTHTRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_active_session, LAYOUT_FRAGMENTMYACTIVESESSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_parking, LAYOUT_FRAGMENTMYPARKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_qr_code, LAYOUT_FRAGMENTMYQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_qr_code_default, LAYOUT_FRAGMENTMYQRCODEDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_vehicles, LAYOUT_FRAGMENTMYVEHICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet_bottom_sheet, LAYOUT_FRAGMENTNOINTERNETBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_nearby_lot_card, LAYOUT_FRAGMENTNONEARBYLOTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_reminder, LAYOUT_FRAGMENTNOTIFICATIONREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_gate, LAYOUT_FRAGMENTOPENGATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_gate_loading, LAYOUT_FRAGMENTOPENGATELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_session_map, LAYOUT_FRAGMENTPARKINGSESSIONMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_setup_my_parking_code, LAYOUT_FRAGMENTQRCODESETUPMYPARKINGCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_support_bottom_sheet, LAYOUT_FRAGMENTQRSUPPORTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner, LAYOUT_FRAGMENTSCANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_credit_card, LAYOUT_FRAGMENTSELECTCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_or_add_credit_card, LAYOUT_FRAGMENTSELECTORADDCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_vehicle, LAYOUT_FRAGMENTSELECTVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_us_feedback, LAYOUT_FRAGMENTSENDUSFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings2, LAYOUT_FRAGMENTSETTINGS2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_full_qr_code, LAYOUT_FRAGMENTSHOWFULLQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_card, LAYOUT_FRAGMENTSUMMARYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_receipt, LAYOUT_FRAGMENTTRANSACTIONRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_parking, LAYOUT_FRAGMENTTRANSFERPARKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_vehicle_bottom_sheet, LAYOUT_FRAGMENTUPDATEVEHICLEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        // The item_ layouts continue the same numbering, 84 onward. Their numbers, not their
        // prefix, decide which switch builds them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_gated_session, LAYOUT_ITEMACTIVEGATEDSESSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_session, LAYOUT_ITEMACTIVESESSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calling_code_picker, LAYOUT_ITEMCALLINGCODEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calling_code_picker_drop_down, LAYOUT_ITEMCALLINGCODEPICKERDROPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_picker_drop_down, LAYOUT_ITEMCOUNTRYPICKERDROPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_card, LAYOUT_ITEMHISTORYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hours_of_operations, LAYOUT_ITEMHOURSOFOPERATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_search, LAYOUT_ITEMLOCATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_transaction_history, LAYOUT_ITEMMONTHTRANSACTIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_vehicle, LAYOUT_ITEMMYVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_pay_history_card, LAYOUT_ITEMPOSTPAYHISTORYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_predictive_location_search, LAYOUT_ITEMPREDICTIVELOCATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_predictive_place, LAYOUT_ITEMPREDICTIVEPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rate_summary, LAYOUT_ITEMRATESUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_credit_card, LAYOUT_ITEMSELECTCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_or_add_credit_card, LAYOUT_ITEMSELECTORADDCREDITCARD);
        // item_select_vehicle gets 100, the last number the main switch handles. The next entry,
        // item_transaction_history, gets 101, so the split between the two switches falls inside
        // the item_ group rather than between prefixes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_vehicle, LAYOUT_ITEMSELECTVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_vehicle, LAYOUT_ITEMUPDATEVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_header, LAYOUT_ITEMVIEWALLHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_header, LAYOUT_ITEMVIEWHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_receipt, LAYOUT_ITEMVIEWRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_dialog, LAYOUT_VIEWALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_detail, LAYOUT_VIEWCHECKOUTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_header, LAYOUT_VIEWCHECKOUTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contact_support_additional_details, LAYOUT_VIEWCONTACTSUPPORTADDITIONALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_snackbar_top_message, LAYOUT_VIEWCUSTOMSNACKBARTOPMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_divider, LAYOUT_VIEWDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_duration_selector_pick_date, LAYOUT_VIEWDURATIONSELECTORPICKDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_duration_selector_pick_hours, LAYOUT_VIEWDURATIONSELECTORPICKHOURS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_transactions_state, LAYOUT_VIEWEMPTYTRANSACTIONSSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_vehicle_state, LAYOUT_VIEWEMPTYVEHICLESTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_wallet_state, LAYOUT_VIEWEMPTYWALLETSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_default_payment_method, LAYOUT_VIEWNODEFAULTPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_number_picker_dialog, LAYOUT_VIEWNUMBERPICKERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_method, LAYOUT_VIEWPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_method_editable, LAYOUT_VIEWPAYMENTMETHODEDITABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pop_up_info, LAYOUT_VIEWPOPUPINFO);
        // After this block the table holds 123 entries, matching the capacity passed to the
        // constructor. Every value lies between 1 and 123, which is what lets getDataBinder treat
        // any value above 0 as a known layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toggle_button, LAYOUT_VIEWTOGGLEBUTTON);
    }

    // Creates the bindings for local layout numbers 101 to 123
    public static ViewDataBinding getHighRangeDataBinder(View view, int localizedLayoutId, Object tag) {
        // The tag is not null-checked here. Each comparison calls equals on the string literal, so
        // a null tag compares false and the case throws IllegalArgumentException ending in
        // "Received: null", rather than a NullPointerException. Being public and static, the
        // method can also be called without going through the table lookup.
        switch(localizedLayoutId) {
            // Each case accepts only the exact string "layout/<name>_0". A tag such as
            // "layout/item_transaction_history_1", or a tag object that is not a String, fails
            // equals and reaches the throw.
            case  LAYOUT_ITEMTRANSACTIONHISTORY: {
                if ("layout/item_transaction_history_0".equals(tag)) {
                    // item_transaction_history yields TransactionItemBinding2, while
                    // item_month_transaction_history (92, main switch) yields
                    // TransactionItemBinding. Code that casts the result must use the class built
                    // here.
                    return new TransactionItemBinding2(view);
                }
                // The message appends the received tag's toString value. A root of another layout
                // passed with this layout's id would read "The tag for item_transaction_history is
                // invalid. Received: layout/item_wallet_0".
                throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUPDATEVEHICLE: {
                if ("layout/item_update_vehicle_0".equals(tag)) {
                    // item_update_vehicle yields SelectVehicleItemBinding2, a different class from
                    // the SelectVehicleItemBinding built for item_select_vehicle and from the
                    // UpdateVehicleBinding2 built for fragment_update_vehicle_bottom_sheet.
                    return new SelectVehicleItemBinding2(view);
                }
                throw new IllegalArgumentException("The tag for item_update_vehicle is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIEWALLHEADER: {
                if ("layout/item_view_all_header_0".equals(tag)) {
                    // The class suffixes do not follow the layout numbers.
                    // MerchandiseSummaryBinding through MerchandiseSummaryBinding6 go, in suffix
                    // order, to layouts 103, 104, 109, 76, 50 and 40.
                    return new MerchandiseSummaryBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_view_all_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIEWHEADER: {
                if ("layout/item_view_header_0".equals(tag)) {
                    // item_view_header yields MerchandiseSummaryBinding2, distinct from the
                    // unsuffixed class that item_view_all_header gets just above.
                    return new MerchandiseSummaryBinding2(view);
                }
                throw new IllegalArgumentException("The tag for item_view_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIEWRECEIPT: {
                if ("layout/item_view_receipt_0".equals(tag)) {
                    // item_view_receipt yields ParkingReceiptItemBinding, while
                    // fragment_transaction_receipt (77) yields ParkingReceiptBinding2 from the
                    // main switch.
                    return new ParkingReceiptItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_view_receipt is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWALLET: {
                if ("layout/item_wallet_0".equals(tag)) {
                    // item_wallet yields WalletItemBinding2, while fragment_wallet (82) yields
                    // WalletBinding.
                    return new WalletItemBinding2(view);
                }
                throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWALERTDIALOG: {
                if ("layout/view_alert_dialog_0".equals(tag)) {
                    // view_alert_dialog yields ActionCardBinding. The type has to be taken from
                    // this case, not derived from the layout name.
                    return new ActionCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_alert_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWCHECKOUTDETAIL: {
                if ("layout/view_checkout_detail_0".equals(tag)) {
                    // view_checkout_detail yields CheckoutBindingImpl, while fragment_checkout
                    // (22) yields ActivityCheckoutBinding. The Impl-named classes are built
                    // exactly like the others, from the view alone.
                    return new CheckoutBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for view_checkout_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWCHECKOUTHEADER: {
                if ("layout/view_checkout_header_0".equals(tag)) {
                    // view_checkout_header yields MerchandiseSummaryBinding3, the same family of
                    // names as the header items 103 and 104.
                    return new MerchandiseSummaryBinding3(view);
                }
                throw new IllegalArgumentException("The tag for view_checkout_header is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWCONTACTSUPPORTADDITIONALDETAILS: {
                if ("layout/view_contact_support_additional_details_0".equals(tag)) {
                    // view_contact_support_additional_details yields ContactSupportBinding3. The
                    // other two classes of that name are ContactSupportBinding2
                    // (view_toggle_button, below) and ContactSupportBinding5
                    // (fragment_contact_support_bottom_sheet, main switch).
                    return new ContactSupportBinding3(view);
                }
                throw new IllegalArgumentException("The tag for view_contact_support_additional_details is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWCUSTOMSNACKBARTOPMESSAGE: {
                if ("layout/view_custom_snackbar_top_message_0".equals(tag)) {
                    // view_custom_snackbar_top_message yields CustomSnackbarBindingImpl, one of
                    // two Impl-named classes in this switch.
                    return new CustomSnackbarBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for view_custom_snackbar_top_message is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWDIVIDER: {
                if ("layout/view_divider_0".equals(tag)) {
                    // view_divider yields ConstraintLayoutBinding, again a type whose name shares
                    // nothing with the layout name.
                    return new ConstraintLayoutBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_divider is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWDURATIONSELECTORPICKDATE: {
                if ("layout/view_duration_selector_pick_date_0".equals(tag)) {
                    // The two duration-selector views yield DurationSelectorBinding3 (pick date)
                    // and DurationSelectorBinding5 (pick hours). DurationSelectorBinding itself
                    // belongs to fragment_duration_selector_dialog_bottom_sheet in the main
                    // switch.
                    return new DurationSelectorBinding3(view);
                }
                throw new IllegalArgumentException("The tag for view_duration_selector_pick_date is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWDURATIONSELECTORPICKHOURS: {
                if ("layout/view_duration_selector_pick_hours_0".equals(tag)) {
                    return new DurationSelectorBinding5(view);
                }
                throw new IllegalArgumentException("The tag for view_duration_selector_pick_hours is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWEMPTYTRANSACTIONSSTATE: {
                if ("layout/view_empty_transactions_state_0".equals(tag)) {
                    // view_empty_transactions_state yields EmptyCarBinding, and
                    // view_empty_wallet_state further down yields EmptyCarBinding2.
                    return new EmptyCarBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_empty_transactions_state is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWEMPTYVEHICLESTATE: {
                if ("layout/view_empty_vehicle_state_0".equals(tag)) {
                    // view_empty_vehicle_state yields EmptyVehiclesBinding, the only empty-state
                    // view here not built as an EmptyCarBinding variant.
                    return new EmptyVehiclesBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_empty_vehicle_state is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWEMPTYWALLETSTATE: {
                if ("layout/view_empty_wallet_state_0".equals(tag)) {
                    return new EmptyCarBinding2(view);
                }
                throw new IllegalArgumentException("The tag for view_empty_wallet_state is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWNODEFAULTPAYMENTMETHOD: {
                if ("layout/view_no_default_payment_method_0".equals(tag)) {
                    // view_no_default_payment_method yields CreditCardItemBinding. Suffixes 3 and
                    // 4 follow for the two payment-method views, and suffix 5 is built for
                    // item_select_credit_card in the main switch.
                    return new CreditCardItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_no_default_payment_method is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWNUMBERPICKERDIALOG: {
                if ("layout/view_number_picker_dialog_0".equals(tag)) {
                    // view_number_picker_dialog yields NumberPickerBinding.
                    return new NumberPickerBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_number_picker_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWPAYMENTMETHOD: {
                if ("layout/view_payment_method_0".equals(tag)) {
                    // view_payment_method yields CreditCardItemBinding3, and its editable variant
                    // just below yields CreditCardItemBinding4. The two are separate classes, so a
                    // binding from one cannot be cast to the other.
                    return new CreditCardItemBinding3(view);
                }
                throw new IllegalArgumentException("The tag for view_payment_method is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWPAYMENTMETHODEDITABLE: {
                if ("layout/view_payment_method_editable_0".equals(tag)) {
                    return new CreditCardItemBinding4(view);
                }
                throw new IllegalArgumentException("The tag for view_payment_method_editable is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWPOPUPINFO: {
                if ("layout/view_pop_up_info_0".equals(tag)) {
                    // view_pop_up_info yields SummaryCardBinding, unrelated by name to
                    // fragment_summary_card (76), which yields MerchandiseSummaryBinding4.
                    return new SummaryCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_pop_up_info is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWTOGGLEBUTTON: {
                if ("layout/view_toggle_button_0".equals(tag)) {
                    // view_toggle_button yields ContactSupportBinding2, the last case. Its number,
                    // 123, is the top of this switch's range.
                    return new ContactSupportBinding2(view);
                }
                throw new IllegalArgumentException("The tag for view_toggle_button is invalid. Received: " + tag);
            }
            // Any number outside 101 to 123 reaches this default, including 0 and negative values
            // when the method is called directly. It returns null rather than throwing, so a
            // caller has to check the result.
            default:
                return null;
        }
    }

    /**
     * Each call builds a new list holding freshly constructed mappers. The data binding
     * base-adapters mapper comes first and the other module's mapper second.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two add calls below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Both dependencies are written fully qualified because they share the simple name
        // DataBinderMapperImpl with this class; importing them would clash with it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.selvilia.core.DataBinderMapperImpl());
        // The caller receives a fresh mutable ArrayList on every call, so no state is shared
        // between calls.
        return result;
    }

    /**
     * The single-root lookup has four outcomes. It returns null for a layout id not in the table
     * and throws RuntimeException for an untagged root. It throws IllegalArgumentException for a
     * tag that names another layout or variant, and otherwise returns a new binding over the given
     * view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, which is why the local numbers
        // start at 1. For example, a layout id absent from the table yields 0, skips the whole
        // block and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be in the table, so views of other
            // layouts never need a tag for this mapper to answer null.
            final Object tag = view.getTag();
            // Checking for null first gives the distinct "view must have a tag" error. Without
            // this check a missing tag would only surface as an invalid-tag message from whichever
            // case matched.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Local layout numbers above 100 are handled separately
            if((localizedLayoutId - 1) / 50 == 2) {
                // This uses integer division. 101 gives (101 - 1) / 50 = 2 and 123 gives 122 / 50
                // = 2, so both are delegated. 100 gives 99 / 50 = 1 and 1 gives 0, so both stay
                // here. Quotient 1 (51 to 100) has no method of its own, so numbers 1 to 100 share
                // the switch below.
                return getHighRangeDataBinder(view, localizedLayoutId, tag);
            }
            // The switch has one case for each number from 1 to 100 and no default. Every case
            // either returns a binding or throws, so control leaves the switch only when no case
            // matched.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // activity_main yields MainActivityBinding. Each successful call
                        // constructs a new binding object over the view passed in.
                        return new MainActivityBinding(view);
                    }
                    // Any non-null tag other than the exact string lands here, for example the
                    // root tag of a different layout passed with this layout id. The message names
                    // activity_main and appends the tag's toString value.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        // activity_splash yields FrameLayoutBinding, a type whose name shares
                        // nothing with the layout name. Code casting the result must take the type
                        // from this case.
                        return new FrameLayoutBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMTOOLBAR: {
                    if ("layout/custom_toolbar_0".equals(tag)) {
                        // custom_toolbar yields MainToolbarBinding, a separate class from the
                        // MainActivityBinding of activity_main.
                        return new MainToolbarBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTMYQRCODETUTORIAL: {
                    if ("layout/dialog_fragment_my_qr_code_tutorial_0".equals(tag)) {
                        // The four dialog_fragment_ layouts, numbers 4 to 7, yield
                        // MyCodeTutorialBinding, GateOpenTutorialBinding, EditCcTutorialBinding
                        // and MyCodeBinding, in that order.
                        return new MyCodeTutorialBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_my_qr_code_tutorial is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTMYQROPENGATETUTORIAL: {
                    if ("layout/dialog_fragment_my_qr_open_gate_tutorial_0".equals(tag)) {
                        return new GateOpenTutorialBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_my_qr_open_gate_tutorial is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTPAYMENTTUTORIAL: {
                    if ("layout/dialog_fragment_payment_tutorial_0".equals(tag)) {
                        return new EditCcTutorialBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_payment_tutorial is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTQRCODESETUPSUCCESS: {
                    if ("layout/dialog_fragment_qr_code_setup_success_0".equals(tag)) {
                        // dialog_fragment_qr_code_setup_success yields MyCodeBinding, not the
                        // MyQrCodeBinding built for fragment_my_qr_code_default (57).
                        return new MyCodeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_qr_code_setup_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        // fragment_about yields AboutBindingImpl, one of eight Impl-named classes
                        // across the two switches, six of them in this one.
                        return new AboutBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACTIVESESSIONBOTTOMSHEET: {
                    if ("layout/fragment_active_session_bottom_sheet_0".equals(tag)) {
                        return new ActiveSessionBottomSheetBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_active_session_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDCREDITCARD: {
                    if ("layout/fragment_add_credit_card_0".equals(tag)) {
                        // fragment_add_credit_card yields CreditCardBinding, while
                        // fragment_bt_add_cc (20) yields GatedLotAddCardBinding.
                        return new CreditCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_credit_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDPAYMENTBOTTOMSHEET: {
                    if ("layout/fragment_add_payment_bottom_sheet_0".equals(tag)) {
                        // fragment_add_payment_bottom_sheet yields AddPaymentBinding, not one of
                        // the AddPaymentMethodBinding classes.
                        return new AddPaymentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_payment_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDPAYMENTMETHODBOTTOMSHEET: {
                    if ("layout/fragment_add_payment_method_bottom_sheet_0".equals(tag)) {
                        // fragment_add_payment_method_bottom_sheet yields
                        // AddPaymentMethodBinding3. The unsuffixed AddPaymentMethodBinding is
                        // built for fragment_no_internet_bottom_sheet (59).
                        return new AddPaymentMethodBinding3(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_payment_method_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDVEHICLE: {
                    if ("layout/fragment_add_vehicle_0".equals(tag)) {
                        return new AddVehicleFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_vehicle is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALTERNATIVEPARKINGWAYS: {
                    if ("layout/fragment_alternative_parking_ways_0".equals(tag)) {
                        // fragment_alternative_parking_ways yields ParkingWaysBinding.
                        return new ParkingWaysBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_alternative_parking_ways is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBILLEXITGATED: {
                    if ("layout/fragment_bill_exit_gated_0".equals(tag)) {
                        // fragment_bill_exit_gated yields CheckoutGatedLotBinding, while
                        // fragment_checkout_gated_lot (23) yields CheckoutGatedLotBinding3. These
                        // are two different classes despite the shared stem.
                        return new CheckoutGatedLotBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bill_exit_gated is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBILLING: {
                    if ("layout/fragment_billing_0".equals(tag)) {
                        return new BillingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBLEOUTOFRANGE: {
                    if ("layout/fragment_ble_out_of_range_0".equals(tag)) {
                        // fragment_ble_out_of_range yields OutOfRangeBinding.
                        return new OutOfRangeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ble_out_of_range is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBLUETOOTHCARDCONFIRMATION: {
                    if ("layout/fragment_bluetooth_card_confirmation_0".equals(tag)) {
                        // fragment_bluetooth_card_confirmation yields
                        // BluetoothCardConfirmationBinding2, and fragment_bluetooth_open_gate,
                        // next, yields BluetoothOpenGateBinding.
                        return new BluetoothCardConfirmationBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bluetooth_card_confirmation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBLUETOOTHOPENGATE: {
                    if ("layout/fragment_bluetooth_open_gate_0".equals(tag)) {
                        return new BluetoothOpenGateBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bluetooth_open_gate is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBTADDCC: {
                    if ("layout/fragment_bt_add_cc_0".equals(tag)) {
                        // fragment_bt_add_cc yields GatedLotAddCardBinding, so the card-adding
                        // layouts map to unrelated class names.
                        return new GatedLotAddCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bt_add_cc is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBTPERMISSION: {
                    if ("layout/fragment_bt_permission_0".equals(tag)) {
                        // fragment_bt_permission yields BluetoothPermissionBindingImpl, while
                        // fragment_location_permission (46) yields LocationPermissionBinding2.
                        return new BluetoothPermissionBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bt_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHECKOUT: {
                    if ("layout/fragment_checkout_0".equals(tag)) {
                        // fragment_checkout yields ActivityCheckoutBinding even though it is a
                        // fragment_ layout. view_checkout_detail (108) gets CheckoutBindingImpl
                        // from the other switch.
                        return new ActivityCheckoutBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHECKOUTGATEDLOT: {
                    if ("layout/fragment_checkout_gated_lot_0".equals(tag)) {
                        // fragment_checkout_gated_lot yields CheckoutGatedLotBinding3.
                        return new CheckoutGatedLotBinding3(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_checkout_gated_lot is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTSUPPORTBOTTOMSHEET: {
                    if ("layout/fragment_contact_support_bottom_sheet_0".equals(tag)) {
                        // fragment_contact_support_bottom_sheet yields ContactSupportBinding5.
                        // Suffixes 2 and 3 belong to the view_ layouts numbered 123 and 110, in
                        // the high-range switch.
                        return new ContactSupportBinding5(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_support_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTUS: {
                    if ("layout/fragment_contact_us_0".equals(tag)) {
                        return new ContactUsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTUSLIST: {
                    if ("layout/fragment_contact_us_list_0".equals(tag)) {
                        // fragment_contact_us_list yields ReportIssueBinding, while
                        // fragment_contact_us, just above, yields ContactUsBinding.
                        return new ReportIssueBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_us_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDASHBOARD: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        // fragment_dashboard yields MyParkingFragmentBinding, while
                        // fragment_my_parking (55) yields MyParkingBinding.
                        return new MyParkingFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELETECREDITCARDCONFIRMATION: {
                    if ("layout/fragment_delete_credit_card_confirmation_0".equals(tag)) {
                        return new DeleteCreditCardConfirmationBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_credit_card_confirmation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELETEVEHICLECONFIRMATION: {
                    if ("layout/fragment_delete_vehicle_confirmation_0".equals(tag)) {
                        return new DeleteVehicleConfirmationBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_vehicle_confirmation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELETEVEHICLEDEFAULT: {
                    if ("layout/fragment_delete_vehicle_default_0".equals(tag)) {
                        // fragment_delete_vehicle_default yields MyVehiclesBinding, and
                        // fragment_my_vehicles (58) yields MyVehiclesBinding3. The confirmation
                        // layout just above yields DeleteVehicleConfirmationBinding2.
                        return new MyVehiclesBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_vehicle_default is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDURATIONSELECTOR: {
                    if ("layout/fragment_duration_selector_0".equals(tag)) {
                        // The duration names cross over. fragment_duration_selector yields
                        // DurationBottomSheetBinding, its _content layout yields
                        // ViewDurationSelectorBinding, and the _dialog_bottom_sheet layout yields
                        // DurationSelectorBinding.
                        return new DurationBottomSheetBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_duration_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDURATIONSELECTORCONTENT: {
                    if ("layout/fragment_duration_selector_content_0".equals(tag)) {
                        return new ViewDurationSelectorBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_duration_selector_content is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDURATIONSELECTORDIALOGBOTTOMSHEET: {
                    if ("layout/fragment_duration_selector_dialog_bottom_sheet_0".equals(tag)) {
                        return new DurationSelectorBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_duration_selector_dialog_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITEMAIL: {
                    if ("layout/fragment_edit_email_0".equals(tag)) {
                        // fragment_edit_email yields EditEmailBindingImpl, while
                        // fragment_enter_email, next, yields EnterEmailBinding2.
                        return new EditEmailBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_email is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTENTEREMAIL: {
                    if ("layout/fragment_enter_email_0".equals(tag)) {
                        return new EnterEmailBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enter_email is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTENTERPHONENUMBER: {
                    if ("layout/fragment_enter_phone_number_0".equals(tag)) {
                        // fragment_enter_phone_number yields FragmentEnterPhoneNumberBinding,
                        // separate from the MobilePhoneBinding of fragment_mobile_phone (52).
                        return new FragmentEnterPhoneNumberBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enter_phone_number is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXITWITHLPR: {
                    if ("layout/fragment_exit_with_lpr_0".equals(tag)) {
                        // fragment_exit_with_lpr yields ExitWithLprBinding.
                        return new ExitWithLprBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_exit_with_lpr is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFULLSCREENMAP: {
                    if ("layout/fragment_full_screen_map_0".equals(tag)) {
                        // The map layouts each get their own type. FullScreenMapBinding2 is built
                        // here, GoogleMapFragmentBinding for 43, MapBindingImpl for 48 and
                        // GatedSessionMapBinding for 64.
                        return new FullScreenMapBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_full_screen_map is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGATEDLOTDETAIL: {
                    if ("layout/fragment_gated_lot_detail_0".equals(tag)) {
                        // The three gated-lot detail layouts, 39 to 41, yield
                        // GatedLotSummaryDetailBinding2, MerchandiseSummaryBinding6 and
                        // FragmentGatedLotDetailExpandedBinding.
                        return new GatedLotSummaryDetailBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gated_lot_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGATEDLOTDETAILCOLLAPSED: {
                    if ("layout/fragment_gated_lot_detail_collapsed_0".equals(tag)) {
                        return new MerchandiseSummaryBinding6(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gated_lot_detail_collapsed is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGATEDLOTDETAILEXPANDED: {
                    if ("layout/fragment_gated_lot_detail_expanded_0".equals(tag)) {
                        return new FragmentGatedLotDetailExpandedBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gated_lot_detail_expanded is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGATEDSESSIONDETAIL: {
                    if ("layout/fragment_gated_session_detail_0".equals(tag)) {
                        // fragment_gated_session_detail yields ActiveSessionBinding2.
                        // fragment_my_active_session (54) yields ActiveSessionBinding, and
                        // fragment_active_session_bottom_sheet (9) yields
                        // ActiveSessionBottomSheetBinding.
                        return new ActiveSessionBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gated_session_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGOOGLEMAP: {
                    if ("layout/fragment_google_map_0".equals(tag)) {
                        return new GoogleMapFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_google_map is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHELP: {
                    if ("layout/fragment_help_0".equals(tag)) {
                        return new HelpFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHISTORYLIST: {
                    if ("layout/fragment_history_list_0".equals(tag)) {
                        // fragment_history_list yields HistoryListBinding2.
                        return new HistoryListBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCATIONPERMISSION: {
                    if ("layout/fragment_location_permission_0".equals(tag)) {
                        return new LocationPermissionBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCATIONSEARCH: {
                    if ("layout/fragment_location_search_0".equals(tag)) {
                        // fragment_location_search yields LocationSearchBinding. Its list items,
                        // 91, 95 and 96, yield LocationSearchItemBinding with no suffix, 2 and 3
                        // respectively.
                        return new LocationSearchBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAP: {
                    if ("layout/fragment_map_0".equals(tag)) {
                        return new MapBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERCHANDISEDETAILBOTTOMSHEET: {
                    if ("layout/fragment_merchandise_detail_bottom_sheet_0".equals(tag)) {
                        // The merchandise layouts, 49 to 51, yield
                        // FragmentMerchandiseDetailBinding, MerchandiseSummaryBinding5 and
                        // MerchandiseDetailBinding.
                        return new FragmentMerchandiseDetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchandise_detail_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERCHANDISEDETAILCOLLAPSED: {
                    if ("layout/fragment_merchandise_detail_collapsed_0".equals(tag)) {
                        return new MerchandiseSummaryBinding5(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchandise_detail_collapsed is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERCHANDISESUMMARYDETAIL: {
                    if ("layout/fragment_merchandise_summary_detail_0".equals(tag)) {
                        return new MerchandiseDetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchandise_summary_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOBILEPHONE: {
                    if ("layout/fragment_mobile_phone_0".equals(tag)) {
                        return new MobilePhoneBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mobile_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMONTHTRANSACTIONS: {
                    if ("layout/fragment_month_transactions_0".equals(tag)) {
                        // fragment_month_transactions yields TransactionsBinding4, while
                        // fragment_transactions (78) yields TransactionsBinding2.
                        return new TransactionsBinding4(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_month_transactions is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYACTIVESESSION: {
                    if ("layout/fragment_my_active_session_0".equals(tag)) {
                        // fragment_my_active_session yields ActiveSessionBinding, the unsuffixed
                        // member of the pair whose other class is built for 42.
                        return new ActiveSessionBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_active_session is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYPARKING: {
                    if ("layout/fragment_my_parking_0".equals(tag)) {
                        // fragment_my_parking yields MyParkingBinding. The item layouts 84 and 85
                        // yield MyParkingGatedItemBinding and MyParkingItemBinding.
                        return new MyParkingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_parking is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYQRCODE: {
                    if ("layout/fragment_my_qr_code_0".equals(tag)) {
                        // fragment_my_qr_code yields MyQrCodeBindingImpl, its _default variant
                        // yields MyQrCodeBinding, and fragment_show_full_qr_code (75) yields
                        // ShowMyQRCodeBinding.
                        return new MyQrCodeBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_qr_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYQRCODEDEFAULT: {
                    if ("layout/fragment_my_qr_code_default_0".equals(tag)) {
                        return new MyQrCodeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_qr_code_default is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYVEHICLES: {
                    if ("layout/fragment_my_vehicles_0".equals(tag)) {
                        // fragment_my_vehicles yields MyVehiclesBinding3, not the unsuffixed
                        // MyVehiclesBinding of layout 30.
                        return new MyVehiclesBinding3(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_vehicles is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOINTERNETBOTTOMSHEET: {
                    if ("layout/fragment_no_internet_bottom_sheet_0".equals(tag)) {
                        // fragment_no_internet_bottom_sheet yields AddPaymentMethodBinding. A
                        // caller expecting a type named after this layout would fail its cast, so
                        // the type comes from this case.
                        return new AddPaymentMethodBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_no_internet_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNONEARBYLOTCARD: {
                    if ("layout/fragment_no_nearby_lot_card_0".equals(tag)) {
                        // fragment_no_nearby_lot_card yields NoNearbyLotBinding.
                        return new NoNearbyLotBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_no_nearby_lot_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATIONREMINDER: {
                    if ("layout/fragment_notification_reminder_0".equals(tag)) {
                        // fragment_notification_reminder yields NotificationBindingImpl.
                        return new NotificationBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification_reminder is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOPENGATE: {
                    if ("layout/fragment_open_gate_0".equals(tag)) {
                        // fragment_open_gate yields CreditCardConfirmBinding, while
                        // fragment_open_gate_loading, next, yields ViewOpenGateLoadingBinding.
                        return new CreditCardConfirmBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_open_gate is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOPENGATELOADING: {
                    if ("layout/fragment_open_gate_loading_0".equals(tag)) {
                        return new ViewOpenGateLoadingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_open_gate_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPARKINGSESSIONMAP: {
                    if ("layout/fragment_parking_session_map_0".equals(tag)) {
                        // fragment_parking_session_map yields GatedSessionMapBinding.
                        return new GatedSessionMapBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_parking_session_map is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        // fragment_profile yields ProfileBinding2.
                        return new ProfileBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQRCODESETUPMYPARKINGCODE: {
                    if ("layout/fragment_qr_code_setup_my_parking_code_0".equals(tag)) {
                        // fragment_qr_code_setup_my_parking_code yields QrCodeSetupBinding, and
                        // the QR support bottom sheet, next, yields QrSupportBinding.
                        return new QrCodeSetupBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_qr_code_setup_my_parking_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQRSUPPORTBOTTOMSHEET: {
                    if ("layout/fragment_qr_support_bottom_sheet_0".equals(tag)) {
                        return new QrSupportBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_qr_support_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCANNER: {
                    if ("layout/fragment_scanner_0".equals(tag)) {
                        // fragment_scanner yields ScannerBinding.
                        return new ScannerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTCREDITCARD: {
                    if ("layout/fragment_select_credit_card_0".equals(tag)) {
                        // fragment_select_credit_card yields SelectCreditCardBinding. Its item
                        // layout (98) yields CreditCardItemBinding5, and the select-or-add pair,
                        // 70 and 99, yields SelectOrAddCreditCardBinding2 and
                        // SelectCreditCardItemBinding.
                        return new SelectCreditCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_credit_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTORADDCREDITCARD: {
                    if ("layout/fragment_select_or_add_credit_card_0".equals(tag)) {
                        return new SelectOrAddCreditCardBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_or_add_credit_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTVEHICLE: {
                    if ("layout/fragment_select_vehicle_0".equals(tag)) {
                        // fragment_select_vehicle yields SelectVehicleBinding2.
                        return new SelectVehicleBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_vehicle is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSENDUSFEEDBACK: {
                    if ("layout/fragment_send_us_feedback_0".equals(tag)) {
                        // fragment_send_us_feedback yields SendUsFeedbackBinding.
                        return new SendUsFeedbackBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_send_us_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        // fragment_settings yields SettingsLocationBinding, while
                        // fragment_settings2, next, yields SettingsPermissionsBinding.
                        return new SettingsLocationBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS2: {
                    if ("layout/fragment_settings2_0".equals(tag)) {
                        return new SettingsPermissionsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOWFULLQRCODE: {
                    if ("layout/fragment_show_full_qr_code_0".equals(tag)) {
                        return new ShowMyQRCodeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_show_full_qr_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSUMMARYCARD: {
                    if ("layout/fragment_summary_card_0".equals(tag)) {
                        // fragment_summary_card yields MerchandiseSummaryBinding4.
                        return new MerchandiseSummaryBinding4(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_summary_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSACTIONRECEIPT: {
                    if ("layout/fragment_transaction_receipt_0".equals(tag)) {
                        // fragment_transaction_receipt yields ParkingReceiptBinding2. The receipt
                        // item, 105, is built in the other switch.
                        return new ParkingReceiptBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transaction_receipt is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSACTIONS: {
                    if ("layout/fragment_transactions_0".equals(tag)) {
                        return new TransactionsBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSFERPARKING: {
                    if ("layout/fragment_transfer_parking_0".equals(tag)) {
                        // fragment_transfer_parking yields TransferParkingBinding2.
                        return new TransferParkingBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transfer_parking is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUPDATEVEHICLEBOTTOMSHEET: {
                    if ("layout/fragment_update_vehicle_bottom_sheet_0".equals(tag)) {
                        // fragment_update_vehicle_bottom_sheet yields UpdateVehicleBinding2, while
                        // the item_update_vehicle row (102) yields SelectVehicleItemBinding2 in
                        // the high-range switch.
                        return new UpdateVehicleBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_update_vehicle_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
                    if ("layout/fragment_verification_code_0".equals(tag)) {
                        // fragment_verification_code yields VerificationCodeBinding2.
                        return new VerificationCodeBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWALLET: {
                    if ("layout/fragment_wallet_0".equals(tag)) {
                        // fragment_wallet yields WalletBinding, separate from the
                        // WalletItemBinding2 of item_wallet (106).
                        return new WalletBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEBVIEW: {
                    if ("layout/fragment_web_view_0".equals(tag)) {
                        // fragment_web_view yields WebViewBinding. It is the last fragment_ case;
                        // numbers 84 to 100 that follow are item_ layouts.
                        return new WebViewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACTIVEGATEDSESSION: {
                    if ("layout/item_active_gated_session_0".equals(tag)) {
                        // item_active_gated_session yields MyParkingGatedItemBinding, and
                        // item_active_session, next, yields MyParkingItemBinding.
                        return new MyParkingGatedItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_active_gated_session is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACTIVESESSION: {
                    if ("layout/item_active_session_0".equals(tag)) {
                        return new MyParkingItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_active_session is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALLINGCODEPICKER: {
                    if ("layout/item_calling_code_picker_0".equals(tag)) {
                        // The three picker items, 86 to 88, yield CountryFlagBinding,
                        // CountryItemBinding and CountryItemBinding2.
                        return new CountryFlagBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_calling_code_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALLINGCODEPICKERDROPDOWN: {
                    if ("layout/item_calling_code_picker_drop_down_0".equals(tag)) {
                        return new CountryItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_calling_code_picker_drop_down is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOUNTRYPICKERDROPDOWN: {
                    if ("layout/item_country_picker_drop_down_0".equals(tag)) {
                        return new CountryItemBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for item_country_picker_drop_down is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORYCARD: {
                    if ("layout/item_history_card_0".equals(tag)) {
                        // item_history_card yields PrePayHistoryItemBinding, while
                        // item_post_pay_history_card (94) yields PostPayHistoryItemBinding.
                        return new PrePayHistoryItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOURSOFOPERATIONS: {
                    if ("layout/item_hours_of_operations_0".equals(tag)) {
                        // item_hours_of_operations yields OperationHoursBinding.
                        return new OperationHoursBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_hours_of_operations is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOCATIONSEARCH: {
                    if ("layout/item_location_search_0".equals(tag)) {
                        return new LocationSearchItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_location_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMONTHTRANSACTIONHISTORY: {
                    if ("layout/item_month_transaction_history_0".equals(tag)) {
                        // item_month_transaction_history yields TransactionItemBinding. The
                        // suffix-2 class belongs to item_transaction_history in the high-range
                        // switch.
                        return new TransactionItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_month_transaction_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMYVEHICLE: {
                    if ("layout/item_my_vehicle_0".equals(tag)) {
                        // item_my_vehicle yields MyVehicleItemBinding2.
                        return new MyVehicleItemBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_vehicle is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOSTPAYHISTORYCARD: {
                    if ("layout/item_post_pay_history_card_0".equals(tag)) {
                        return new PostPayHistoryItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_post_pay_history_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPREDICTIVELOCATIONSEARCH: {
                    if ("layout/item_predictive_location_search_0".equals(tag)) {
                        return new LocationSearchItemBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for item_predictive_location_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPREDICTIVEPLACE: {
                    if ("layout/item_predictive_place_0".equals(tag)) {
                        return new LocationSearchItemBinding3(view);
                    }
                    throw new IllegalArgumentException("The tag for item_predictive_place is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRATESUMMARY: {
                    if ("layout/item_rate_summary_0".equals(tag)) {
                        // item_rate_summary yields RateSummaryItemBinding.
                        return new RateSummaryItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_rate_summary is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTCREDITCARD: {
                    if ("layout/item_select_credit_card_0".equals(tag)) {
                        return new CreditCardItemBinding5(view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_credit_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTORADDCREDITCARD: {
                    if ("layout/item_select_or_add_credit_card_0".equals(tag)) {
                        return new SelectCreditCardItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_or_add_credit_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTVEHICLE: {
                    if ("layout/item_select_vehicle_0".equals(tag)) {
                        // item_select_vehicle, number 100, is the last case in this switch. A
                        // layout numbered above it must be handled in getHighRangeDataBinder.
                        return new SelectVehicleItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_vehicle is invalid. Received: " + tag);
                }
            }
        }
        // This line is reached only when the lookup gave 0. Every case above returns or throws,
        // and numbers 101 to 123 were already delegated, so null here means the layout is not in
        // this mapper's table.
        return null;
    }

    /**
     * This overload handles a layout with several root views. It returns null for an empty array
     * and, for a layout in the table, checks the first view's tag. Every path then returns null,
     * so the only exception it can raise itself is the missing-tag RuntimeException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an empty
        // array. A null array would instead throw NullPointerException at views.length.
        if(views.length == 0) {
            return null;
        }
        // The same SparseIntArray lookup as the single-view overload, so an unknown layout id
        // yields 0 and skips the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is read; the other views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both known and unknown layouts end here with null once the tag check has passed.
        return null;
    }

    /**
     * Looks up the variable name for a binding variable id. SparseArray.get returns null for any
     * id without an entry, so for example 1 or 3 gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Maps a "layout/<name>_0" tag back to its R.layout id, the reverse of the tag check in
     * getDataBinder, and returns 0 for a null or unknown tag. The first call that reaches the map
     * triggers the static initialiser of InnerLayoutIdLookup, so the 123 entries are built on
     * demand rather than when this class loads.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 at once, without touching the map or triggering its initialisation.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers, so a missing tag comes back as null rather than 0.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // null is turned into 0 here instead of being unboxed, which would throw
        // NullPointerException. For example, "layout/fragment_map_1" is not a key and yields 0.
        return layoutId == null ? 0 : layoutId;
    }

    // Names of the binding variable ids that the layouts use: 0 is "_all" and 4 the view model
    // that almost every layout takes; an id without a name here gives null.
    private static class InnerBrLookup {
        /**
         * Capacity 2 matches the two entries. The class, and with it this array, is initialised on
         * the first convertBrIdToString call.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            // Only ids 0 and 4 are named. Any other id, including 1 to 3, maps to null.
            sKeys.put(4, "viewModel");
        }
    }

    // The root tag each layout carries ("layout/<name>_0") to its layout id.
    private static class InnerLayoutIdLookup {
        /**
         * The keys are the same literal strings the switch cases compare against, so a tag renamed
         * in one place and not the other makes getLayoutId and getDataBinder disagree about the
         * same view.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

        static {
            // Entries follow the same alphabetical order as the local numbers, which makes it easy
            // to check each layout against the constants. HashMap lookups do not depend on this
            // order.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
            sKeys.put("layout/dialog_fragment_my_qr_code_tutorial_0", R.layout.dialog_fragment_my_qr_code_tutorial);
            sKeys.put("layout/dialog_fragment_my_qr_open_gate_tutorial_0", R.layout.dialog_fragment_my_qr_open_gate_tutorial);
            sKeys.put("layout/dialog_fragment_payment_tutorial_0", R.layout.dialog_fragment_payment_tutorial);
            sKeys.put("layout/dialog_fragment_qr_code_setup_success_0", R.layout.dialog_fragment_qr_code_setup_success);
            sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
            sKeys.put("layout/fragment_active_session_bottom_sheet_0", R.layout.fragment_active_session_bottom_sheet);
            sKeys.put("layout/fragment_add_credit_card_0", R.layout.fragment_add_credit_card);
            sKeys.put("layout/fragment_add_payment_bottom_sheet_0", R.layout.fragment_add_payment_bottom_sheet);
            sKeys.put("layout/fragment_add_payment_method_bottom_sheet_0", R.layout.fragment_add_payment_method_bottom_sheet);
            sKeys.put("layout/fragment_add_vehicle_0", R.layout.fragment_add_vehicle);
            sKeys.put("layout/fragment_alternative_parking_ways_0", R.layout.fragment_alternative_parking_ways);
            sKeys.put("layout/fragment_bill_exit_gated_0", R.layout.fragment_bill_exit_gated);
            sKeys.put("layout/fragment_billing_0", R.layout.fragment_billing);
            sKeys.put("layout/fragment_ble_out_of_range_0", R.layout.fragment_ble_out_of_range);
            sKeys.put("layout/fragment_bluetooth_card_confirmation_0", R.layout.fragment_bluetooth_card_confirmation);
            sKeys.put("layout/fragment_bluetooth_open_gate_0", R.layout.fragment_bluetooth_open_gate);
            sKeys.put("layout/fragment_bt_add_cc_0", R.layout.fragment_bt_add_cc);
            sKeys.put("layout/fragment_bt_permission_0", R.layout.fragment_bt_permission);
            sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
            sKeys.put("layout/fragment_checkout_gated_lot_0", R.layout.fragment_checkout_gated_lot);
            sKeys.put("layout/fragment_contact_support_bottom_sheet_0", R.layout.fragment_contact_support_bottom_sheet);
            sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
            sKeys.put("layout/fragment_contact_us_list_0", R.layout.fragment_contact_us_list);
            sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_delete_credit_card_confirmation_0", R.layout.fragment_delete_credit_card_confirmation);
            sKeys.put("layout/fragment_delete_vehicle_confirmation_0", R.layout.fragment_delete_vehicle_confirmation);
            sKeys.put("layout/fragment_delete_vehicle_default_0", R.layout.fragment_delete_vehicle_default);
            sKeys.put("layout/fragment_duration_selector_0", R.layout.fragment_duration_selector);
            sKeys.put("layout/fragment_duration_selector_content_0", R.layout.fragment_duration_selector_content);
            sKeys.put("layout/fragment_duration_selector_dialog_bottom_sheet_0", R.layout.fragment_duration_selector_dialog_bottom_sheet);
            sKeys.put("layout/fragment_edit_email_0", R.layout.fragment_edit_email);
            sKeys.put("layout/fragment_enter_email_0", R.layout.fragment_enter_email);
            sKeys.put("layout/fragment_enter_phone_number_0", R.layout.fragment_enter_phone_number);
            sKeys.put("layout/fragment_exit_with_lpr_0", R.layout.fragment_exit_with_lpr);
            sKeys.put("layout/fragment_full_screen_map_0", R.layout.fragment_full_screen_map);
            sKeys.put("layout/fragment_gated_lot_detail_0", R.layout.fragment_gated_lot_detail);
            sKeys.put("layout/fragment_gated_lot_detail_collapsed_0", R.layout.fragment_gated_lot_detail_collapsed);
            sKeys.put("layout/fragment_gated_lot_detail_expanded_0", R.layout.fragment_gated_lot_detail_expanded);
            sKeys.put("layout/fragment_gated_session_detail_0", R.layout.fragment_gated_session_detail);
            sKeys.put("layout/fragment_google_map_0", R.layout.fragment_google_map);
            sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
            sKeys.put("layout/fragment_history_list_0", R.layout.fragment_history_list);
            sKeys.put("layout/fragment_location_permission_0", R.layout.fragment_location_permission);
            sKeys.put("layout/fragment_location_search_0", R.layout.fragment_location_search);
            sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
            sKeys.put("layout/fragment_merchandise_detail_bottom_sheet_0", R.layout.fragment_merchandise_detail_bottom_sheet);
            sKeys.put("layout/fragment_merchandise_detail_collapsed_0", R.layout.fragment_merchandise_detail_collapsed);
            sKeys.put("layout/fragment_merchandise_summary_detail_0", R.layout.fragment_merchandise_summary_detail);
            sKeys.put("layout/fragment_mobile_phone_0", R.layout.fragment_mobile_phone);
            sKeys.put("layout/fragment_month_transactions_0", R.layout.fragment_month_transactions);
            sKeys.put("layout/fragment_my_active_session_0", R.layout.fragment_my_active_session);
            sKeys.put("layout/fragment_my_parking_0", R.layout.fragment_my_parking);
            sKeys.put("layout/fragment_my_qr_code_0", R.layout.fragment_my_qr_code);
            sKeys.put("layout/fragment_my_qr_code_default_0", R.layout.fragment_my_qr_code_default);
            sKeys.put("layout/fragment_my_vehicles_0", R.layout.fragment_my_vehicles);
            sKeys.put("layout/fragment_no_internet_bottom_sheet_0", R.layout.fragment_no_internet_bottom_sheet);
            sKeys.put("layout/fragment_no_nearby_lot_card_0", R.layout.fragment_no_nearby_lot_card);
            sKeys.put("layout/fragment_notification_reminder_0", R.layout.fragment_notification_reminder);
            sKeys.put("layout/fragment_open_gate_0", R.layout.fragment_open_gate);
            sKeys.put("layout/fragment_open_gate_loading_0", R.layout.fragment_open_gate_loading);
            sKeys.put("layout/fragment_parking_session_map_0", R.layout.fragment_parking_session_map);
            sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
            sKeys.put("layout/fragment_qr_code_setup_my_parking_code_0", R.layout.fragment_qr_code_setup_my_parking_code);
            sKeys.put("layout/fragment_qr_support_bottom_sheet_0", R.layout.fragment_qr_support_bottom_sheet);
            sKeys.put("layout/fragment_scanner_0", R.layout.fragment_scanner);
            sKeys.put("layout/fragment_select_credit_card_0", R.layout.fragment_select_credit_card);
            sKeys.put("layout/fragment_select_or_add_credit_card_0", R.layout.fragment_select_or_add_credit_card);
            sKeys.put("layout/fragment_select_vehicle_0", R.layout.fragment_select_vehicle);
            sKeys.put("layout/fragment_send_us_feedback_0", R.layout.fragment_send_us_feedback);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_settings2_0", R.layout.fragment_settings2);
            sKeys.put("layout/fragment_show_full_qr_code_0", R.layout.fragment_show_full_qr_code);
            sKeys.put("layout/fragment_summary_card_0", R.layout.fragment_summary_card);
            sKeys.put("layout/fragment_transaction_receipt_0", R.layout.fragment_transaction_receipt);
            sKeys.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
            sKeys.put("layout/fragment_transfer_parking_0", R.layout.fragment_transfer_parking);
            sKeys.put("layout/fragment_update_vehicle_bottom_sheet_0", R.layout.fragment_update_vehicle_bottom_sheet);
            sKeys.put("layout/fragment_verification_code_0", R.layout.fragment_verification_code);
            sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
            sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
            sKeys.put("layout/item_active_gated_session_0", R.layout.item_active_gated_session);
            sKeys.put("layout/item_active_session_0", R.layout.item_active_session);
            sKeys.put("layout/item_calling_code_picker_0", R.layout.item_calling_code_picker);
            sKeys.put("layout/item_calling_code_picker_drop_down_0", R.layout.item_calling_code_picker_drop_down);
            sKeys.put("layout/item_country_picker_drop_down_0", R.layout.item_country_picker_drop_down);
            sKeys.put("layout/item_history_card_0", R.layout.item_history_card);
            sKeys.put("layout/item_hours_of_operations_0", R.layout.item_hours_of_operations);
            sKeys.put("layout/item_location_search_0", R.layout.item_location_search);
            sKeys.put("layout/item_month_transaction_history_0", R.layout.item_month_transaction_history);
            sKeys.put("layout/item_my_vehicle_0", R.layout.item_my_vehicle);
            sKeys.put("layout/item_post_pay_history_card_0", R.layout.item_post_pay_history_card);
            sKeys.put("layout/item_predictive_location_search_0", R.layout.item_predictive_location_search);
            sKeys.put("layout/item_predictive_place_0", R.layout.item_predictive_place);
            sKeys.put("layout/item_rate_summary_0", R.layout.item_rate_summary);
            sKeys.put("layout/item_select_credit_card_0", R.layout.item_select_credit_card);
            sKeys.put("layout/item_select_or_add_credit_card_0", R.layout.item_select_or_add_credit_card);
            sKeys.put("layout/item_select_vehicle_0", R.layout.item_select_vehicle);
            // The high-range layouts, 101 to 123, are listed here like the rest. getLayoutId does
            // not care which switch builds the binding.
            sKeys.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
            sKeys.put("layout/item_update_vehicle_0", R.layout.item_update_vehicle);
            sKeys.put("layout/item_view_all_header_0", R.layout.item_view_all_header);
            sKeys.put("layout/item_view_header_0", R.layout.item_view_header);
            sKeys.put("layout/item_view_receipt_0", R.layout.item_view_receipt);
            sKeys.put("layout/item_wallet_0", R.layout.item_wallet);
            sKeys.put("layout/view_alert_dialog_0", R.layout.view_alert_dialog);
            sKeys.put("layout/view_checkout_detail_0", R.layout.view_checkout_detail);
            sKeys.put("layout/view_checkout_header_0", R.layout.view_checkout_header);
            sKeys.put("layout/view_contact_support_additional_details_0", R.layout.view_contact_support_additional_details);
            sKeys.put("layout/view_custom_snackbar_top_message_0", R.layout.view_custom_snackbar_top_message);
            sKeys.put("layout/view_divider_0", R.layout.view_divider);
            sKeys.put("layout/view_duration_selector_pick_date_0", R.layout.view_duration_selector_pick_date);
            sKeys.put("layout/view_duration_selector_pick_hours_0", R.layout.view_duration_selector_pick_hours);
            sKeys.put("layout/view_empty_transactions_state_0", R.layout.view_empty_transactions_state);
            sKeys.put("layout/view_empty_vehicle_state_0", R.layout.view_empty_vehicle_state);
            sKeys.put("layout/view_empty_wallet_state_0", R.layout.view_empty_wallet_state);
            sKeys.put("layout/view_no_default_payment_method_0", R.layout.view_no_default_payment_method);
            sKeys.put("layout/view_number_picker_dialog_0", R.layout.view_number_picker_dialog);
            sKeys.put("layout/view_payment_method_0", R.layout.view_payment_method);
            sKeys.put("layout/view_payment_method_editable_0", R.layout.view_payment_method_editable);
            sKeys.put("layout/view_pop_up_info_0", R.layout.view_pop_up_info);
            // The last of the 123 entries. Each layout in INTERNAL_LAYOUT_ID_LOOKUP has its tag
            // here, so the two tables cover the same set of layouts.
            sKeys.put("layout/view_toggle_button_0", R.layout.view_toggle_button);
        }
    }
}
