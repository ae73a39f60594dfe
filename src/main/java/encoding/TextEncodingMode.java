package encoding;

import app.di.component.EncoderHelper;

import app.ui5.EncoderUtils;

public final class TextEncodingMode extends EncoderHelper{
    public final int mode;
    public TextEncodingMode(int mode) {
        super(20);
        this.mode = mode;
    }
    @Override
    public void encodeHighLevel(EncoderContext context) {
        switch (this.mode) {
            case 1:
                StringBuilder sb = new StringBuilder();
                while (context.hasRemaining()) {
                    encodeChar(sb, context.currentChar());
                    context.position++;
                    if (sb.length() % 3 == 0) {
                        EncoderHelper.flushTriplet(context, sb);
                        if (EncoderUtils.nextMode(context.message, context.position, 3) != 3) {
                            context.state = 0;
                            break;
                        }
                    }
                }
                finishEncoding(context, sb);
                return;
            default:
                super.encodeHighLevel(context);
                return;
        }
    }

    @Override
    public final int encodeChar(StringBuilder sb, char c) {
        switch (this.mode) {
            case 0:
                int encodeChar;
                if (c == ' ') {
                    sb.append((char) 3);
                    return 1;
                } else if (c >= '0' && c <= '9') {
                    sb.append((char) ((c - 48) + 4));
                    return 1;
                } else if (c >= 'a' && c <= 'z') {
                    sb.append((char) ((c - 97) + 14));
                    return 1;
                } else if (c < ' ') {
                    sb.append((char) 0);
                    sb.append(c);
                    return 2;
                } else if (c >= '!' && c <= '/') {
                    sb.append((char) 1);
                    sb.append((char) (c - '!'));
                    return 2;
                } else if (c >= ':' && c <= '@') {
                    sb.append((char) 1);
                    sb.append((char) (c - '+'));
                    return 2;
                } else if (c >= '[' && c <= '_') {
                    sb.append((char) 1);
                    sb.append((char) (c - 'E'));
                    return 2;
                } else if (c == '`') {
                    sb.append((char) 2);
                    sb.append((char) (c - '`'));
                    return 2;
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append((char) 2);
                    sb.append((char) (c - '@'));
                    return 2;
                } else if (c >= '{' && c <= '\u007f') {
                    sb.append((char) 2);
                    sb.append((char) (c - '`'));
                    return 2;
                } else {
                    sb.append("\u0001\u001e");
                    encodeChar = encodeChar(sb, (char) (c - 128)) + 2;
                }
                return encodeChar;
            default:
                if (c != '\r') {
                    if (c == ' ') {
                        sb.append((char) 3);
                    } else if (c != '*') {
                        if (c != '>') {
                            if (c >= '0' && c <= '9') {
                                sb.append((char) ((c - 48) + 4));
                            } else if (c >= 'A' && c <= 'Z') {
                                sb.append((char) ((c - 'A') + 14));
                            } else {
                                EncoderUtils.rejectCharacter(c);
                                throw null;
                            }
                        } else {
                            sb.append((char) 2);
                        }
                    } else {
                        sb.append((char) 1);
                    }
                } else {
                    sb.append((char) 0);
                }
                return 1;
        }
    }

    @Override
    public final int getLatchMode() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public void finishEncoding(EncoderContext c, StringBuilder sb) {
        switch (this.mode) {
            case 1:
                StringBuilder sb2 = c.codewords;
                c.updateSymbolInfo(sb2.length());
                int remaining = c.symbolInfo.capacity - sb2.length();
                int length = sb.length();
                c.position -= length;
                String str = c.message;
                if (str.length() - c.trailerLength - c.position > 1 || remaining > 1 || str.length() - c.trailerLength - c.position != remaining) {
                    c.appendCodeword('\u00fe');
                }
                if (c.state < 0) {
                    c.state = 0;
                    return;
                }
                return;
            default:
                super.finishEncoding(c, sb);
                return;
        }
    }
}
