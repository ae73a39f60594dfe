/*
 * Lookup table with one slot per ActionType constant; slot 0 holds 1 and every other slot holds 0.
 */
package app.favorites2;

import app.defaults.ActionType;

public abstract class FavoritesActionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ActionType.values().length];
        try {
            ActionType addToFavorites = ActionType.ADD_TO_FAVORITES;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
