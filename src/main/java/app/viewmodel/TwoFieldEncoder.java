/*
 * Builds two FieldTriple objects at class load, tagged 1 and 2. The second comes from
 * newImmutableHolder over the first's request mapped under RecordType.class, and the second's
 * request is passed to copyUnmodifiable.
 */
package app.viewmodel;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import encoding.ReceiptConsumer;
import encoding.ValueWriter;
import fields.FieldTriple;

/** Encoder that registers two tagged fields; encoding a value always throws. */
public final class TwoFieldEncoder implements ReceiptConsumer {
  public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

  static {
    // Both triples take 4 and 0 and are tagged before buildRequest.
    FieldTriple tag1 = new FieldTriple(4, 0);
    tag1.tag = 1;
    FieldTriple tag2 =
        ReceiptUtils.newImmutableHolder(
            ReceiptUtils.singleClassMap(RecordType.class, tag1.buildRequest()), 4, 0);
    tag2.tag = 2;
    ReceiptUtils.copyUnmodifiable(
        ReceiptUtils.singleClassMap(RecordType.class, tag2.buildRequest()));
  }

  @Override
  public final void encode(Object o, Object out) {
    ReceiptUtils.requireNull(o);
    ValueWriter w = (ValueWriter) out;
    throw null;
  }
}
