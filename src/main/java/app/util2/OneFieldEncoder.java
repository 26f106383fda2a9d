/*
 * Receipt encoder singleton whose class initializer builds the property holder for tag 1 alone and
 * passes it straight to finishProperties, with no chained builders.
 */
package app.util2;

import app.parking2.TaggedDelegate;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public final class OneFieldEncoder implements encoding.ReceiptConsumer {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    // Field properties for tag 1.
    static {
        TaggedDelegate protoBuilder = new TaggedDelegate(5, 0);
        protoBuilder.tag = 1;
        ReceiptUtils.finishProperties(ReceiptUtils.singletonPropertyMap(ChainLink.class,
                protoBuilder.createHolder()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReceiptUtils.requireNull(obj);
        // A second argument that is not a DataWriter fails with ClassCastException before the
        // throw below.
        encoding.DataWriter dataWriter = (encoding.DataWriter) obj2;
        // This encoder always fails.
        throw null;
    }
}
