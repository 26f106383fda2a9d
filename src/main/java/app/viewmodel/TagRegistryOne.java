/*
 * When the class loads, builds one tagged delegate with tag 1 and passes its request, mapped from
 * Format.class, to copyUnmodifiable. encode passes its value to requireNull and casts the sink to
 * FieldSink.
 */
package app.viewmodel;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import encoding.FieldSink;
import encoding.ReceiptConsumer;
import app.parking2.TaggedDelegate;

public final class TagRegistryOne implements ReceiptConsumer {
   public static final TagRegistryOne INSTANCE = new TagRegistryOne();

   static {
      TaggedDelegate tagged = new TaggedDelegate(4, 0);
      tagged.tag = 1;
      ReceiptUtils.copyUnmodifiable(ReceiptUtils.singleClassMap(Format.class, tagged.buildRequest()));
   }

   @Override
   public final void encode(Object value, Object sink) {
      ReceiptUtils.requireNull(value);
      FieldSink context = (FieldSink) sink;
      throw null;
   }
}
