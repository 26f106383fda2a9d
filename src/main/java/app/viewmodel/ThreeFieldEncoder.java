/*
 * Builds three FieldTriple objects tagged 1 to 3 at class load, each after the first made by
 * newImmutableHolder from the previous request mapped under RecordType.class; the third request
 * goes to copyUnmodifiable.
 */
package app.viewmodel;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import encoding.ReceiptConsumer;
import encoding.ValueWriter;
import fields.FieldTriple;

/** Encoder that registers three tagged fields; encoding a value always throws. */
public final class ThreeFieldEncoder implements ReceiptConsumer {
  public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

  static {
    // Each triple takes 4 and 0 and is tagged before its request is built.
    FieldTriple tag1 = new FieldTriple(4, 0);
    tag1.tag = 1;
    FieldTriple tag2 =
        ReceiptUtils.newImmutableHolder(
            ReceiptUtils.singleClassMap(RecordType.class, tag1.buildRequest()), 4, 0);
    tag2.tag = 2;
    FieldTriple tag3 =
        ReceiptUtils.newImmutableHolder(
            ReceiptUtils.singleClassMap(RecordType.class, tag2.buildRequest()), 4, 0);
    tag3.tag = 3;
    ReceiptUtils.copyUnmodifiable(
        ReceiptUtils.singleClassMap(RecordType.class, tag3.buildRequest()));
  }

  @Override
  public final void encode(Object o, Object out) {
    // requireNull sees o before out is cast.
    ReceiptUtils.requireNull(o);
    ValueWriter w = (ValueWriter) out;
    throw null;
  }
}
