/*
 * Singleton ReceiptConsumer. Its static block runs after INSTANCE is assigned and chains six
 * descriptors, tagged 1 to 6, from ReceiptFormatBuilder(4, 0).
 */
package app.viewmodel;

import app.descriptor.ReceiptFormatBuilder;
import app.encoding.ReceiptConsumer;
import app.encoding.ReceiptEvent;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public final class ReceiptStepConfigSix implements ReceiptConsumer {
    public static final ReceiptStepConfigSix INSTANCE = new ReceiptStepConfigSix();

    static {
        // Each builder's built descriptor is annotated with FieldTag and handed to nextBuilder,
        // which returns the builder for the next tag. The sixth descriptor goes to finish instead,
        // so the chain ends after tag 6.
        ReceiptFormatBuilder b1 = new ReceiptFormatBuilder(4, 0);
        b1.tag = 1;
        ReceiptFormatBuilder b2 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(FieldTag.class, b1.build()), 4, 0);
        b2.tag = 2;
        ReceiptFormatBuilder b3 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(FieldTag.class, b2.build()), 4, 0);
        b3.tag = 3;
        ReceiptFormatBuilder b4 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(FieldTag.class, b3.build()), 4, 0);
        b4.tag = 4;
        ReceiptFormatBuilder b5 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(FieldTag.class, b4.build()), 4, 0);
        b5.tag = 5;
        ReceiptFormatBuilder b6 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(FieldTag.class, b5.build()), 4, 0);
        b6.tag = 6;
        ReceiptUtils.finish(ReceiptUtils.annotate(FieldTag.class, b6.build()));
    }

    @Override
    public final void apply(Object state, Object event) {
        ReceiptUtils.requireNull(state);
        ReceiptEvent e = (ReceiptEvent) event;
        throw null;
    }
}
