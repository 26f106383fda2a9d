/*
 * Rejects a parallelism level below 1 with IllegalArgumentException, so 0 or -3 fail while 1 or
 * more return silently.
 */
package app.util2;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public abstract class ParallelismChecks {
    public static final void checkParallelism(int i) {
        if (!(i < 1)) {
            return;
        }
        throw new IllegalArgumentException(ReceiptUtils.concatWithInt("Expected positive parallelism level, but got ", i).toString());
    }
}
