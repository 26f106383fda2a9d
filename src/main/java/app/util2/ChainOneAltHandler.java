/*
 * Builds one delegate with tag 1 at class initialization and passes its built form, described
 * against FieldTag, to ReceiptUtils.finish. The shared INSTANCE serves as a ReceiptConsumer.
 */
package app.util2;

import app.parking2.TaggedDelegate;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import app.receipt.ReceiptConsumer;
import app.receipt.ReceiptEvent;

public final class ChainOneAltHandler implements ReceiptConsumer {
    public static final ChainOneAltHandler INSTANCE = new ChainOneAltHandler();

    // Describes tag 1.
    static {
        TaggedDelegate field1 = new TaggedDelegate(5, 0);
        field1.tag = 1;
        ReceiptUtils.finish(ReceiptUtils.describe(FieldTag.class,
                field1.build()));
    }

    @Override
    public final void handle(Object value, Object target) {
        // Runs before the cast, so value is checked even for a target that is not a ReceiptEvent.
        ReceiptUtils.requireNull(value);
        ReceiptEvent receiptEvent = (ReceiptEvent) target;
        throw null;
    }
}
