/*
 * Represents six Dimens values, three radius tokens and three size tokens, without storing any of
 * them. equals, hashCode and toString read them from Dimens in the order radiusMd, radiusXl,
 * sizeExtraSm, radius2Xl, sizeMd, sizeLg.
 */
package app.settings;

import dimens.Dimens;

public final class SizeTokens {
    /**
     * Follows the same steps as RadiusTokens.equals: reference check, then type check, then
     * DpValues.areEqual on each of the six Dimens values paired with itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SizeTokens) {
                if (!DpValues.areEqual(Dimens.radiusMd, Dimens.radiusMd) || !DpValues.areEqual(Dimens.radiusXl, Dimens.radiusXl) || !DpValues.areEqual(Dimens.sizeExtraSm, Dimens.sizeExtraSm) || !DpValues.areEqual(Dimens.radius2Xl, Dimens.radius2Xl) || !DpValues.areEqual(Dimens.sizeMd, Dimens.sizeMd) || !DpValues.areEqual(Dimens.sizeLg, Dimens.sizeLg)) {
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
        // A 31-chain over the raw float bits in that same six-value order.
        int result = Float.floatToIntBits(Dimens.radiusMd);
        result = (result * 31) + Float.floatToIntBits(Dimens.radiusXl);
        result = (result * 31) + Float.floatToIntBits(Dimens.sizeExtraSm);
        result = (result * 31) + Float.floatToIntBits(Dimens.radius2Xl);
        result = (result * 31) + Float.floatToIntBits(Dimens.sizeMd);
        return (result * 31) + Float.floatToIntBits(Dimens.sizeLg);
    }

    @Override
    public String toString() {
        // Each label is paired with the Dimens value in the same position, so size12 prints
        // radiusMd and sizeSm prints radius2Xl.
        String size12 = DpValues.format(Dimens.radiusMd);
        String extraExtraSm = DpValues.format(Dimens.radiusXl);
        String extraSm = DpValues.format(Dimens.sizeExtraSm);
        String sm = DpValues.format(Dimens.radius2Xl);
        String md = DpValues.format(Dimens.sizeMd);
        String lg = DpValues.format(Dimens.sizeLg);
        return "FlexSize(size12=" + size12 + ", sizeExtraExtraSm=" + extraExtraSm + ", sizeExtraSm=" + extraSm + ", sizeSm=" + sm + ", sizeMd=" + md + ", sizeLg=" + lg + ')';
    }
}
