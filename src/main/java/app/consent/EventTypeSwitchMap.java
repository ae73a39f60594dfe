/*
 * Translates ClickHandler ordinals into switch case numbers 1 to 35, while ordinal 0 is left at 0.
 * The table does not follow ordinal order: ordinal 5 maps to 4, ordinal 4 to 12, ordinal 10 to 21
 * and ordinal 28 to 30. Case numbers must therefore be read from this table, not inferred from
 * ordinals.
 */
package app.consent;

public abstract class EventTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ClickHandler.values().length];
        iArr[1] = 1;
        iArr[2] = 2;
        iArr[3] = 3;
        iArr[5] = 4;
        iArr[21] = 5;
        iArr[22] = 6;
        iArr[23] = 7;
        iArr[24] = 8;
        iArr[25] = 9;
        iArr[26] = 10;
        iArr[6] = 11;
        iArr[4] = 12;
        iArr[7] = 13;
        iArr[8] = 14;
        iArr[9] = 15;
        iArr[11] = 16;
        iArr[12] = 17;
        iArr[13] = 18;
        iArr[14] = 19;
        iArr[15] = 20;
        iArr[10] = 21;
        iArr[16] = 22;
        iArr[17] = 23;
        iArr[18] = 24;
        iArr[19] = 25;
        iArr[20] = 26;
        iArr[27] = 27;
        iArr[29] = 28;
        iArr[30] = 29;
        iArr[28] = 30;
        iArr[31] = 31;
        iArr[32] = 32;
        iArr[33] = 33;
        iArr[34] = 34;
        iArr[35] = 35;
        $EnumSwitchMapping$0 = iArr;
    }
}
