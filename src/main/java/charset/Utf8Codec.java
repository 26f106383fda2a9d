/*
 * Strict UTF-8 conversions. Decoding rejects bad input with a CodecException instead of
 * substituting characters, and encoding wraps the checked encoding exception.
 */
package charset;

import codec.CodecException;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public abstract class Utf8Codec {
    public static final CodingErrorAction REPORT_ACTION = CodingErrorAction.REPORT;

    public static String decodeUtf8(ByteBuffer data) throws CodecException {
        CharsetDecoder utf8Decoder = Charset.forName("UTF8").newDecoder();
        // REPORT for both malformed and unmappable input makes decode throw
        // CharacterCodingException, which becomes CodecException code 1007.
        utf8Decoder.onMalformedInput(REPORT_ACTION);
        utf8Decoder.onUnmappableCharacter(REPORT_ACTION);
        try {
            // Decode without moving the buffer's position for the caller
            ((Buffer) data).mark();
            String decoded = utf8Decoder.decode(data).toString();
            ((Buffer) data).reset();
            return decoded;
        } catch (CharacterCodingException e) {
            throw new CodecException(1007, e);
        }
    }

    public static byte[] encodeUtf8(String s) {
        try {
            return s.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            throw new RuntimeException(e);
        }
    }
}
