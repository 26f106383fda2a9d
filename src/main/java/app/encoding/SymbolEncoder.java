/*
 * Turns message characters into values of two encodation schemes selected by mode, Text for 0 and
 * X12 for any other value. encodeChar routes each character to encodeText or encodeX12, which
 * append values to a buffer and return how many they appended. Text reuses TripletEncoder's encode
 * and handleEOD. X12 overrides both: it writes each full triplet, asks RxUtils.detectMode whether
 * to switch modes, and on finishing moves the position back over the buffered characters.
 */
package app.encoding;

import app.util2.RxUtils;
import encoder.TripletEncoder;

/**
 * Encoder for Text (mode 0) and X12 (mode 1) encodation.
 */
public final class SymbolEncoder extends TripletEncoder {
  /**
   * 0 selects Text; every other value, not only 1, selects X12.
   */
  public final int mode;

  public SymbolEncoder(int mode)
  {
    super(20);
    this.mode = mode;
  }
  
  @Override
  public final int getEncodingMode() {
    switch(this.mode) {
    case 0: return 2;
    default: return 3;
    }
  }
  
  @Override
  public final void handleEOD(EncoderContext context, StringBuilder buffer) {
    switch (this.mode) {
    case 1:
      context.updateSymbolInfo(context.getCodewordCount());
      int available = context.symbolInfo.dataCapacity - context.getCodewordCount();
      int count = buffer.length();
      // Moves position back one character per value left in buffer, which is exactly one per
      // character in X12, so those characters are read again afterwards.
      context.position -= count;
      // The codeword is skipped only when the characters left equal the free capacity and both are
      // at most 1; e.g. one character left with one codeword free writes nothing.
      if (context.message.length() - context.skipAtEnd - context.position > 1 || available > 1 || context.message.length() - context.skipAtEnd - context.position != available) {
        context.writeCodeword('\u00fe');
      }
      if (context.newEncoding < 0) {
        context.newEncoding = 0;
      }
      return;
    default:
      super.handleEOD(context, buffer);
    }
  }

  @Override
  public final void encode(EncoderContext context) {
    switch(this.mode) {
    case 1:
      StringBuilder buffer = new StringBuilder();
      while (context.hasMoreCharacters()) {
        char c = context.getCurrentChar();
        context.position++;

        encodeChar(c, buffer);

        int count = buffer.length();
        // X12 adds one value per character, so this fires on every third character: 'A', 'B', '1'
        // give 14, 15, 5 and then a triplet.
        if (count % 3 == 0) {
          TripletEncoder.writeNextTriplet(context, buffer);
          // position was already advanced past the current character, so detection starts at the
          // next unread one.
          int newMode = RxUtils.detectMode(context.message, context.position, getEncodingMode());
          if (newMode != getEncodingMode()) {
            context.newEncoding = 0;
            break;
          }
        }
      }
      handleEOD(context, buffer);
      return;
    default:
      super.encode(context);
    }
  }

  @Override
  public final int encodeChar(char c, StringBuilder sb) {
    switch (mode) {
      case 0: return encodeText(c, sb);
      default: return encodeX12(c, sb);
    }
  }

  private int encodeText(char c, StringBuilder sb)
  {
    // Each test below relies on the earlier ones failing, so c <= '/' covers only 33 to 47 and c
    // <= 127 only 123 to 127; e.g. 'a' gives 14, '5' gives 9, '!' gives 1 then 0.
    if (c == ' ') {
      sb.append((char) 3);
      return 1;
    }
    if ((c >= '0') && (c <= '9')) {
      sb.append((char) (c - 48 + 4));
      return 1;
    }
    if ((c >= 'a') && (c <= 'z')) {
      sb.append((char) (c - 97 + 14));
      return 1;
    }
    else if (c < ' ') {
      sb.append((char) 0); //Shift 1 Set
      sb.append(c);
      return 2;
    }
    else if (c <= '/') {
      sb.append((char) 1); //Shift 2 Set
      sb.append((char) (c - 33));
      return 2;
    }
    else if (c <= '@') {
      sb.append((char) 1); //Shift 2 Set
      sb.append((char) (c - 58 + 15));
      return 2;
    }
    else if ((c >= '[') && (c <= '_')) {
      sb.append((char) 1); //Shift 2 Set
      sb.append((char) (c - 91 + 22));
      return 2;
    }
    else if (c == '`') {
      sb.append((char)2); //Shift 3 Set
      sb.append((char)0); // '`' - 96 = 0
      return 2;
    }
    else if (c <= 'Z') {
      sb.append((char)2); //Shift 3 Set
      sb.append((char)(c - 65 + 1)); // A = 1, B = 2...
      return 2;
    }
    else if (c <= 127) {
      sb.append((char)2); //Shift 3 Set
      sb.append((char)(c - 123 + 27)); //  { = 27, | = 28...
      return 2;
    }
    else { // c > 127
      sb.append("\1\36"); //Shift 2, Upper Shift
      int size = 2;
      // The recursion goes through encodeChar, so mode 0 stays in Text; e.g. 129 appends 1, 30,
      // then 0, 1 for character 1, for a size of 4.
      size += encodeChar((char)(c - 128), sb);
      return size;
    }
  }

  private static int encodeX12(char c, StringBuilder sb)
  {
    switch (c) {
      case '\r': sb.append('\0'); break;
      case '*': sb.append((char) 1); break;
      case '>': sb.append((char) 2); break;
      case ' ': sb.append((char) 3); break;
      default:
        if (c >= '0' && c <= '9') {
          sb.append((char) (c - 48 + 4));
        } else if (c >= 'A' && c <= 'Z') {
          sb.append((char) (c - 65 + 14));
        } else {
          // Characters other than carriage return, '*', '>', space, 0-9 and A-Z go to
          // RxUtils.throwIllegalChar.
          RxUtils.throwIllegalChar(c);
        }
    }
    return 1;
  }
  
}
