/*
 * Singleton ReceiptConsumer whose class initialization builds the longest chain here, eight
 * ExecutionContext objects tagged 1 to 8. Each one after the first is made by newImmutableHolder
 * from a single-entry map of Format.class to the request built by the one before. The final
 * request is passed to copyUnmodifiable and the result is discarded.
 */
package app.viewmodel;

import app.encoding.ReceiptConsumer;
import app.encoding.ReceiptOutput;
import app.fields.ExecutionContext;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public final class ReceiptChain8 implements ReceiptConsumer {
    public static final ReceiptChain8 INSTANCE;

    static {
        INSTANCE = new ReceiptChain8();
        // Each link repeats the same pattern: create or wrap with arguments 4 and 0, set the tag,
        // then call buildRequest. Context1 is built directly and contexts 2 to 8 come from seven
        // wraps, so context8's request holds seven layers beneath it.
        ExecutionContext context1 = new ExecutionContext(4, 0);
        context1.tag = 1;
        ExecutionContext context2 = ReceiptUtils.newImmutableHolder(ReceiptUtils.singleClassMap(Format.class, context1.buildRequest()), 4, 0);
        context2.tag = 2;
        ExecutionContext context3 = ReceiptUtils.newImmutableHolder(ReceiptUtils.singleClassMap(Format.class, context2.buildRequest()), 4, 0);
        context3.tag = 3;
        ExecutionContext context4 = ReceiptUtils.newImmutableHolder(ReceiptUtils.singleClassMap(Format.class, context3.buildRequest()), 4, 0);
        context4.tag = 4;
        ExecutionContext context5 = ReceiptUtils.newImmutableHolder(ReceiptUtils.singleClassMap(Format.class, context4.buildRequest()), 4, 0);
        context5.tag = 5;
        ExecutionContext context6 = ReceiptUtils.newImmutableHolder(ReceiptUtils.singleClassMap(Format.class, context5.buildRequest()), 4, 0);
        context6.tag = 6;
        ExecutionContext context7 = ReceiptUtils.newImmutableHolder(ReceiptUtils.singleClassMap(Format.class, context6.buildRequest()), 4, 0);
        context7.tag = 7;
        ExecutionContext context8 = ReceiptUtils.newImmutableHolder(ReceiptUtils.singleClassMap(Format.class, context7.buildRequest()), 4, 0);
        context8.tag = 8;
        ReceiptUtils.copyUnmodifiable(ReceiptUtils.singleClassMap(Format.class, context8.buildRequest()));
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
