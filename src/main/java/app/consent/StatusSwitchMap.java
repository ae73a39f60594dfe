/*
 * Maps SdkMode ordinals to switch cases: ordinal 1 maps to 1, ordinal 0 to 2, and ordinal 2 to 3.
 */
package app.consent;

import sdk.SdkMode;

public abstract class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SdkMode.values().length];
        iArr[1] = 1;
        iArr[0] = 2;
        iArr[2] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
