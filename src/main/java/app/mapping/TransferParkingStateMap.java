/*
 * Maps each TransferParkingState ordinal to a case number from 1 to 3 for switch statements;
 * ordinals not listed stay 0.
 */
package app.mapping;

import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingState;

public abstract class TransferParkingStateMap {
    public static final int[] $SwitchMap$com$velrano$reefmobile$presentation$checkout$transfer$TransferParkingState;

    static {
        int[] values = new int[TransferParkingState.values().length];
        // Each entry has its own NoSuchFieldError catch, so a constant missing at run time leaves
        // only its own slot at 0.
        try {
            values[TransferParkingState.PAYMENT_METHOD_NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[TransferParkingState.FIRST_PAYMENT_METHOD_ADDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[TransferParkingState.PAYMENT_METHOD_FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velrano$reefmobile$presentation$checkout$transfer$TransferParkingState = values;
    }
}
