/*
 * Holds the state that encoding steps share while they turn a message into codewords: the message,
 * a read position, the codeword buffer, a state value and the chosen symbol shape and size. Steps
 * read via currentChar and hasRemaining, advance position, append codewords and call
 * updateSymbolInfo when more room may be needed.
 */
package encoding;

import java.nio.charset.StandardCharsets;

/**
 * The context for encoding a bar code.
 */
public final class EncoderContext {
    public final String message;
    public int trailerLength;
    public final StringBuilder codewords;
    public int position;
    public int state;
    public SymbolShape shape;
    public SymbolInfo symbolInfo;

    public EncoderContext(String message) {
        byte[] bytes = message.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        int i = 0;
        for (int length = bytes.length; i < length; i++) {
            char c = (char) (bytes[i] & 255);
            // ISO-8859-1 encodes an unmappable character as '?', so a '?' byte where the message
            // has another character marks it as unsupported.
            if (c == '?' && message.charAt(i) != '?') {
                throw new IllegalArgumentException(
                        "Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        this.message = sb.toString();
        this.shape = SymbolShape.FORCE_NONE;
        this.codewords = new StringBuilder(message.length());
        this.state = -1;
    }


    public final char currentChar() {
        return message.charAt(this.position);
    }

    public final boolean hasRemaining() {
        return this.position < message.length() - this.trailerLength;
    }


    public final void updateSymbolInfo(int i) {
        SymbolInfo symbolInfo = this.symbolInfo;
        // A new lookup happens only when no size is chosen yet or i exceeds its capacity, so the
        // chosen symbol never shrinks.
        if (symbolInfo == null || i > symbolInfo.capacity) {
            this.symbolInfo = SymbolInfo.lookup(i, this.shape);
        }
    }

    public final void appendCodeword(char c) {
        this.codewords.append(c);
    }
}
