/*
 * Exposes a single receipt consumer through INSTANCE, and its static initializer runs a three-step
 * builder chain. Builders tagged 1, 2 and 3 are each created with 5 and 0, built and annotated
 * with ChainLink. Each annotated result feeds nextBuilder to make the following builder, and
 * finish receives the last one.
 */
package app.util2;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

import descriptor.TagBuilder;
import encoder.ConsumerContext;
import encoder.ReceiptConsumer;

public final class ReceiptSignerB implements ReceiptConsumer {
    public static final ReceiptSignerB INSTANCE;

    @Override
    public final void consume(Object receiver, Object event) {
        ReceiptUtils.requireNull(receiver);
        ConsumerContext context = (ConsumerContext) event;
        throw null;
    }

    static {
        // The singleton is stored before any builder call, so INSTANCE is set throughout the
        // chain.
        final ReceiptSignerB receiptSignerB = new ReceiptSignerB();
        INSTANCE = receiptSignerB;
        // Annotated builders tagged 1 to 3, each derived from the previous one
        TagBuilder builder = new TagBuilder(5, 0);
        builder.tag = 1;
        TagBuilder builder2 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(ChainLink.class, builder.build()), 5, 0);
        builder2.tag = 2;
        TagBuilder builder3 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(ChainLink.class, builder2.build()), 5, 0);
        builder3.tag = 3;
        ReceiptUtils.finish(ReceiptUtils.annotate(ChainLink.class, builder3.build()));
    }
}
