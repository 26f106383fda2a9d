/*
 * Singleton ReceiptConsumer. Class initialization builds a chain of three ExecutionContext objects
 * tagged 1 to 3. Each one after the first is made by newImmutableHolder from a single-entry map of
 * Format.class to the previous context's request. The request of the third is passed to
 * copyUnmodifiable.
 */
package app.viewmodel;

import app.encoding.ReceiptConsumer;
import app.encoding.ReceiptOutput;
import app.fields.ExecutionContext;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public final class ReceiptChain3A implements ReceiptConsumer {
    public static final ReceiptChain3A INSTANCE;

    static {
        INSTANCE = new ReceiptChain3A();
        // Each context is created with arguments 4 and 0, and its tag is set before buildRequest
        // is called on it.
        ExecutionContext context1 = new ExecutionContext(4, 0);
        context1.tag = 1;
        ExecutionContext context2 = ReceiptUtils.newImmutableHolder(ReceiptUtils.singleClassMap(Format.class, context1.buildRequest()), 4, 0);
        context2.tag = 2;
        ExecutionContext context3 = ReceiptUtils.newImmutableHolder(ReceiptUtils.singleClassMap(Format.class, context2.buildRequest()), 4, 0);
        context3.tag = 3;
        ReceiptUtils.copyUnmodifiable(ReceiptUtils.singleClassMap(Format.class, context3.buildRequest()));
    }

    @Override
    public final void consume(Object value, Object target) {
        // requireNull runs on value first, then target is cast to ReceiptOutput; the method ends
        // with throw null, so it never returns normally.
        ReceiptUtils.requireNull(value);
        ReceiptOutput output = (ReceiptOutput) target;
        throw null;
    }
}
