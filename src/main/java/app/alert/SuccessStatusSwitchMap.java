package app.alert;

import form.AddressFormState;

/**
 * Marks only slot 0 with branch 1. Every other slot stays 0 and matches no branch.
 */
public abstract class SuccessStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Ordinal table used by when-expressions over AddressFormState.
    static {
        int[] mapping = new int[AddressFormState.values().length];
        try {
            AddressFormState status = AddressFormState.SUCCESS;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
