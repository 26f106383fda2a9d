/*
 * Exposes one shared ReceiptConsumer instance, and loading the class builds a three-link ChainLink
 * chain, each link made with (5, 0) and tagged 1 to 3. Links two and three come from nextLink over
 * the previous link's build() output mapped under LinkProperty.class. The last output is mapped
 * the same way and passed to copyUnmodifiable.
 */
package app.util2;

import app.encoding.ConsumerContext;
import app.encoding.ReceiptConsumer;
import app.util2.ChainLink;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

public final class MediumChainHandler implements ReceiptConsumer {
    public static final MediumChainHandler INSTANCE = new MediumChainHandler();

    static {
        ChainLink link1 = new ChainLink(5, 0);
        link1.tag = 1;
        ChainLink link2 = ReceiptUtils.nextLink(ReceiptUtils.singleClassMapAlt(LinkProperty.class, link1.build()), 5, 0);
        link2.tag = 2;
        ChainLink link3 = ReceiptUtils.nextLink(ReceiptUtils.singleClassMapAlt(LinkProperty.class, link2.build()), 5, 0);
        link3.tag = 3;
        ReceiptUtils.copyUnmodifiable(ReceiptUtils.singleClassMapAlt(LinkProperty.class, link3.build()));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ReceiptUtils.requireNull(obj);
        ConsumerContext handler = (ConsumerContext) obj2;
        throw null;
    }
}
