/*
 * Chains six FieldTriple objects, tagged 1 through 6, in a static initializer. Each later triple
 * is produced by ReceiptUtils.newImmutableHolder from the previous triple's buildRequest result,
 * placed in a single-entry map under RecordType.class. The last result is mapped the same way and
 * handed to ReceiptUtils.copyUnmodifiable.
 */
package app.viewmodel;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import encoding.ReceiptConsumer;
import encoding.ValueWriter;
import fields.FieldTriple;

/** Encoder that registers six tagged fields; encoding a value always throws. */
public final class SixFieldEncoderAlt implements ReceiptConsumer {
  public static final SixFieldEncoderAlt INSTANCE = new SixFieldEncoderAlt();

  static {
    // Every triple is created with 4 and 0, and gets its tag before its request is built.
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
    FieldTriple tag4 =
        ReceiptUtils.newImmutableHolder(
            ReceiptUtils.singleClassMap(RecordType.class, tag3.buildRequest()), 4, 0);
    tag4.tag = 4;
    FieldTriple tag5 =
        ReceiptUtils.newImmutableHolder(
            ReceiptUtils.singleClassMap(RecordType.class, tag4.buildRequest()), 4, 0);
    tag5.tag = 5;
    FieldTriple tag6 =
        ReceiptUtils.newImmutableHolder(
            ReceiptUtils.singleClassMap(RecordType.class, tag5.buildRequest()), 4, 0);
    tag6.tag = 6;
    ReceiptUtils.copyUnmodifiable(
        ReceiptUtils.singleClassMap(RecordType.class, tag6.buildRequest()));
  }

  @Override
  public final void encode(Object o, Object out) {
    // o is passed to ReceiptUtils.requireNull ahead of the cast of out.
    ReceiptUtils.requireNull(o);
    ValueWriter w = (ValueWriter) out;
    throw null;
  }
}
