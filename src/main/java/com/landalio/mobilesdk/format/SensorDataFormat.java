/*
 * Converts between numeric sensor-data codes 0 to 20 and string keys that StringDecoder builds
 * from key characters taken from the KeyProvider classes. The static String fields decode their
 * keys once, when the class is initialized. The lookup methods decode their candidates again on
 * every call and compare with equals. getSensorName goes from a code to a string, and
 * getCompactSensorName goes from a string back to a code. The scrambler fields are public and
 * mutable, and several methods read and overwrite them, but no return value in the class depends
 * on them.
 */
package com.landalio.mobilesdk.format;

import decoding.KeyProviderC;
import decoding.KeyProviderI;
import decoding.KeyProviderO;
import decoding.KeyProviderT;
import decoding.StringDecoder;

/**
 * Contains keys for sensor data.
 */
@Deprecated
public class SensorDataFormat {

    /**
     * Each measured quantity takes a base code followed by its VAR, MAX and MIN variants, in that
     * order, so pressure occupies codes 0 to 3.
     */
    public static final int ALT_PRESSURE     = 0;
    public static final int ALT_PRESSURE_VAR = 1;
    public static final int ALT_PRESSURE_MAX = 2;
    public static final int ALT_PRESSURE_MIN = 3;

    /**
     * The accelerometer group uses 4 to 7 and keeps the same base, VAR, MAX, MIN order as
     * pressure.
     */
    public static final int ALT_ACCELEROMETER     = 4;
    public static final int ALT_ACCELEROMETER_VAR = 5;
    public static final int ALT_ACCELEROMETER_MAX = 6;
    public static final int ALT_ACCELEROMETER_MIN = 7;

    /**
     * The gyro group uses 8 to 11, in the same order as the groups above.
     */
    public static final int ALT_GYRO     = 8;
    public static final int ALT_GYRO_VAR = 9;
    public static final int ALT_GYRO_MAX = 10;
    public static final int ALT_GYRO_MIN = 11;

    /**
     * ALT_POINT has no VAR, MAX or MIN variants. The two shape groups therefore start at 13 and
     * 17, which gives contiguous codes 0 to 20; isSensor(int) accepts exactly this range.
     */
    public static final int ALT_POINT           = 12;
    public static final int ALT_SHAPE_MAJOR     = 13;
    public static final int ALT_SHAPE_MAJOR_VAR = 14;
    public static final int ALT_SHAPE_MAJOR_MAX = 15;
    public static final int ALT_SHAPE_MAJOR_MIN = 16;
    public static final int ALT_SHAPE_MINOR     = 17;
    public static final int ALT_SHAPE_MINOR_VAR = 18;
    public static final int ALT_SHAPE_MINOR_MAX = 19;
    public static final int ALT_SHAPE_MINOR_MIN = 20;

    /**
     * These fields are only read by the arithmetic checks below and written by their branches; no
     * decode call or return value uses them. scramblerSeedC is not initialized, so it starts at 0.
     */
    public static int scramblerDivisor = 2;
    public static int scramblerSeedA = 1;
    public static int scramblerSeedB = 91;
    public static int scramblerSeedC;

    /**
     * Static finals run in textual order during class initialization, so every KeyProvider must be
     * usable then. An exception thrown inside a decode call surfaces as
     * ExceptionInInitializerError, and the class is then unusable.
     */
    public static final String PRESSURE        = StringDecoder.decode("", (char)(KeyProviderI.key() ^ 0x893e6d58), (char)(KeyProviderC.key() ^ 0xcd889ca3));
    public static final String PRESSURE_VAR    = StringDecoder.decode("", (char)(KeyProviderI.key() ^ 0x893e6d75), (char)(KeyProviderO.key() ^ 0x41e6be2b));
    public static final String PRESSURE_MAX    = StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6be75), (char)(KeyProviderT.key() ^ 0x666231b6));
    public static final String PRESSURE_MIN    = StringDecoder.decode("", (char)(KeyProviderC.key() ^ 0xcd889c26), (char)(KeyProviderC.key() ^ 0xcd889ca5));
    public static final String ACCELEROMETER     = StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x666231e7), (char)(KeyProviderC.key() ^ 0xcd889ca5));
    /**
     * Some keys use decodeExtended, which takes a third key character. The choice between the two
     * decoders varies key by key, not group by group.
     */
    public static final String ACCELEROMETER_VAR = StringDecoder.decodeExtended("", (char)(KeyProviderI.key() ^ 0x893e6dad), (char)(KeyProviderO.key() ^ 0x41e6be27), (char)(KeyProviderO.key() ^ 0x41e6be21));
    public static final String ACCELEROMETER_MAX = StringDecoder.decode("", (char)(KeyProviderI.key() ^ 0x893e6d60), (char)(KeyProviderI.key() ^ 0x893e6de4));
    public static final String ACCELEROMETER_MIN = StringDecoder.decodeExtended("", (char)(KeyProviderO.key() ^ 0x41e6be1e), (char)(KeyProviderC.key() ^ 0xcd889ca9), (char)(KeyProviderI.key() ^ 0x893e6deb));

    // scrambler state check
    static {
        // This block runs after ACCELEROMETER_MIN and before GYRO, because of textual order. With
        // the declared values, (1 + 91) * 91 = 8372, and 8372 % 2 = 0, which equals scramblerSeedC
        // (0), so the branch is skipped. While scramblerSeedA is 1 and the divisor is 2, the left
        // side is (1 + b) * b, a product of consecutive integers, which is always even. The test
        // can therefore only succeed when scramblerSeedC is nonzero.
        if ((scramblerSeedA + scramblerSeedB) * scramblerSeedB % scramblerDivisor != scramblerSeedC) {
            scramblerSeedB = 22;
            scramblerSeedC = 46;
        }
    }

    /**
     * These keys are decoded after the static block above has run, but the block's writes do not
     * change them, since no decoder argument reads a scrambler field.
     */
    public static final String GYRO     = StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6be1d), (char)(KeyProviderO.key() ^ 0x41e6be25));
    public static final String GYRO_VAR = StringDecoder.decode("", (char)(KeyProviderI.key() ^ 0x893e6df6), (char)(KeyProviderT.key() ^ 0x666231b6));
    public static final String GYRO_MAX = StringDecoder.decode("", (char)(KeyProviderC.key() ^ 0xcd889c9c), (char)(KeyProviderI.key() ^ 0x893e6de8));
    public static final String GYRO_MIN = StringDecoder.decodeExtended("", (char)(KeyProviderO.key() ^ 0x41e6be00), (char)(KeyProviderC.key() ^ 0xcd889cef), (char)(KeyProviderC.key() ^ 0xcd889ca3));

    public static final String POINT             = StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x66623113), (char)(KeyProviderC.key() ^ 0xcd889ca3));
    public static final String SHAPE_MAJOR       = StringDecoder.decodeExtended("", (char)(KeyProviderO.key() ^ 0x41e6be3d), (char)(KeyProviderO.key() ^ 0x41e6be20), (char)(KeyProviderT.key() ^ 0x666231b3));
    public static final String SHAPE_MAJOR_VAR   = StringDecoder.decode("", (char)(KeyProviderI.key() ^ 0x893e6d56), (char)(KeyProviderC.key() ^ 0xcd889ca0));
    public static final String SHAPE_MAJOR_MAX   = StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x66623101), (char)(KeyProviderO.key() ^ 0x41e6be26));
    public static final String SHAPE_MAJOR_MIN   = StringDecoder.decodeExtended("", (char)(KeyProviderI.key() ^ 0x893e6d86), (char)(KeyProviderO.key() ^ 0x41e6be66), (char)(KeyProviderT.key() ^ 0x666231b2));
    public static final String SHAPE_MINOR       = StringDecoder.decodeExtended("", (char)(KeyProviderO.key() ^ 0x41e6be94), (char)(KeyProviderC.key() ^ 0xcd889c74), (char)(KeyProviderC.key() ^ 0xcd889ca1));
    public static final String SHAPE_MINOR_VAR   = StringDecoder.decodeExtended("", (char)(KeyProviderI.key() ^ 0x893e6db0), (char)(KeyProviderC.key() ^ 0xcd889c3b), (char)(KeyProviderI.key() ^ 0x893e6deb));
    public static final String SHAPE_MINOR_MAX   = StringDecoder.decode("", (char)(KeyProviderC.key() ^ 0xcd889c9e), (char)(KeyProviderI.key() ^ 0x893e6ded));
    public static final String SHAPE_MINOR_MIN   = StringDecoder.decodeExtended("", (char)(KeyProviderO.key() ^ 0x41e6be7b), (char)(KeyProviderI.key() ^ 0x893e6d6e), (char)(KeyProviderO.key() ^ 0x41e6be21));

    /**
     * These two keys have no matching int constant, so neither lookup method can map them to a
     * code.
     */
    public static final String FILTERED_VALUES_KEY = StringDecoder.decodeExtended("", (char)(KeyProviderI.key() ^ 0x893e6de3), (char)(KeyProviderI.key() ^ 0x893e6d39), (char)(KeyProviderO.key() ^ 0x41e6be24));
    public static final String MISSING_SENSOR_KEY  = StringDecoder.decode("", (char)(KeyProviderC.key() ^ 0xcd889cec), (char)(KeyProviderI.key() ^ 0x893e6de8));

    /**
     * Instances are never needed because every member is static.
     */
    private SensorDataFormat() {}

    /**
     * 80 serves as a replacement seed value and, in getCompactSensorName, stands in for
     * scramblerSeedB: 80 * (1 + 80) = 6480, which is even.
     */
    public static int getKeyOffset() {
        return 80;
    }

    /**
     * This value is the modulus used by the second check in getCompactSensorName, matching the
     * initial scramblerDivisor.
     */
    public static int getDivisorBase() {
        return 2;
    }

    /**
     * The first check in getCompactSensorName compares its remainder against this value.
     */
    public static int getZeroOffset() {
        return 0;
    }

    /**
     * The method returns true for exactly the codes 0 to 20. The switch handles nineteen of them,
     * and 18 and 20 are accepted in the catch block. Negative codes and codes above 20 return
     * false.
     */
    public static boolean isSensor(int sensor) {
        switch (sensor) {
            case 4:
            case 6:
            case 7:
            case 5:
            case 8:
            case 10:
            case 11:
            case 9:
            case 12:
            case 0:
            case 2:
            case 3:
            case 1:
            case 13:
            case 15:
            case 16:
            case 14:
            case 17:
            case 19:
                return true;
        }
        int value = 3;
        // always throws; the handler decides the remaining codes
        try {
            while (true) {
                // Integer division by zero throws ArithmeticException on the first pass, so the
                // loop never repeats. Every code not matched by the switch reaches the handler.
                value /= 0;
            }
        } catch (Exception exception) {
            // This write happens for every code reaching the handler, including those that end up
            // returning false. With 33, (1 + 33) * 33 = 1122 is still even, so the checks
            // elsewhere behave as before.
            scramblerSeedB = 33;
            // Codes 18 and 20 complete the 0 to 20 range left open by the switch.
            if (sensor == 20 || sensor == 18)
                return true;
        }
        return false;
    }

    /**
     * The method tests 21 candidate strings in sequence with case-sensitive equals. Each call
     * decodes the candidates again up to the first match, so a miss costs 21 decodes. A null
     * argument throws NullPointerException at the first comparison.
     */
    public static boolean isSensor(String sensor) {
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderC.key() ^ 0xcd889c9a), (char)(KeyProviderT.key() ^ 0x666231b6))))
            return true;
        if (sensor.equals(StringDecoder.decodeExtended("", (char)(KeyProviderC.key() ^ 0xcd889ce3), (char)(KeyProviderO.key() ^ 0x41e6be58), (char)(KeyProviderO.key() ^ 0x41e6be22))))
            return true;
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderC.key() ^ 0xcd889c57), (char)(KeyProviderC.key() ^ 0xcd889ca3))))
            return true;
        if (sensor.equals(StringDecoder.decodeExtended("", (char)(KeyProviderO.key() ^ 0x41e6bef7), (char)(KeyProviderI.key() ^ 0x893e6dbc), (char)(KeyProviderO.key() ^ 0x41e6be21))))
            return true;
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6be64), (char)(KeyProviderT.key() ^ 0x666231b5))))
            return true;
        if (sensor.equals(StringDecoder.decodeExtended("", (char)(KeyProviderT.key() ^ 0x66623199), (char)(KeyProviderI.key() ^ 0x893e6d1b), (char)(KeyProviderC.key() ^ 0xcd889ca4))))
            return true;
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x66623102), (char)(KeyProviderO.key() ^ 0x41e6be25))))
            return true;
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6bed9), (char)(KeyProviderI.key() ^ 0x893e6de5))))
            return true;
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderI.key() ^ 0x893e6d38), (char)(KeyProviderO.key() ^ 0x41e6be24))))
            return true;
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6be4d), (char)(KeyProviderO.key() ^ 0x41e6be2a))))
            return true;
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x666231bb), (char)(KeyProviderC.key() ^ 0xcd889ca9))))
            return true;
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6bea4), (char)(KeyProviderI.key() ^ 0x893e6de5))))
            return true;
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x666231ec), (char)(KeyProviderC.key() ^ 0xcd889ca8))))
            return true;
        // The key characters are read before the check below, and the check does not touch them,
        // so its branch cannot change which string is compared.
        char firstKey = (char)(KeyProviderO.key() ^ 0x41e6beb0);
        char secondKey = (char)(KeyProviderO.key() ^ 0x41e6beed);
        int thirdKey = KeyProviderI.key();
        // While scramblerSeedA is 1 and the divisor is 2, the left side is even and its remainder
        // is 0, so this branch runs only if scramblerSeedC is nonzero. Once taken, it leaves 81 *
        // 80 = 6480 (remainder 0) against 5, so later calls take it again.
        if ((scramblerSeedA + scramblerSeedB) * scramblerSeedB % scramblerDivisor != scramblerSeedC) {
            scramblerSeedB = getKeyOffset();
            scramblerSeedC = 5;
        }
        if (sensor.equals(StringDecoder.decodeExtended("", firstKey, secondKey, (char)(thirdKey ^ 0x893e6def))))
            return true;
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6be5c), (char)(KeyProviderC.key() ^ 0xcd889ca1))))
            return true;
        if (sensor.equals(StringDecoder.decodeExtended("", (char)(KeyProviderI.key() ^ 0x893e6dd4), (char)(KeyProviderI.key() ^ 0x893e6d4a), (char)(KeyProviderT.key() ^ 0x666231b3))))
            return true;
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x66623136), (char)(KeyProviderT.key() ^ 0x666231b4))))
            return true;
        if (sensor.equals(StringDecoder.decodeExtended("", (char)(KeyProviderI.key() ^ 0x893e6dc6), (char)(KeyProviderI.key() ^ 0x893e6d1a), (char)(0x41e6be25 ^ KeyProviderO.key()))))
            return true;
        if (sensor.equals(StringDecoder.decodeExtended("", (char)(KeyProviderT.key() ^ 0x6662311b), (char)(KeyProviderT.key() ^ 0x6662318b), (char)(KeyProviderT.key() ^ 0x666231b2))))
            return true;
        if (sensor.equals(StringDecoder.decodeExtended("", (char)(KeyProviderO.key() ^ 0x41e6be6e), (char)(KeyProviderO.key() ^ 0x41e6be07), (char)(0xcd889ca3 ^ KeyProviderC.key()))))
            return true;
        if (sensor.equals(StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x666231fa), (char)(KeyProviderT.key() ^ 0x666231b1))))
            return true;
        // The method reaches here only when none of the 21 candidates equals the argument.
        return false;
    }

    /**
     * The method returns a freshly decoded string for each code 0 to 20, tested one code at a
     * time. The declared exception is not thrown by the comparisons; any other code falls through
     * to the empty string at the end.
     */
    public static String getSensorName(int sensorType) throws IllegalArgumentException {
        if (sensorType == 4)
            return StringDecoder.decodeExtended("", (char)(KeyProviderT.key() ^ 0x666231a0), (char)(KeyProviderI.key() ^ 0x893e6db8), (char)(KeyProviderI.key() ^ 0x893e6dec));
        if (sensorType == 5)
            return StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6be54), (char)(KeyProviderO.key() ^ 0x41e6be26));
        if (sensorType == 6)
            return StringDecoder.decodeExtended("", (char)(KeyProviderC.key() ^ 0xcd889c42), (char)(KeyProviderC.key() ^ 0xcd889cce), (char)(0xcd889ca6 ^ KeyProviderC.key()));
        if (sensorType == 7)
            return StringDecoder.decode("", (char)(KeyProviderI.key() ^ 0x893e6d8b), (char)(KeyProviderI.key() ^ 0x893e6dee));
        if (sensorType == 8)
            return StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6be1e), (char)(KeyProviderI.key() ^ 0x893e6dee));
        if (sensorType == 9)
            return StringDecoder.decode("", (char)(KeyProviderI.key() ^ 0x893e6d18), (char)(KeyProviderT.key() ^ 0x666231b6));
        // Testing 11 before 10 has no effect, because each test is an exact match on a distinct
        // value.
        if (sensorType == 11)
            return StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6be56), (char)(KeyProviderC.key() ^ 0xcd889ca4));
        if (sensorType == 10)
            return StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x66623175), (char)(KeyProviderC.key() ^ 0xcd889ca6));
        if (sensorType == 12) {
            // The string is decoded before the check, so the branch below cannot alter what is
            // returned.
            String str = StringDecoder.decode("", (char)(KeyProviderC.key() ^ 0xcd889c60), (char)(KeyProviderC.key() ^ 0xcd889ca6));
            // This check compares against the literal 0 instead of scramblerSeedC. With
            // scramblerSeedA at 1 and the divisor at 2, the product is even and the branch is
            // skipped.
            if (scramblerSeedB * (scramblerSeedA + scramblerSeedB) % scramblerDivisor != 0) {
                scramblerSeedB = 58;
                scramblerSeedC = getKeyOffset();
            }
            return str;
        }
        if (sensorType == 0)
            return StringDecoder.decodeExtended("", (char)(KeyProviderC.key() ^ 0xcd889c35), (char)(KeyProviderT.key() ^ 0x66623180), (char)(KeyProviderT.key() ^ 0x666231b6));
        if (sensorType == 1)
            return StringDecoder.decodeExtended("", (char)(KeyProviderT.key() ^ 0x666231bf), (char)(KeyProviderC.key() ^ 0xcd889c3f), (char)(KeyProviderO.key() ^ 0x41e6be25));
        if (sensorType == 2)
            return StringDecoder.decodeExtended("", (char)(KeyProviderO.key() ^ 0x41e6be0c), (char)(KeyProviderT.key() ^ 0x666231df), (char)(0x41e6be24 ^ KeyProviderO.key()));
        if (sensorType == 3)
            return StringDecoder.decodeExtended("", (char)(KeyProviderC.key() ^ 0xcd889c30), (char)(KeyProviderC.key() ^ 0xcd889cef), (char)(KeyProviderT.key() ^ 0x666231b0));
        if (sensorType == 13) {
            // The first key character is read before the check. Only the second is read after it,
            // and neither depends on the seeds.
            char firstKey = (char)(KeyProviderO.key() ^ 0x41e6be61);
            if (scramblerSeedB * (scramblerSeedA + scramblerSeedB) % scramblerDivisor != 0) {
                scramblerSeedB = 81;
                scramblerSeedC = getKeyOffset();
            }
            return StringDecoder.decode("", firstKey, (char)(KeyProviderO.key() ^ 0x41e6be24));
        }
        if (sensorType == 14)
            return StringDecoder.decodeExtended("", (char)(KeyProviderC.key() ^ 0xcd889cf0), (char)(KeyProviderI.key() ^ 0x893e6d0d), (char)(KeyProviderT.key() ^ 0x666231b6));
        if (sensorType == 15)
            return StringDecoder.decode("", (char)(KeyProviderI.key() ^ 0x893e6d7d), (char)(KeyProviderC.key() ^ 0xcd889ca1));
        if (sensorType == 16)
            return StringDecoder.decodeExtended("", (char)(KeyProviderC.key() ^ 0xcd889c0e), (char)(KeyProviderT.key() ^ 0x66623125), (char)(KeyProviderT.key() ^ 0x666231b2));
        if (sensorType == 17)
            return StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6bec9), (char)(KeyProviderI.key() ^ 0x893e6de9));
        if (sensorType == 18)
            return StringDecoder.decodeExtended("", (char)(KeyProviderC.key() ^ 0xcd889ca7), (char)(KeyProviderI.key() ^ 0x893e6dde), (char)(KeyProviderC.key() ^ 0xcd889ca0));
        if (sensorType == 19)
            return StringDecoder.decode("", (char)(KeyProviderC.key() ^ 0xcd889c1b), (char)(KeyProviderC.key() ^ 0xcd889ca1));
        if (sensorType == 20)
            return StringDecoder.decodeExtended("", (char)(KeyProviderO.key() ^ 0x41e6be5e), (char)(KeyProviderI.key() ^ 0x893e6d11), (char)(KeyProviderT.key() ^ 0x666231b4));
        // Codes outside 0 to 20, negatives included, produce an empty string rather than an
        // exception.
        return "";
    }

    /**
     * This is the string-to-code direction. It returns the code whose candidate string is the
     * first to match with equals, or -1 when none does. Up to 21 strings are decoded per call, and
     * a null argument throws NullPointerException at the first comparison.
     */
    public static int getCompactSensorName(String sensorType) throws IllegalArgumentException {
        if (sensorType.equals(StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6be7a), (char)(KeyProviderO.key() ^ 0x41e6be25))))
            return 4;
        if (sensorType.equals(StringDecoder.decode("", (char)(KeyProviderI.key() ^ 0x893e6d29), (char)(KeyProviderC.key() ^ 0xcd889ca7))))
            return 5;
        if (sensorType.equals(StringDecoder.decodeExtended("", (char)(KeyProviderI.key() ^ 0x893e6d44), (char)(KeyProviderC.key() ^ 0xcd889cb7), (char)(KeyProviderO.key() ^ 0x41e6be25))))
            return 6;
        // These three key characters are captured before the seed check, so that check cannot
        // change the candidate for code 7.
        char firstKey = (char)(KeyProviderT.key() ^ 0x66623100);
        char secondKey = (char)(KeyProviderC.key() ^ 0xcd889c5a);
        int thirdKey = KeyProviderO.key() ^ 0x41e6be20;
        // getZeroOffset returns 0, so this test matches the literal-zero checks in getSensorName
        // and, while scramblerSeedA is 1, is skipped.
        if ((scramblerSeedA + scramblerSeedB) * scramblerSeedB % scramblerDivisor != getZeroOffset()) {
            scramblerSeedB = getKeyOffset();
            scramblerSeedC = getKeyOffset();
        }
        if (sensorType.equals(StringDecoder.decodeExtended("", firstKey, secondKey, (char) thirdKey)))
            return 7;
        // keyOffset replaces scramblerSeedB in this product: 80 * (1 + 80) % 2 = 0, so the branch
        // is skipped while scramblerSeedA is 1, whatever the seeds hold.
        int rawKey = KeyProviderC.key();
        int keyOffset = getKeyOffset();
        if (keyOffset * (scramblerSeedA + keyOffset) % getDivisorBase() != 0) {
            scramblerSeedB = getKeyOffset();
            scramblerSeedC = 20;
        }
        if (sensorType.equals(StringDecoder.decodeExtended("", (char)(rawKey ^ 0xcd889c93), (char)(KeyProviderO.key() ^ 0x41e6be98), (char)(KeyProviderT.key() ^ 0x666231b3))))
            return 8;
        if (sensorType.equals(StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6be96), (char)(KeyProviderC.key() ^ 0xcd889ca5))))
            return 9;
        if (sensorType.equals(StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x66623148), (char)(KeyProviderO.key() ^ 0x41e6be23))))
            return 11;
        if (sensorType.equals(StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6be0e), (char)(KeyProviderT.key() ^ 0x666231b6))))
            return 10;
        if (sensorType.equals(StringDecoder.decodeExtended("", (char)(KeyProviderO.key() ^ 0x41e6be18), (char)(KeyProviderO.key() ^ 0x41e6beaf), (char)(0xcd889ca7 ^ KeyProviderC.key()))))
            return 12;
        if (sensorType.equals(StringDecoder.decodeExtended("", (char)(KeyProviderC.key() ^ 0xcd889c80), (char)(KeyProviderO.key() ^ 0x41e6be8a), (char)(KeyProviderT.key() ^ 0x666231b4))))
            return 0;
        if (sensorType.equals(StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x66623100), (char)(KeyProviderO.key() ^ 0x41e6be22))))
            return 1;
        if (sensorType.equals(StringDecoder.decodeExtended("", (char)(KeyProviderT.key() ^ 0x666231e2), (char)(KeyProviderC.key() ^ 0xcd889c0b), (char)(0x41e6be25 ^ KeyProviderO.key()))))
            return 2;
        if (sensorType.equals(StringDecoder.decodeExtended("", (char)(KeyProviderC.key() ^ 0xcd889c49), (char)(KeyProviderT.key() ^ 0x6662315d), (char)(KeyProviderI.key() ^ 0x893e6def))))
            return 3;
        if (sensorType.equals(StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x66623190), (char)(KeyProviderC.key() ^ 0xcd889ca8))))
            return 13;
        if (sensorType.equals(StringDecoder.decodeExtended("", (char)(KeyProviderT.key() ^ 0x666231e3), (char)(KeyProviderI.key() ^ 0x893e6df0), (char)(KeyProviderT.key() ^ 0x666231b4))))
            return 14;
        if (sensorType.equals(StringDecoder.decode("", (char)(KeyProviderC.key() ^ 0xcd889c56), (char)(KeyProviderO.key() ^ 0x41e6be20))))
            return 15;
        if (sensorType.equals(StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6bee5), (char)(KeyProviderC.key() ^ 0xcd889ca4))))
            return 16;
        if (sensorType.equals(StringDecoder.decode("", (char)(KeyProviderT.key() ^ 0x66623136), (char)(KeyProviderI.key() ^ 0x893e6dea))))
            return 17;
        if (sensorType.equals(StringDecoder.decode("", (char)(KeyProviderO.key() ^ 0x41e6be82), (char)(KeyProviderO.key() ^ 0x41e6be23))))
            return 18;
        if (sensorType.equals(StringDecoder.decodeExtended("", (char)(KeyProviderI.key() ^ 0x893e6d1d), (char)(KeyProviderI.key() ^ 0x893e6d00), (char)(KeyProviderC.key() ^ 0xcd889ca0))))
            return 19;
        if (sensorType.equals(StringDecoder.decode("", (char)(KeyProviderC.key() ^ 0xcd889cbd), (char)(KeyProviderI.key() ^ 0x893e6dec))))
            return 20;
        // The value -1 lies outside the 0 to 20 code range, so callers can tell an unmatched
        // string from a real code without catching an exception.
        return -1;
    }
}
