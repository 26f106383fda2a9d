/*
 * Builds, when the class loads, a chain of four tagged delegates with tags 1 through 4, each
 * created with the arguments 4 and 0. Each delegate's request goes into a one-entry map keyed by
 * Format.class that seeds the next delegate, and the fourth map is passed to copyUnmodifiable.
 */
package app.viewmodel;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import encoding.FieldSink;
import encoding.ReceiptConsumer;
import app.parking2.TaggedDelegate;

public final class TagRegistryFour implements ReceiptConsumer {
   public static final TagRegistryFour INSTANCE = new TagRegistryFour();


   static {
      TaggedDelegate tagged = new TaggedDelegate(4, 0);
      tagged.tag = 1;
      TaggedDelegate tagged1 = ReceiptUtils.newImmutableHolder(ReceiptUtils.singleClassMap(Format.class, tagged.buildRequest()), 4, 0);
      tagged1.tag = 2;
      TaggedDelegate tagged2 = ReceiptUtils.newImmutableHolder(ReceiptUtils.singleClassMap(Format.class, tagged1.buildRequest()), 4, 0);
      tagged2.tag = 3;
      TaggedDelegate tagged3 = ReceiptUtils.newImmutableHolder(ReceiptUtils.singleClassMap(Format.class, tagged2.buildRequest()), 4, 0);
      tagged3.tag = 4;
      ReceiptUtils.copyUnmodifiable(ReceiptUtils.singleClassMap(Format.class, tagged3.buildRequest()));
   }

   @Override
   public final void encode(Object value, Object sink) {
      // The value goes through requireNull before the sink is cast to FieldSink.
      ReceiptUtils.requireNull(value);
      FieldSink context = (FieldSink) sink;
      throw null;
   }
}
