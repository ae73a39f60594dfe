/*
 * Arithmetic in a finite field of size elements, built on exponent and log tables made from a
 * primitive polynomial, with x as the generator. multiply adds logs modulo size-1 and looks the
 * sum up in expTable. Six ready-made fields are built when the class loads, and each field owns a
 * zero polynomial that GaloisPoly can use.
 */
package app.galois;

import com.google.android.gms.internal.measurement.D2_2;

public final class GaloisField {
    public static final GaloisField FIELD_1024;
    public static final GaloisField FIELD_16;
    public static final GaloisField FIELD_256_ONE_BASE;
    public static final GaloisField FIELD_256_ZERO_BASE;
    public static final GaloisField FIELD_4096;
    public static final GaloisField FIELD_64;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitivePoly;
    public final int size;
    public final GaloisPoly zeroPoly;

    static {
        FIELD_4096 = new GaloisField(4201, 4096, 1);
        FIELD_1024 = new GaloisField(1033, 1024, 1);
        FIELD_64 = new GaloisField(67, 64, 1);
        FIELD_16 = new GaloisField(19, 16, 1);
        FIELD_256_ZERO_BASE = new GaloisField(285, 256, 0);
        FIELD_256_ONE_BASE = new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitivePoly, int size, int generatorBase) {
        this.primitivePoly = primitivePoly;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int value = 1;
        // Each step multiplies by x with a shift and reduces by the polynomial once the value
        // reaches size. In FIELD_16 (19, 16) the values run 1, 2, 4, 8, then 16 becomes (16^19)&15
        // = 3.
        for (int exponent = 0; exponent < size; exponent++) {
            this.expTable[exponent] = value;
            value <<= 1;
            if (value >= size) {
                value = (value ^ primitivePoly) & (size - 1);
            }
        }
        // The loop stops at size-2, so every stored log lies in 0..size-2. logTable[0] is never
        // set from a power, which is why multiply checks for zero first.
        for (int exponent = 0; exponent < size - 1; exponent++) {
            this.logTable[this.expTable[exponent]] = exponent;
        }
        this.zeroPoly = new GaloisPoly(this, new int[]{0});
    }

    public final int multiply(int first, int second) {
        if (first == 0 || second == 0) {
            return 0;
        }
        // Example in FIELD_16: 8 is x^3 (log 3) and 3 is x^4 (log 4), so the product is
        // expTable[7] = 11, that is x^3+x+1.
        return this.expTable[(this.logTable[first] + this.logTable[second]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return D2_2.o(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitivePoly)).append(','), this.size, ')');
    }
}
