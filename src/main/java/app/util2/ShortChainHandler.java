/*
 * Exposes one shared ReceiptConsumer. Loading the class makes a ChainLink with (5, 0) tagged 1 and
 * derives a second link tagged 2 through nextLink from the first link's build() output mapped
 * under LinkProperty.class. The second link's mapped output then goes to copyUnmodifiable.
 */
package app.util2;

import app.encoding.ConsumerContext;
import app.encoding.ReceiptConsumer;
import app.util2.ChainLink;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public final class ShortChainHandler implements ReceiptConsumer {
    public static final ShortChainHandler INSTANCE = new ShortChainHandler();

    static {
        ChainLink link1 = new ChainLink(5, 0);
        link1.tag = 1;
        ChainLink link2 = ReceiptUtils.nextLink(ReceiptUtils.singleClassMapAlt(LinkProperty.class, link1.build()), 5, 0);
        link2.tag = 2;
        ReceiptUtils.copyUnmodifiable(ReceiptUtils.singleClassMapAlt(LinkProperty.class, link2.build()));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ReceiptUtils.requireNull(obj);
        ConsumerContext handler = (ConsumerContext) obj2;
        throw null;
    }
}
