/*
 * Serializes values into protocol buffer wire format on an output stream. encodeValue branches on
 * each value's runtime type: strings, byte arrays, numbers, booleans and enums are written inline,
 * collections repeat the field, and maps and objects with a registered encoder become
 * length-delimited nested messages through encodeNested. encodeNested encodes each nested object
 * twice, first into a counting stream to learn its length and then for real, by swapping the
 * output field between passes. Field numbers and integer encodings come from the ChainLink
 * property of each FieldDescriptor, read as a FieldConfig.
 */
package app.util2;

import app.navigation.NavigationHelpers;
import app.parking2.TaggedDelegate;
import app.viewmodel.CountingStream;
import app.viewmodel.ValueContext;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufValueWriter implements encoding.DataWriter {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * These are descriptors named key and value with tags 1 and 2, built in the static block.
     */
    public static final encoding.FieldDescriptor KEY_DESCRIPTOR;
    public static final encoding.FieldDescriptor VALUE_DESCRIPTOR;
    // Encodes the entries of map values.
    public static final NoDefaultPaymentMethodBinding DEFAULT_MAPPER;

    /**
     * A single context is reused for every field-value encoder call, and encodeValue resets it
     * before each use.
     */
    public final ValueContext valueContext = new ValueContext(this, 1);

    /**
     * This field is not final because encodeNested points it at a counting stream while measuring
     * and restores it afterwards.
     */
    public OutputStream output;
    public final Map valueEncoders;
    /**
     * These encoders receive valueContext instead of this writer, and they are tried only after
     * valueEncoders has no match.
     */
    public final Map objectEncoders;
    public final encoding.ReceiptConsumer fallbackEncoder;

    static {
        TaggedDelegate keyBuilder = new TaggedDelegate(5, 0);
        keyBuilder.tag = 1;
        HashMap keyProperties = ReceiptUtils.singletonPropertyMap(ChainLink.class, keyBuilder.createHolder());
        KEY_DESCRIPTOR = new encoding.FieldDescriptor("key", ReceiptUtils.unmodifiableCopy(keyProperties));
        TaggedDelegate valueBuilder = new TaggedDelegate(5, 0);
        valueBuilder.tag = 2;
        HashMap valueProperties = ReceiptUtils.singletonPropertyMap(ChainLink.class, valueBuilder.createHolder());
        VALUE_DESCRIPTOR = new encoding.FieldDescriptor("value", ReceiptUtils.unmodifiableCopy(valueProperties));
        DEFAULT_MAPPER = NoDefaultPaymentMethodBinding.INSTANCE;
    }

    public ProtobufValueWriter(ByteArrayOutputStream output, Map valueEncoders, Map objectEncoders, encoding.ReceiptConsumer fallbackEncoder) {
        this.output = output;
        this.valueEncoders = valueEncoders;
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @Override
    public final encoding.DataWriter add(encoding.FieldDescriptor field, Object obj) throws IOException {
        // skipDefault is true, so null, empty strings, empty byte arrays and zero numbers are left
        // out, as in proto3 defaults.
        encodeValue(field, obj, true);
        return this;
    }

    @Override
    public final encoding.DataWriter addBoolean(encoding.FieldDescriptor field, boolean value) throws IOException {
        // false maps to 0, and with skipDefault set it is not written at all.
        encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    /**
     * The order of checks matters. Double and Float come before the general Number branch, which
     * would otherwise truncate them through longValue. Both encoder maps are consulted before the
     * enum branches, so a registered encoder overrides the enum handling.
     */
    public final void encodeValue(encoding.FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) return;

        if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence) value;
            if (skipDefault && sequence.length() == 0) return;
            // The tag is the field number shifted left three bits, with wire type 2
            // (length-delimited) in the low bits; for field 2 that gives 18, or 0x12.
            writeVarInt32((fieldNumber(field) << 3) | 2);
            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            byte[] bytes = sequence.toString().getBytes(UTF8);
            writeVarInt32(bytes.length);
            output.write(bytes);
            return;
        }

        if (value instanceof Collection) {
            for (Object v : (Collection) value) {
                // Elements are written one by one under the same tag with skipDefault false, so
                // zeros and empty strings inside a list are kept; packed encoding is not used.
                encodeValue(field, v, false);
            }
            return;
        }

        if (value instanceof Map) {
            Set<Map.Entry> entries = ((Map) value).entrySet();
            for (Map.Entry entry : entries) {
                // Each entry becomes its own nested message under the map field's tag.
                encodeNested(DEFAULT_MAPPER, field, entry, false);
            }
            return;
        }

        if (value instanceof Double) {
            double dVal = ((Double) value).doubleValue();
            // -0.0 compares equal to 0 and is skipped as well, while NaN is written.
            if (!skipDefault || dVal != 0) {
                // Wire type 1 is a fixed 64-bit value, written as eight little-endian bytes.
                writeVarInt32((fieldNumber(field) << 3) | 1);
                output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(dVal).array());
            }
            return;
        }

        if (value instanceof Float) {
            float fVal = ((Float) value).floatValue();
            if (!skipDefault || fVal != 0) {
                // Wire type 5 is a fixed 32-bit value, written as four little-endian bytes.
                writeVarInt32((fieldNumber(field) << 3) | 5);
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fVal).array());
            }
            return;
        }

        if (value instanceof Number) {
            // Any other Number, such as BigDecimal, is truncated by longValue and then uses the
            // field's integer encoding.
            encodeLong(field, ((Number) value).longValue(), skipDefault);
            return;
        }

        if (value instanceof Boolean) {
            encodeInt(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        }

        if (value instanceof byte[]) {
            byte[] byteArray = (byte[]) value;
            if (skipDefault && byteArray.length == 0) return;
            writeVarInt32((fieldNumber(field) << 3) | 2);
            writeVarInt32(byteArray.length);
            output.write(byteArray);
            return;
        }

        // Try an encoder
        Class valueClass = value.getClass();
        // The lookup is by exact class, so a subclass of a registered type misses here and falls
        // through to the later branches.
        encoding.ReceiptConsumer valueEncoder = (encoding.ReceiptConsumer) this.valueEncoders.get(valueClass);
        if (valueEncoder != null) {
            encodeNested(valueEncoder, field, value, skipDefault);
            return;
        }

        Class objectEncoderClass = value.getClass();
        encoding.ObjectEncoder objectEncoder = (encoding.FieldValueEncoder) this.objectEncoders.get(objectEncoderClass);
        if (objectEncoder != null) {
            // Reset the shared context before handing it to the encoder.
            ValueContext ctx = this.valueContext;
            switch (ctx.kind) {
                case 0:
                    ctx.encoded = false;
                    ctx.field = field;
                    ctx.skipDefault = skipDefault;
                    break;
                default:
                    ctx.encoded = false;
                    ctx.field = field;
                    ctx.skipDefault = skipDefault;
                    break;
            }
            objectEncoder.encode(value, ctx);
            return;
        }

        // Proto enums are written by their number, other enums by their ordinal.
        if (value instanceof WireEnum) {
            // skipDefault is forced to true here, so an enum whose number is 0 is never written,
            // even inside a collection.
            encodeInt(field, ((WireEnum) value).getNumber(), true);
            return;
        }

        if (value instanceof Enum) {
            // The same applies to ordinals: the first constant, with ordinal 0, is never written.
            encodeInt(field, ((Enum) value).ordinal(), true);
            return;
        }

        encodeNested(this.fallbackEncoder, field, value, skipDefault);
    }

    /**
     * Chooses the encoding from the ordinal of FieldConfig.intEncoding: 0 is a plain varint, 1 a
     * zigzag varint and 2 a fixed 32-bit value, and any other ordinal writes nothing. Throws
     * EncodingException when the descriptor has no ChainLink property.
     */
    public final void encodeInt(encoding.FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) return;

        ChainLink ProtobufWrapper = (ChainLink) field.getProperty(ChainLink.class);
        if (ProtobufWrapper == null) {
            throw new encoding.EncodingException("Field has no @Protobuf config");
        }
        FieldConfig config = (FieldConfig) ProtobufWrapper;

        FieldOptions fieldOption = config.intEncoding;

        int ordinal = fieldOption.ordinal();
        if (ordinal == 0) {
            int tag = config.tag;
            writeVarInt32(tag << 3);
            // A negative int goes out as its unsigned 32-bit pattern in five bytes, because
            // writeVarInt32 shifts without sign.
            writeVarInt32(value);
            return;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                int tag2 = config.tag;
                writeVarInt32((tag2 << 3) | 5);
                // These are four little-endian bytes, so a negative value costs no more than a
                // positive one.
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
            }
        } else {
            // Zigzag encoding
            int tag3 = config.tag;
            writeVarInt32(tag3 << 3);
            // Zigzag keeps small magnitudes short. 3 doubles to 6. For -3, doubling gives -6 and
            // flipping all bits gives 5. The doubling may overflow and still yields the zigzag bit
            // pattern.
            int u = value + value;
            if (value < 0) {
                u ^= ~0;
            }
            writeVarInt32(u);
            return;
        }
    }

    @Override
    public final encoding.DataWriter addLong(encoding.FieldDescriptor field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    @Override
    public final encoding.DataWriter addInt(encoding.FieldDescriptor field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }

    /**
     * This is the 64-bit counterpart of encodeInt with the same ordinal choice, using varint64 and
     * fixed 64-bit wire type 1.
     */
    public final void encodeLong(encoding.FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) return;

        ChainLink ProtobufWrapper = (ChainLink) field.getProperty(ChainLink.class);
        if (ProtobufWrapper == null) {
            throw new encoding.EncodingException("Field has no @Protobuf config");
        }
        FieldConfig config = (FieldConfig) ProtobufWrapper;

        FieldOptions fieldOption = config.intEncoding;

        int ordinal = fieldOption.ordinal();
        if (ordinal == 0) {
            int tag = config.tag;
            writeVarInt32(tag << 3);
            // A negative long takes ten varint bytes.
            writeVarInt64(value);
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                int tag4 = config.tag;
                writeVarInt32((tag4 << 3) | 1);
                output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
            }
        } else {
            // Zigzag encoding
            int tag5 = config.tag;
            writeVarInt32(tag5 << 3);
            // Zigzag as in encodeInt: -1 doubles to -2 and flips to 1, while 1 becomes 2.
            long u = value + value;
            if (value < 0) {
                u ^= ~0;
            }
            writeVarInt64(u);
        }
    }

    /**
     * Returns the tag stored in the field's ChainLink property and throws EncodingException if the
     * property is absent; callers shift the result left by three to form the wire tag.
     */
    public static int fieldNumber(encoding.FieldDescriptor field) {
        ChainLink ProtobufWrapper = (ChainLink) field.getProperty(ChainLink.class);
        if (ProtobufWrapper == null) {
            throw new encoding.EncodingException("Field has no @Protobuf config");
        }
        return ((FieldConfig) ProtobufWrapper).tag;
    }

    /**
     * Encodes a ServiceBundle straight into this writer as a top-level message, with no tag or
     * length prefix. It fails if no value encoder is registered for exactly that class.
     */
    public final void encodeAny(ServiceBundle obj) throws IOException {
        encoding.ObjectEncoder objectEncoder = (encoding.ReceiptConsumer) this.valueEncoders.get(ServiceBundle.class);
        if (objectEncoder == null) {
            String valueOf = String.valueOf(ServiceBundle.class);
            // The builder capacity is the class text length plus 15, the length of "No encoder for
            // ".
            throw new encoding.EncodingException(NavigationHelpers.appendTwoStrings(new StringBuilder(valueOf.length() + 15), "No encoder for ", valueOf));
        }
        objectEncoder.encode(obj, this);
    }

    /**
     * Writes a length-delimited nested message in two passes. The first pass runs the encoder
     * against a CountingStream to learn the byte length; the second writes the tag and the length,
     * then runs the encoder again into the real stream. The encoder must produce the same bytes
     * both times. Any nested encodeNested inside it also measures itself in each pass, so the work
     * grows with nesting depth.
     */
    public final void encodeNested(encoding.ReceiptConsumer encoder, encoding.FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        // Encode the message into a counting stream to find the length
        long tmp;
        try (CountingStream counter = new CountingStream(1)) {
            OutputStream rawOutput = this.output;
            try {
                // Swapping the shared output field redirects every write, including those of
                // nested calls, into the counter.
                this.output = counter;
                encoder.encode(obj, this);
            } finally {
                // The output is restored in finally so an encoder exception does not leave the
                // writer pointing at the counter.
                this.output = rawOutput;
            }

            switch (1) {
                case 0:
                    tmp = counter.count;
                default:
                    tmp = counter.count;
            }
        }
        long length = tmp;

        // Write header to actual stream
        if (skipDefault && length == 0) return;

        writeVarInt32((fieldNumber(field) << 3) | 2);
        writeVarInt64(length);

        // Write message contents to actual stream
        encoder.encode(obj, this);
    }

    /**
     * Base-128 varint: seven bits per byte, lowest group first, with the high bit set on every
     * byte except the last. For example, 300 writes 0xAC and then 0x02.
     */
    public final void writeVarInt32(int v) throws IOException {
        while ((v & ~0x7F) != 0) {
            output.write((v & 0x7F) | 0x80);
            v >>>= 7;
        }
        output.write(v & 0x7F);
    }

    /**
     * This uses the same scheme for 64 bits: values up to 127 take one byte.
     */
    public final void writeVarInt64(long j) throws IOException {
        while ((j & ~0x7FL) != 0) {
            output.write(((int) j & 0x7F) | 0x80);
            j >>>= 7;
        }
        output.write(((int) j & 0x7F));
    }
}
