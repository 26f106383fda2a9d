/*
 * Singleton ReceiptConsumer whose static block produces three descriptors, tagged 1 to 3.
 * nextBuilder turns each annotated descriptor into the builder for the next tag, and the third
 * descriptor goes to finish.
 */
package app.viewmodel;

import app.descriptor.ReceiptFormatBuilder;
import app.encoding.ReceiptConsumer;
import app.encoding.ReceiptEvent;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public final class ReceiptStepConfigTwo implements ReceiptConsumer {
    public static final ReceiptStepConfigTwo INSTANCE = new ReceiptStepConfigTwo();

    static {
        ReceiptFormatBuilder b1 = new ReceiptFormatBuilder(4, 0);
        b1.tag = 1;
        ReceiptFormatBuilder b2 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(FieldTag.class, b1.build()), 4, 0);
        b2.tag = 2;
        ReceiptFormatBuilder b3 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(FieldTag.class, b2.build()), 4, 0);
        b3.tag = 3;
        ReceiptUtils.finish(ReceiptUtils.annotate(FieldTag.class, b3.build()));
    }

    @Override
    public final void apply(Object state, Object event) {
        ReceiptUtils.requireNull(state);
        ReceiptEvent e = (ReceiptEvent) event;
        throw null;
    }
}
