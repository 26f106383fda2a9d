/*
 * Writes a FormatHolder's format value to a field sink under one field named "format". The field
 * descriptor is built once when the class loads: a tagged entry with tag 1 is mapped from
 * Format.class and wrapped as an unmodifiable map. encode then only casts its two arguments and
 * adds the value.
 */
package app.viewmodel;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import encoding.FieldSink;
import encoding.NamedField;
import encoding.ReceiptConsumer;
import java.io.IOException;
import java.util.HashMap;
import app.parking2.TaggedDelegate;

public final class FormatSerializer implements ReceiptConsumer {
    public static final FormatSerializer INSTANCE = new FormatSerializer();
    public static final NamedField FORMAT_FIELD;

    static {
        TaggedDelegate tagged = new TaggedDelegate(4, 0);
        tagged.tag = 1;
        HashMap map = ReceiptUtils.singleClassMap(Format.class, tagged.buildRequest());
        FORMAT_FIELD = new NamedField("format", ReceiptUtils.toUnmodifiableMap(map));
    }

    @Override
    public final void encode(Object value, Object sink) throws IOException {
        // Both casts throw ClassCastException when given another holder or sink type.
        FormatHolder holder = (FormatHolder) value;
        FieldSink context = (FieldSink) sink;
        FormatKind format = holder.format;
        context.add(FORMAT_FIELD, format);
    }
}
