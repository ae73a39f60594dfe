/*
 * Builds a table with one slot per AlertVariant constant. Slot 0 becomes 1, and every other slot
 * stays 0, matching no branch, as does slot 0 if NoSuchFieldError is thrown.
 */
package app.alert;

import app.design.AlertVariant;

public abstract class SuccessStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Ordinal table used by when-expressions over AlertVariant.
    static {
        int[] mapping = new int[AlertVariant.values().length];
        try {
            AlertVariant status = AlertVariant.SUCCESS;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
