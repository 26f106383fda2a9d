/*
 * Builds a chain of five tagged delegates once, at class initialization, and exposes one shared
 * INSTANCE as a ReceiptConsumer. Each delegate is built, described against FieldTag, and handed to
 * ReceiptUtils.chain to yield the next. The next delegate's tag is set before it is built in turn,
 * and the fifth description goes to ReceiptUtils.finish.
 */
package app.util2;

import app.parking2.TaggedDelegate;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import app.receipt.ReceiptConsumer;
import app.receipt.ReceiptEvent;

public final class ChainFiveHandler implements ReceiptConsumer {
    /**
     * Static initializers run in text order, so this instance exists before the chain below is
     * built.
     */
    public static final ChainFiveHandler INSTANCE = new ChainFiveHandler();

    // Describes tags 1 to 5 in sequence.
    static {
        TaggedDelegate field1 = new TaggedDelegate(5, 0);
        field1.tag = 1;
        // Each chain call uses the same 5 and 0 arguments as the first constructor.
        TaggedDelegate field2 = ReceiptUtils.chain(ReceiptUtils.describe(FieldTag.class,
                field1.build()), 5, 0);
        field2.tag = 2;
        TaggedDelegate field3 = ReceiptUtils.chain(ReceiptUtils.describe(FieldTag.class,
                field2.build()), 5, 0);
        field3.tag = 3;
        TaggedDelegate field4 = ReceiptUtils.chain(ReceiptUtils.describe(FieldTag.class,
                field3.build()), 5, 0);
        field4.tag = 4;
        TaggedDelegate field5 = ReceiptUtils.chain(ReceiptUtils.describe(FieldTag.class,
                field4.build()), 5, 0);
        field5.tag = 5;
        ReceiptUtils.finish(ReceiptUtils.describe(FieldTag.class,
                field5.build()));
    }

    @Override
    public final void handle(Object value, Object target) {
        // Runs before the cast, so value is checked even when target is not a ReceiptEvent, which
        // would throw ClassCastException.
        ReceiptUtils.requireNull(value);
        ReceiptEvent receiptEvent = (ReceiptEvent) target;
        throw null;
    }
}
