/*
 * Computes and checks a mod-10 check digit over ASCII digits, weighting the rightmost digit and
 * every second digit leftward by three and the rest by one. The class also holds fixed width
 * tables built once at class load, where allPatterns holds the ten base patterns followed by each
 * of them reversed.
 */
package checksum;

import app.ui5.TextLayoutUtils;
import barcode.writer.LightweightException;
import barcode.writer.SharedLightweightException;

public abstract class LuhnValidator extends TextLayoutUtils {
    public static final int[] startGuard;
    public static final int[] centerGuard;
    public static final int[] endGuard;
    public static final int[][] patterns;
    public static final int[][] allPatterns;

    /**
     * The last character is the check digit; for example "123" is valid because the digit computed
     * for "12" is 3. Empty input is invalid, and a non-digit final character gives -1 from
     * Character.digit, so it never matches.
     */
    public static boolean isValid(String str) {
        int length = str.length();
        return length != 0 && computeCheckDigit(str.subSequence(0, length - 1)) == Character.digit(str.charAt(length - 1), 10);
    }

    public static int computeCheckDigit(CharSequence s) {
        try {
            int len = s.length();
            int total = 0;
            for (int i = len - 1; i >= 0; i -= 2) {
                char ch = s.charAt(i);
                // Any character outside '0'..'9' aborts the whole computation with
                // LightweightException, either a new one or the shared instance depending on the
                // flag.
                int value = ch - '0';
                if (value < 0 || value > 9) {
                    throw SharedLightweightException.stackTraceEnabled ? new LightweightException() : LightweightException.INSTANCE;
                }
                total += value;
            }
            int weighted = total * 3;
            for (int j = len - 2; j >= 0; j -= 2) {
                char ch = s.charAt(j);
                int value = ch - '0';
                if (value < 0 || value > 9) {
                    throw SharedLightweightException.stackTraceEnabled ? new LightweightException() : LightweightException.INSTANCE;
                }
                weighted += value;
            }
            // For "12": total is 2, weighted is 2*3+1 = 7, and (1000-7) % 10 = 3.
            return (1000 - weighted) % 10;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        int[] start = {1, 1, 1};
        startGuard = start;
        int[] center = {1, 1, 1, 1, 1};
        centerGuard = center;
        int[] end = {1, 1, 1, 1, 1, 1};
        endGuard = end;
        int[][] basePatterns = {new int[]{3, 2, 1, 1}, new int[]{2, 2, 2, 1}, new int[]{2, 1, 2, 2}, new int[]{1, 4, 1, 1}, new int[]{1, 1, 3, 2}, new int[]{1, 2, 3, 1}, new int[]{1, 1, 1, 4}, new int[]{1, 3, 1, 2}, new int[]{1, 2, 1, 3}, new int[]{3, 1, 1, 2}};
        patterns = basePatterns;
        int[][] combinedPatterns = new int[20][];
        allPatterns = combinedPatterns;
        System.arraycopy(basePatterns, 0, combinedPatterns, 0, 10);
        // Entries 10..19 mirror entries 0..9; for example, entry 10 is {1,1,2,3}, the reverse of
        // {3,2,1,1}.
        for (int i = 10; i < 20; i++) {
            int[] widths = patterns[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversedWidths[j] = widths[(widths.length - j) - 1];
            }
            allPatterns[i] = reversedWidths;
        }
    }
}
