/*
 * Singleton ReceiptConsumer whose static block builds a single descriptor tagged 1, annotates it
 * with FieldTag and passes it straight to finish, without nextBuilder.
 */
package app.viewmodel;

import app.descriptor.ReceiptFormatBuilder;
import app.encoding.ReceiptConsumer;
import app.encoding.ReceiptEvent;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public final class ReceiptStepConfigOne implements ReceiptConsumer {
    public static final ReceiptStepConfigOne INSTANCE = new ReceiptStepConfigOne();

    static {
        ReceiptFormatBuilder b1 = new ReceiptFormatBuilder(4, 0);
        b1.tag = 1;
        ReceiptUtils.finish(ReceiptUtils.annotate(FieldTag.class, b1.build()));
    }

    @Override
    public final void apply(Object state, Object event) {
        ReceiptUtils.requireNull(state);
        ReceiptEvent e = (ReceiptEvent) event;
        throw null;
    }
}
