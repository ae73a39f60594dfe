/*
 * Reads a string one UTF-16 code unit at a time. Callers check hasNext, then call nextChar, which
 * returns the unit at the cursor and advances it. Both methods also run a counter test that can
 * rewrite the statics without affecting results.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public final class StringCharReader {
    // Counters read and rewritten by the arithmetic checks in each method.
    public static int guardAddend = 1;
    public static int higherRollCount = 43;
    public static int guardExpected;
    public static int guardModulus = 2;

    public static int guardAddendValue() {
        return 1;
    }

    public static int nextGuardValue() {
        return 46;
    }


    /**
     * UTF-16 boundaries: 0xD800 starts high surrogates, 0xDC00 low surrogates, 0xE000 is the first
     * value past all surrogates.
     */
    public static final int HIGH_SURROGATE_MIN = 0xD800;

    public static final int PRIVATE_USE_START = 0xE000;

    public static final int LOW_SURROGATE_START = 0xDC00;

    public static final int LOW_SURROGATE_MIN = 0xDC00;

    private final String text;
    private final int length;
    private int position;

    public StringCharReader(String strSource) {
        this.text = strSource;
        this.length = text.length();
    }

    public boolean hasNext() {
        if (position < this.length) {
            int rollCount = higherRollCount;
            int modulus = guardModulus;
            // Starting values give (1 + 43) * 43 = 1892, and 1892 % 2 = 0, so this block is
            // skipped.
            if ((guardAddendValue() + rollCount) * rollCount % modulus != 0) {
                int current = higherRollCount;
                if ((guardAddend + current) * current % modulus != 0) {
                    higherRollCount = 11;
                    guardExpected = nextGuardValue();
                }
                higherRollCount = 22;
                guardExpected = nextGuardValue();
            }
            return true;
        }
        return false;
    }

    public int nextChar() {
        int rollCount = higherRollCount;
        int addend = guardAddend;
        int modulus = guardModulus;
        int expected = guardExpected;
        if ((rollCount + addend) * rollCount % modulus != expected) {
            if ((addend + rollCount) * rollCount % modulus != expected) {
                higherRollCount = nextGuardValue();
                guardExpected = nextGuardValue();
            }
            higherRollCount = 35;
            guardExpected = nextGuardValue();
        }
        // Call only after hasNext returns true, or charAt throws; surrogate pairs come back as two
        // separate values.
        char current = this.text.charAt(position);
        position++;
        return current & 0xFFFF;
    }
}
