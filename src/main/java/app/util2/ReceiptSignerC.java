/*
 * Provides one shared receipt consumer through INSTANCE. On class load it builds a chain of seven
 * builders tagged 1 through 7. Each builder is created with arguments 5 and 0, given its tag,
 * built and annotated with ChainLink. The annotated result is handed to nextBuilder to produce the
 * next builder. Only the seventh annotated result is passed to finish, so the earlier six reach it
 * only through the chain.
 */
package app.util2;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

import descriptor.TagBuilder;
import encoder.ConsumerContext;
import encoder.ReceiptConsumer;

public final class ReceiptSignerC implements ReceiptConsumer {
    public static final ReceiptSignerC INSTANCE;

    @Override
    public final void consume(Object receiver, Object event) {
        ReceiptUtils.requireNull(receiver);
        ConsumerContext context = (ConsumerContext) event;
        throw null;
    }

    static {
        // INSTANCE is set before the seven-step chain starts, so it is available while the chain
        // runs.
        final ReceiptSignerC receiptSignerC = new ReceiptSignerC();
        INSTANCE = receiptSignerC;
        // Annotated builders tagged 1 to 7, each derived from the previous one
        TagBuilder builder = new TagBuilder(5, 0);
        builder.tag = 1;
        TagBuilder builder2 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(ChainLink.class, builder.build()), 5, 0);
        builder2.tag = 2;
        TagBuilder builder3 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(ChainLink.class, builder2.build()), 5, 0);
        builder3.tag = 3;
        // Builders 4 through 7 repeat the same step as 2 and 3, each taking the previous annotated
        // build as input.
        TagBuilder builder4 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(ChainLink.class, builder3.build()), 5, 0);
        builder4.tag = 4;
        TagBuilder builder5 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(ChainLink.class, builder4.build()), 5, 0);
        builder5.tag = 5;
        TagBuilder builder6 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(ChainLink.class, builder5.build()), 5, 0);
        builder6.tag = 6;
        TagBuilder builder7 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(ChainLink.class, builder6.build()), 5, 0);
        builder7.tag = 7;
        ReceiptUtils.finish(ReceiptUtils.annotate(ChainLink.class, builder7.build()));
    }
}
