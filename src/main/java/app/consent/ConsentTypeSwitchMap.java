/*
 * Maps ConsentType ordinals to switch case numbers. Only ordinal 1 maps to case 1, and every other
 * ordinal stays 0.
 */
package app.consent;

import features.ConsentType;

public abstract class ConsentTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ConsentType.values().length];
        iArr[1] = 1;
        $EnumSwitchMapping$0 = iArr;
    }
}
