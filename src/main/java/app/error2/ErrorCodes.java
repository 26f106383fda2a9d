/*
 * Holds a static table of ErrorEntry records, each pairing a constant-style name, a dotted numeric
 * string and an Android string resource id. ContextHolder.errorCodeMessage walks this table to
 * turn a code into localized text, and returns the code itself when no entry matches. The list is
 * built once, when the class is initialized, and every caller shares it. The table holds both
 * error and warning string resources.
 */
package app.error2;

import com.velrano.reef.mobile.R;


import java.util.Arrays;
import java.util.List;

/**
 * The class has no instance state; being abstract, it cannot be created with new, so the table is
 * read statically as ErrorCodes.errorCodes.
 */
public abstract class ErrorCodes {

    /**
     * Arrays.asList wraps the array in a fixed-size list, so add and remove throw
     * UnsupportedOperationException while set writes through to the array. The list is raw, so
     * readers cast each element to ErrorEntry, as ContextHolder does. Order matters: the lookup
     * returns the first entry whose code matches. LOT_NOT_FOUND_2 and INACTIVE_LOT both carry
     * "108", so a lookup for "108" reaches LOT_NOT_FOUND_2 first. LOT_NOT_FOUND and
     * LOT_NOT_FOUND_2 share one string resource and show the same text.
     */
    public static final List errorCodes = Arrays.asList(new ErrorEntry[] {
            new ErrorEntry("RATE_NOT_FOUND", "401.1", R.string.error_rate_not_found),
            new ErrorEntry("LOT_CONFIGURATION_ERROR", "401.2", R.string.error_lot_configuration_error),
            new ErrorEntry("ACCOUNT_NO_CREDIT_CARDS", "401.3", R.string.error_account_no_credit_cards),
            new ErrorEntry("LOT_NOT_OPEN_TO_PUBLIC", "401.4", R.string.error_lot_not_open_to_public),
            new ErrorEntry("EPASS_INVALID_HOURS", "401.5", R.string.error_epass_invalid_hours),
            new ErrorEntry("BILLING_UNEXPECTED_ERROR", "401.6", R.string.error_billing_unexpected),
            new ErrorEntry("LOT_NOT_FOUND", "402.1", R.string.error_lot_not_found),
            new ErrorEntry("LOT_NOT_FOUND_2", "108", R.string.error_lot_not_found),
            new ErrorEntry("ZONE_NOT_FOUND", "402.2", R.string.error_zone_not_found),
            new ErrorEntry("ZONE_REQUIRED", "402.3", R.string.error_zone_required),
            new ErrorEntry("INVALID_TIME", "402.4", R.string.invalid_time),
            new ErrorEntry("PURCHASE_NOT_FOUND", "402.5", R.string.error_purchase_not_found),
            new ErrorEntry("INVALID_EXTENSION", "402.6", R.string.error_invalid_extension),
            new ErrorEntry("INVALID_EXTENSION_SESSION_OVER", "402.7", R.string.error_invalid_extension_session_over),
            new ErrorEntry("INVALID_PURCHASE_SESSION_OVERLAP", "402.8", R.string.error_invalid_purchase_overlap),
            new ErrorEntry("QUOTE_NOT_FOUND", "403.1", R.string.error_quote_not_found),
            new ErrorEntry("QUOTE_ALREADY_PURCHASED", "403.2", R.string.error_quote_already_purchased),
            new ErrorEntry("QUOTE_EXPIRED", "403.3", R.string.error_quote_expired),
            new ErrorEntry("VEHICLE_NOT_FOUND", "403.4", R.string.error_vehicle_not_found),
            new ErrorEntry("CREDIT_CARD_NOT_FOUND", "403.5", R.string.error_credit_card_not_found),
            new ErrorEntry("CREDIT_CARD_FOR_SESSION_DELETED", "403.51", R.string.error_credit_card_for_session_deleted),
            new ErrorEntry("CREDIT_CARD_EXPIRED", "403.6", R.string.error_credit_card_expired),
            new ErrorEntry("PREAUTHORIZATION_FAILED", "403.7", R.string.error_preauthorization_failed),
            new ErrorEntry("INVALID_CREDIT_CARD_ID", "109.1", R.string.invalid_credit_card_id),
            new ErrorEntry("QUOTE_NO_TIME", "420", R.string.error_quote_no_time),
            new ErrorEntry("QUOTE_FREE_EXTENSION", "10001", R.string.quote_free_extension),
            new ErrorEntry("EVENT_PARKING", "1999.0", R.string.warning_event_rate),
            new ErrorEntry("ADJUSTED_TIMES", "411.1", R.string.warning_adjusted_times),
            new ErrorEntry("INVALID_FEES_CALCULATED", "411.2", R.string.warning_invalid_fees_calculated),
            new ErrorEntry("EPASS_NOT_CALCULATED", "411.3", R.string.warning_epass_not_calculated),
            new ErrorEntry("DISCOUNTS_NOT_CALCULATED", "411.4", R.string.warning_discounts_not_calculated),
            new ErrorEntry("INVALID_DISCOUNT_CODE", "411.5", R.string.warning_invalid_discount_code),
            new ErrorEntry("NO_PURCHASE_FOR_MONTH", "421.1", R.string.warninig_no_purchase_for_month),
            new ErrorEntry("INVALID_PURCHASE", "421.2", R.string.warning_invalid_purchase),
            new ErrorEntry("COULD_NOT_SEND_PURCHASE_HISTORY", "421.3", R.string.warning_could_not_send_purchase_history),
            new ErrorEntry("INVALID_CREDIT_CARD_MESSAGE", "500.1", R.string.error_invalid_credit_card_message),
            new ErrorEntry("INVALID_CREDIT_CARD_COULD_NOT_FIND_ACCOUNT", "500.2", R.string.error_invalid_credit_card_could_not_find_account),
            new ErrorEntry("COULD_NOT_ADD_CREDIT_CARD_TO_ACCOUNT", "500.3", R.string.error_could_not_add_credit_card_to_account),
            new ErrorEntry("CREDIT_CARD_NOT_AUTHORIZED", "500.4", R.string.error_credit_card_not_authorized),
            new ErrorEntry("CREDIT_CARD_UNKNOWN", "500.5", R.string.error_credit_card_unknown),
            new ErrorEntry("INVALID_FROM_TIME_ZONE", "700.1", R.string.invalid_from_time_zone),
            new ErrorEntry("FREE_PARKING", "888", R.string.free_parking),
            new ErrorEntry("PERMISSIONS_ERROR", "600.1", R.string.error_permissions),
            new ErrorEntry("INACTIVE_LOT", "108", R.string.inactive_lot),
            new ErrorEntry("INVALID_LOT", "109", R.string.invalid_lot)
    });
}
