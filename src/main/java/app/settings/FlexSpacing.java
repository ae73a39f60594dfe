package app.settings;

import theme.Dimens;
import unit.Dp;

/**
 * Holds no fields; every member reads the shared Dimens spacing values.
 */
public final class FlexSpacing {
    @Override
    public final boolean equals(Object o) {
        // Only the shared Dimens values are read, so the result is the same for any two
        // FlexSpacing instances.
        return this == o || (o instanceof FlexSpacing && Dp.areEqual(Dimens.spaceNone, Dimens.spaceNone) && Dp.areEqual(Dimens.spaceTiny, Dimens.spaceTiny) && Dp.areEqual(Dimens.space2Xs, Dimens.space2Xs) && Dp.areEqual(Dimens.spaceXs, Dimens.spaceXs) && Dp.areEqual(Dimens.spaceSm, Dimens.spaceSm) && Dp.areEqual(Dimens.spaceMd, Dimens.spaceMd) && Dp.areEqual(Dimens.spaceLg, Dimens.spaceLg) && Dp.areEqual(Dimens.spaceXl, Dimens.spaceXl) && Dp.areEqual(Dimens.space2Xl, Dimens.space2Xl));
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in declaration order. Reordering changes the hash, but it stays the
        // same for all instances.
        int result = Float.floatToIntBits(Dimens.spaceNone);
        result = (31 * result + Float.floatToIntBits(Dimens.spaceTiny));
        result = (31 * result + Float.floatToIntBits(Dimens.space2Xs));
        result = (31 * result + Float.floatToIntBits(Dimens.spaceXs));
        result = (31 * result + Float.floatToIntBits(Dimens.spaceSm));
        result = (31 * result + Float.floatToIntBits(Dimens.spaceMd));
        result = (31 * result + Float.floatToIntBits(Dimens.spaceLg));
        result = (31 * result + Float.floatToIntBits(Dimens.spaceXl));
        return (31 * result + Float.floatToIntBits(Dimens.space2Xl));
    }

    @Override
    public final String toString() {
        return "FlexSpacing(spaceNone=" + Dp.format(Dimens.spaceNone) + ", spaceTiny=" + Dp.format(Dimens.spaceTiny) + ", space2Xs=" + Dp.format(Dimens.space2Xs) + ", spaceXs=" + Dp.format(Dimens.spaceXs) + ", spaceSm=" + Dp.format(Dimens.spaceSm) + ", spaceMd=" + Dp.format(Dimens.spaceMd) + ", spaceLg=" + Dp.format(Dimens.spaceLg) + ", spaceXl=" + Dp.format(Dimens.spaceXl) + ", space2Xl=" + Dp.format(Dimens.space2Xl) + ")";
    }
}
