package app.alert;

import app.design.AlertVariant;

/**
 * Holds the ordinal table that a switch over AlertVariant reads. An entry left at 0 matches no
 * case branch.
 */
public abstract class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Ordinal table used by when-expressions over AlertVariant.
    static {
        // Sized by the enum's constant count. The writes to indices 0 to 4 throw
        // ArrayIndexOutOfBoundsException if it has fewer than five, and that exception is not
        // caught here.
        int[] mapping = new int[AlertVariant.values().length];
        // Each NoSuchFieldError catch keeps class init going if a referenced constant is missing,
        // leaving that slot at 0.
        try {
            AlertVariant status = AlertVariant.SUCCESS;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AlertVariant status = AlertVariant.SUCCESS;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AlertVariant status = AlertVariant.SUCCESS;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AlertVariant status = AlertVariant.SUCCESS;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AlertVariant status = AlertVariant.SUCCESS;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
