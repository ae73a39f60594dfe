/*
 * Same one-entry table, sized to AlertVariant's constant count. Only slot 0 becomes 1, and it
 * stays 0 if reading SUCCESS throws NoSuchFieldError.
 */
package app.alert;

import app.design.AlertVariant;

public abstract class SuccessStatusSwitchMap2 {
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
