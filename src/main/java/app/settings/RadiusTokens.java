/*
 * Represents the eight Dimens radius tokens without storing any of them. equals, hashCode and
 * toString each read the values straight from Dimens, in the order none, Xs, Sm, Md, Lg, Xl, 2Xl,
 * Full.
 */
package app.settings;

import dimens.Dimens;

public final class RadiusTokens {
    /**
     * Returns true for the same reference, and false for null or any other type. For another
     * RadiusTokens, the result comes from DpValues.areEqual applied to each Dimens radius paired
     * with itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RadiusTokens) {
                if (!DpValues.areEqual(Dimens.radiusNone, Dimens.radiusNone) || !DpValues.areEqual(Dimens.radiusXs, Dimens.radiusXs) || !DpValues.areEqual(Dimens.radiusSm, Dimens.radiusSm) || !DpValues.areEqual(Dimens.radiusMd, Dimens.radiusMd) || !DpValues.areEqual(Dimens.radiusLg, Dimens.radiusLg) || !DpValues.areEqual(Dimens.radiusXl, Dimens.radiusXl) || !DpValues.areEqual(Dimens.radius2Xl, Dimens.radius2Xl) || !DpValues.areEqual(Dimens.radiusFull, Dimens.radiusFull)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // floatToIntBits hashes the raw bits of each float, and the 31-chain follows the same
        // eight-token order, so reordering the terms changes the hash.
        result = Float.floatToIntBits(Dimens.radiusNone);
        result = result * 31 + Float.floatToIntBits(Dimens.radiusXs);
        result = result * 31 + Float.floatToIntBits(Dimens.radiusSm);
        result = result * 31 + Float.floatToIntBits(Dimens.radiusMd);
        result = result * 31 + Float.floatToIntBits(Dimens.radiusLg);
        result = result * 31 + Float.floatToIntBits(Dimens.radiusXl);
        result = result * 31 + Float.floatToIntBits(Dimens.radius2Xl);
        return result * 31 + Float.floatToIntBits(Dimens.radiusFull);
    }

    @Override
    public String toString() {
        String none = DpValues.format(Dimens.radiusNone);
        String xs = DpValues.format(Dimens.radiusXs);
        String sm = DpValues.format(Dimens.radiusSm);
        String md = DpValues.format(Dimens.radiusMd);
        String lg = DpValues.format(Dimens.radiusLg);
        String xl = DpValues.format(Dimens.radiusXl);
        String xl2 = DpValues.format(Dimens.radius2Xl);
        String full = DpValues.format(Dimens.radiusFull);

        // Labels each formatted value with its Dimens name under the FlexRadius prefix.
        return "FlexRadius(radiusNone=" + none + ", radiusXs=" + xs + ", radiusSm=" + sm + ", radiusMd=" + md + ", radiusLg=" + lg + ", radiusXl=" + xl + ", radius2Xl=" + xl2 + ", radiusFull=" + full + ')';
    }
}
