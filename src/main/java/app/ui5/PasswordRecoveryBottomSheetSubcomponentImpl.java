/*
 * Writes integers to a BitWriter either as an Exp-Golomb style variable-length code or as a fixed
 * number of bits, highest bit first.
 */
package app.ui5;

import bitio.BitWriter;

public abstract class PasswordRecoveryBottomSheetSubcomponentImpl {
    /**
     * The loop finds the prefix length (bits) and the first value that length covers (base). Value
     * 0 gives bits 0, codeword 1. Value 1 gives bits 1 and base 1, written 0, 1, 0. Value 3 gives
     * bits 2 and base 3, written 00, 1, 00. Values of 32767 or more leave the loop with bits reset
     * to 0 while base stays 32767.
     */
    public static void writeExpGolomb(BitWriter writer, int value) {
        int bits = 0;
        int base = 0;
        while (true) {
            // Past 15 prefix bits the length falls back to zero.
            if (bits >= 15) {
                bits = 0;
                break;
            }
            int limit = (1 << bits) + base;
            if (value < limit) {
                break;
            }
            bits++;
            base = limit;
        }
        writer.appendBits(0, bits);
        writer.appendBit(1);
        writer.appendBits(value - base, bits);
    }

    /**
     * Emits the low bitCount bits of value, highest first, and ignores any bits above them: value
     * 5 with bitCount 3 gives 1, 0, 1.
     */
    public static void writeBits(BitWriter writer, long value, int bitCount) {
        for (int i = 0; i < bitCount; i++) {
            writer.appendBit((int) ((value >> ((bitCount - i) - 1)) & 1));
        }
    }
}
