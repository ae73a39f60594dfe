package app.settings;

import dimens.Dimens;

/**
 * Has no instance fields, so results depend only on static Dimens values. Three of the six sizes
 * read radius dimens (radiusMd, radiusXl, radius2Xl), so changing those radii also changes these
 * sizes.
 */
public final class SizeTokens {
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SizeTokens) {
                if (!B1.f_2.a(Dimens.radiusMd, Dimens.radiusMd) || !B1.f_2.a(Dimens.radiusXl, Dimens.radiusXl) || !B1.f_2.a(Dimens.sizeExtraSm, Dimens.sizeExtraSm) || !B1.f_2.a(Dimens.radius2Xl, Dimens.radius2Xl) || !B1.f_2.a(Dimens.sizeMd, Dimens.sizeMd) || !B1.f_2.a(Dimens.sizeLg, Dimens.sizeLg)) {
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
        int result = Float.floatToIntBits(Dimens.radiusMd);
        result = (result * 31) + Float.floatToIntBits(Dimens.radiusXl);
        result = (result * 31) + Float.floatToIntBits(Dimens.sizeExtraSm);
        result = (result * 31) + Float.floatToIntBits(Dimens.radius2Xl);
        result = (result * 31) + Float.floatToIntBits(Dimens.sizeMd);
        return (result * 31) + Float.floatToIntBits(Dimens.sizeLg);
    }

    @Override
    public String toString() {
        String size12 = B1.f_2.b(Dimens.radiusMd);
        String extraExtraSm = B1.f_2.b(Dimens.radiusXl);
        String extraSm = B1.f_2.b(Dimens.sizeExtraSm);
        String sm = B1.f_2.b(Dimens.radius2Xl);
        String md = B1.f_2.b(Dimens.sizeMd);
        String lg = B1.f_2.b(Dimens.sizeLg);
        // Labels name the sizes, not the radius dimens behind them: size12 shows radiusMd,
        // sizeExtraExtraSm shows radiusXl, and sizeSm shows radius2Xl.
        return "FlexSize(size12=" + size12 + ", sizeExtraExtraSm=" + extraExtraSm + ", sizeExtraSm=" + extraSm + ", sizeSm=" + sm + ", sizeMd=" + md + ", sizeLg=" + lg + ')';
    }
}
