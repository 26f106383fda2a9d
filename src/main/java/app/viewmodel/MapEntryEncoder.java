/*
 * Writes a Map.Entry to a ValueWriter as two named fields, key first and value second, through the
 * shared INSTANCE.
 */
package app.viewmodel;

import encoding.ReceiptConsumer;
import encoding.ValueWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

/** Encoder for a map entry: writes its key and its value. */
public final class MapEntryEncoder implements ReceiptConsumer {
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  @Override
  public final void encode(Object o, Object out) throws IOException {
    // Both casts throw ClassCastException unless o is a Map.Entry and out is a ValueWriter.
    Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
    ValueWriter w = (ValueWriter) out;
    Charset charset = MapEntryKeys.CHARSET;
    Object key = e.getKey();
    w.encodeField(MapEntryKeys.KEY, key);
    w.encodeField(MapEntryKeys.VALUE, e.getValue());
  }
}
