package app.settings;

import dimens.Dimens;

/**
 * Has no instance fields. equals, hashCode and toString read only the static radius values in
 * Dimens, so every instance reports the same hash and text.
 */
public final class RadiusTokens {
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RadiusTokens) {
                if (!B1.f_2.a(Dimens.radiusNone, Dimens.radiusNone) || !B1.f_2.a(Dimens.radiusXs, Dimens.radiusXs) || !B1.f_2.a(Dimens.radiusSm, Dimens.radiusSm) || !B1.f_2.a(Dimens.radiusMd, Dimens.radiusMd) || !B1.f_2.a(Dimens.radiusLg, Dimens.radiusLg) || !B1.f_2.a(Dimens.radiusXl, Dimens.radiusXl) || !B1.f_2.a(Dimens.radius2Xl, Dimens.radius2Xl) || !B1.f_2.a(Dimens.radiusFull, Dimens.radiusFull)) {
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
        // floatToIntBits hashes the exact bits, so 0.0f and -0.0f hash differently and all NaNs
        // hash alike. Terms run from radiusNone to radiusFull, and reordering them changes the
        // hash value.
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
        String none = B1.f_2.b(Dimens.radiusNone);
        String xs = B1.f_2.b(Dimens.radiusXs);
        String sm = B1.f_2.b(Dimens.radiusSm);
        String md = B1.f_2.b(Dimens.radiusMd);
        String lg = B1.f_2.b(Dimens.radiusLg);
        String xl = B1.f_2.b(Dimens.radiusXl);
        String xl2 = B1.f_2.b(Dimens.radius2Xl);
        String full = B1.f_2.b(Dimens.radiusFull);

        return "FlexRadius(radiusNone=" + none + ", radiusXs=" + xs + ", radiusSm=" + sm + ", radiusMd=" + md + ", radiusLg=" + lg + ", radiusXl=" + xl + ", radius2Xl=" + xl2 + ", radiusFull=" + full + ')';
    }
}
