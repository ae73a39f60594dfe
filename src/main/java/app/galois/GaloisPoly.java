/*
 * Polynomial whose coefficients are elements of a GaloisField, stored from highest degree down to
 * the constant term. The constructor strips leading zeros, so coefficients[0] is zero only for the
 * zero polynomial [0]. add relies on that rule to detect zero and XORs aligned coefficients, which
 * is how addition works in these fields. toString writes each nonzero coefficient as a power of
 * the generator a, using the field's log table.
 */
package app.galois;

public final class GaloisPoly {
    public final int[] coefficients;
    public final GaloisField field;

    public GaloisPoly(GaloisField field, int[] coefficientArray) {
        // An empty array has no degree, so it is rejected.
        if (coefficientArray.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficientArray.length;
        // A single coefficient, or one whose leading term is nonzero, is stored as the caller's
        // own array.
        if (length <= 1 || coefficientArray[0] != 0) {
            this.coefficients = coefficientArray;
            return;
        }
        int firstNonZero = 1;
        while (firstNonZero < length && coefficientArray[firstNonZero] == 0) {
            firstNonZero++;
        }
        // An array of zeros only, such as [0,0,0], becomes the single-coefficient zero polynomial
        // [0].
        if (firstNonZero == length) {
            this.coefficients = new int[]{0};
            return;
        }
        // Example: [0,0,5,1] keeps the slice from index 2, giving [5,1] of degree 1.
        int[] stripped = new int[length - firstNonZero];
        this.coefficients = stripped;
        System.arraycopy(coefficientArray, firstNonZero, stripped, 0, stripped.length);
    }

    public final GaloisPoly add(GaloisPoly other) {
        GaloisField otherField = other.field;
        GaloisField ownField = this.field;
        if (!ownField.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        int[] longer = this.coefficients;
        // Because zero is always normalised to [0], checking the first coefficient is enough to
        // spot the zero polynomial.
        if (longer[0] == 0) {
            return other;
        }
        int[] shorter = other.coefficients;
        if (shorter[0] == 0) {
            return this;
        }
        // make sure "longer" holds the polynomial with more coefficients
        if (longer.length <= shorter.length) {
            int[] swap = longer;
            longer = shorter;
            shorter = swap;
        }
        // The top lengthDiff terms exist only in the longer polynomial and are copied; the rest
        // are XORed. Example: [1,2,3] plus [4,5] gives [1, 2^4=6, 3^5=6].
        int[] sum = new int[longer.length];
        int lengthDiff = longer.length - shorter.length;
        System.arraycopy(longer, 0, sum, 0, lengthDiff);
        for (int index = lengthDiff; index < longer.length; index++) {
            sum[index] = shorter[index - lengthDiff] ^ longer[index];
        }
        // The result goes back through the constructor, so leading terms that cancel are stripped;
        // adding a polynomial to itself gives [0].
        return new GaloisPoly(ownField, sum);
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int[] coefficientArray = this.coefficients;
            // Coefficients are stored highest degree first, so degree d sits at index length-1-d.
            int coefficient = coefficientArray[(coefficientArray.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    builder.append(" - ");
                    coefficient = -coefficient;
                } else if (builder.length() > 0) {
                    builder.append(" + ");
                }
                // A coefficient of 1 is left out of non-constant terms, so 1·x^2 prints as "x^2",
                // while a constant 1 still prints.
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        galoisField.getClass();
                        throw new IllegalArgumentException();
                    }
                    // The coefficient is printed as a to the power of its log. In FIELD_16,
                    // [3,0,1] prints "a^4x^2 + 1", because log 3 is 4 and the zero middle term is
                    // skipped.
                    int exponent = galoisField.logTable[coefficient];
                    if (exponent == 0) {
                        builder.append('1');
                    } else if (exponent == 1) {
                        builder.append('a');
                    } else {
                        builder.append("a^");
                        builder.append(exponent);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        builder.append('x');
                    } else {
                        builder.append("x^");
                        builder.append(degree);
                    }
                }
            }
        }
        return builder.toString();
    }
}
