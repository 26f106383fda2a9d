/*
 * Builds two tagged delegates at class initialization and exposes one shared INSTANCE as a
 * ReceiptConsumer. The delegate tagged 1 is built, described against FieldTag and chained into the
 * delegate tagged 2, whose description goes to ReceiptUtils.finish.
 */
package app.util2;

import app.parking2.TaggedDelegate;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import app.receipt.ReceiptConsumer;
import app.receipt.ReceiptEvent;

public final class ChainTwoHandler implements ReceiptConsumer {
    public static final ChainTwoHandler INSTANCE = new ChainTwoHandler();

    // Describes tags 1 and 2 in sequence.
    static {
        TaggedDelegate field1 = new TaggedDelegate(5, 0);
        field1.tag = 1;
        // The chain call takes the same 5 and 0 arguments as the first constructor.
        TaggedDelegate field2 = ReceiptUtils.chain(ReceiptUtils.describe(FieldTag.class,
                field1.build()), 5, 0);
        field2.tag = 2;
        ReceiptUtils.finish(ReceiptUtils.describe(FieldTag.class,
                field2.build()));
    }

    @Override
    public final void handle(Object value, Object target) {
        // Runs before the cast, so value is checked even when target is not a ReceiptEvent.
        ReceiptUtils.requireNull(value);
        ReceiptEvent receiptEvent = (ReceiptEvent) target;
        throw null;
    }
}
