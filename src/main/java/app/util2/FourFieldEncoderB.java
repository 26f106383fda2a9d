/*
 * Receipt encoder singleton whose class initializer builds field property holders for tags 1 to 4,
 * each chained from the previous one through ReceiptUtils.
 */
package app.util2;

import app.parking2.TaggedDelegate;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public final class FourFieldEncoderB implements encoding.ReceiptConsumer {
    /**
     * This field is assigned before the static block runs, because static initializers run in text
     * order.
     */
    public static final FourFieldEncoderB INSTANCE = new FourFieldEncoderB();

    // Field properties for tags 1 to 4.
    static {
        TaggedDelegate protoBuilder = new TaggedDelegate(5, 0);
        protoBuilder.tag = 1;
        // The next builder starts from a property map that holds the previous holder under the
        // ChainLink key, which keeps the tags in order.
        TaggedDelegate protoBuilder2 = ReceiptUtils.nextBuilder(ReceiptUtils.singletonPropertyMap(ChainLink.class,
                protoBuilder.createHolder()), 5, 0);
        protoBuilder2.tag = 2;
        TaggedDelegate protoBuilder3 = ReceiptUtils.nextBuilder(ReceiptUtils.singletonPropertyMap(ChainLink.class,
                protoBuilder2.createHolder()), 5, 0);
        protoBuilder3.tag = 3;
        TaggedDelegate protoBuilder4 = ReceiptUtils.nextBuilder(ReceiptUtils.singletonPropertyMap(ChainLink.class,
                protoBuilder3.createHolder()), 5, 0);
        protoBuilder4.tag = 4;
        // The holder for tag 4 is finished instead of being chained further.
        ReceiptUtils.finishProperties(ReceiptUtils.singletonPropertyMap(ChainLink.class,
                protoBuilder4.createHolder()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReceiptUtils.requireNull(obj);
        // A second argument that is not a DataWriter fails with ClassCastException before the
        // throw.
        encoding.DataWriter dataWriter = (encoding.DataWriter) obj2;
        // This encoder always fails.
        throw null;
    }
}
