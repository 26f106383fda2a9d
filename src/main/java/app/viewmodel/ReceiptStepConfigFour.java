/*
 * Singleton ReceiptConsumer. On class initialization, INSTANCE is created first because static
 * initializers run in textual order. The static block then chains four FieldTag-annotated
 * descriptors, tagged 1 to 4, each built from a ReceiptFormatBuilder(4, 0), and passes the last to
 * finish.
 */
package app.viewmodel;

import app.descriptor.ReceiptFormatBuilder;
import app.encoding.ReceiptConsumer;
import app.encoding.ReceiptEvent;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public final class ReceiptStepConfigFour implements ReceiptConsumer {
    public static final ReceiptStepConfigFour INSTANCE = new ReceiptStepConfigFour();

    static {
        ReceiptFormatBuilder b1 = new ReceiptFormatBuilder(4, 0);
        b1.tag = 1;
        ReceiptFormatBuilder b2 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(FieldTag.class, b1.build()), 4, 0);
        b2.tag = 2;
        ReceiptFormatBuilder b3 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(FieldTag.class, b2.build()), 4, 0);
        b3.tag = 3;
        ReceiptFormatBuilder b4 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(FieldTag.class, b3.build()), 4, 0);
        b4.tag = 4;
        ReceiptUtils.finish(ReceiptUtils.annotate(FieldTag.class, b4.build()));
    }

    @Override
    public final void apply(Object state, Object event) {
        ReceiptUtils.requireNull(state);
        ReceiptEvent e = (ReceiptEvent) event;
        throw null;
    }
}
