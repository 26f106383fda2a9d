/*
 * Builds a chain of ten tagged delegates once, at class initialization, and exposes one shared
 * INSTANCE as a ReceiptConsumer. Each delegate's built form is described against FieldTag and
 * handed to ReceiptUtils.chain to produce the next delegate. The new delegate gets the next tag
 * before it is built, and only the tenth description reaches ReceiptUtils.finish.
 */
package app.util2;

import app.parking2.TaggedDelegate;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import app.receipt.ReceiptConsumer;
import app.receipt.ReceiptEvent;

public final class ChainTenHandler implements ReceiptConsumer {
    /**
     * Static initializers run in text order, so this instance exists before the chain below is
     * built.
     */
    public static final ChainTenHandler INSTANCE = new ChainTenHandler();

    // Describes tags 1 to 10 in sequence.
    static {
        TaggedDelegate field1 = new TaggedDelegate(5, 0);
        field1.tag = 1;
        // Trace: the delegate tagged 1 is built and described, chain makes the delegate tagged 2,
        // and so on until the delegate tagged 10. Each link takes the same 5 and 0 arguments as
        // the first constructor.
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
        TaggedDelegate field6 = ReceiptUtils.chain(ReceiptUtils.describe(FieldTag.class,
                field5.build()), 5, 0);
        field6.tag = 6;
        TaggedDelegate field7 = ReceiptUtils.chain(ReceiptUtils.describe(FieldTag.class,
                field6.build()), 5, 0);
        field7.tag = 7;
        TaggedDelegate field8 = ReceiptUtils.chain(ReceiptUtils.describe(FieldTag.class,
                field7.build()), 5, 0);
        field8.tag = 8;
        TaggedDelegate field9 = ReceiptUtils.chain(ReceiptUtils.describe(FieldTag.class,
                field8.build()), 5, 0);
        field9.tag = 9;
        TaggedDelegate field10 = ReceiptUtils.chain(ReceiptUtils.describe(FieldTag.class,
                field9.build()), 5, 0);
        field10.tag = 10;
        // Only this last description goes to finish; the nine before it fed the next chain call
        // instead.
        ReceiptUtils.finish(ReceiptUtils.describe(FieldTag.class,
                field10.build()));
    }

    @Override
    public final void handle(Object value, Object target) {
        // Runs before the cast, so value is checked even when target is not a ReceiptEvent and the
        // cast throws ClassCastException.
        ReceiptUtils.requireNull(value);
        ReceiptEvent receiptEvent = (ReceiptEvent) target;
        throw null;
    }
}
