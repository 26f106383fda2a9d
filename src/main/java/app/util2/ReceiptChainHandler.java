/*
 * Exposes one shared ReceiptConsumer instance, and class loading builds a five-link ChainLink
 * chain. Each link is constructed with (5, 0) and tagged 1 to 5 in order. Links two to five come
 * from nextLink over the previous link's build() output, mapped under LinkProperty.class. The
 * fifth output receives the same mapping and is then passed to copyUnmodifiable.
 */
package app.util2;

import app.encoding.ConsumerContext;
import app.encoding.ReceiptConsumer;
import app.util2.ChainLink;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public final class ReceiptChainHandler implements ReceiptConsumer {
    public static final ReceiptChainHandler INSTANCE = new ReceiptChainHandler();

    static {
        ChainLink link1 = new ChainLink(5, 0);
        link1.tag = 1;
        ChainLink link2 = ReceiptUtils.nextLink(ReceiptUtils.singleClassMapAlt(LinkProperty.class, link1.build()), 5, 0);
        link2.tag = 2;
        ChainLink link3 = ReceiptUtils.nextLink(ReceiptUtils.singleClassMapAlt(LinkProperty.class, link2.build()), 5, 0);
        link3.tag = 3;
        ChainLink link4 = ReceiptUtils.nextLink(ReceiptUtils.singleClassMapAlt(LinkProperty.class, link3.build()), 5, 0);
        link4.tag = 4;
        ChainLink link5 = ReceiptUtils.nextLink(ReceiptUtils.singleClassMapAlt(LinkProperty.class, link4.build()), 5, 0);
        link5.tag = 5;
        ReceiptUtils.copyUnmodifiable(ReceiptUtils.singleClassMapAlt(LinkProperty.class, link5.build()));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ReceiptUtils.requireNull(obj);
        // A second argument that is not a ConsumerContext fails here with ClassCastException.
        ConsumerContext handler = (ConsumerContext) obj2;
        throw null;
    }
}
