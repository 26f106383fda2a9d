/*
 * Singleton ReceiptConsumer whose static block annotates two descriptors, tagged 1 and 2, with
 * FieldTag, linking them through nextBuilder and passing the second to finish.
 */
package app.viewmodel;

import app.descriptor.ReceiptFormatBuilder;
import app.encoding.ReceiptConsumer;
import app.encoding.ReceiptEvent;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public final class ReceiptStepConfigTwoB implements ReceiptConsumer {
    public static final ReceiptStepConfigTwoB INSTANCE = new ReceiptStepConfigTwoB();

    static {
        ReceiptFormatBuilder b1 = new ReceiptFormatBuilder(4, 0);
        b1.tag = 1;
        ReceiptFormatBuilder b2 = ReceiptUtils.nextBuilder(ReceiptUtils.annotate(FieldTag.class, b1.build()), 4, 0);
        b2.tag = 2;
        ReceiptUtils.finish(ReceiptUtils.annotate(FieldTag.class, b2.build()));
    }

    @Override
    public final void apply(Object state, Object event) {
        ReceiptUtils.requireNull(state);
        ReceiptEvent e = (ReceiptEvent) event;
        throw null;
    }
}
