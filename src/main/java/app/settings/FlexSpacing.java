/*
 * Presents the shared Dimens spacing scale, from spaceNone to space2Xl, as a value object with no
 * fields of its own. equals, hashCode and toString each read the same nine static values in the
 * same order, so every instance hashes and prints alike.
 */
package app.settings;

import dimens.Dimens;

public final class FlexSpacing {
    @Override
    public final boolean equals(Object o) {
        // Each Dimens value is passed to DpValues.areEqual as both arguments, so the result
        // depends only on the type check and those calls, never on the other object's state.
        return this == o || (o instanceof FlexSpacing && DpValues.areEqual(Dimens.spaceNone, Dimens.spaceNone) && DpValues.areEqual(Dimens.spaceTiny, Dimens.spaceTiny) && DpValues.areEqual(Dimens.space2Xs, Dimens.space2Xs) && DpValues.areEqual(Dimens.spaceXs, Dimens.spaceXs) && DpValues.areEqual(Dimens.spaceSm, Dimens.spaceSm) && DpValues.areEqual(Dimens.spaceMd, Dimens.spaceMd) && DpValues.areEqual(Dimens.spaceLg, Dimens.spaceLg) && DpValues.areEqual(Dimens.spaceXl, Dimens.spaceXl) && DpValues.areEqual(Dimens.space2Xl, Dimens.space2Xl));
    }

    @Override
    public final int hashCode() {
        // Folds the raw float bits of each value in order, multiplying by 31 before each add; int
        // overflow simply wraps.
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
        // Each value is rendered through DpValues.format rather than default float text.
        return "FlexSpacing(spaceNone=" + DpValues.format(Dimens.spaceNone) + ", spaceTiny=" + DpValues.format(Dimens.spaceTiny) + ", space2Xs=" + DpValues.format(Dimens.space2Xs) + ", spaceXs=" + DpValues.format(Dimens.spaceXs) + ", spaceSm=" + DpValues.format(Dimens.spaceSm) + ", spaceMd=" + DpValues.format(Dimens.spaceMd) + ", spaceLg=" + DpValues.format(Dimens.spaceLg) + ", spaceXl=" + DpValues.format(Dimens.spaceXl) + ", space2Xl=" + DpValues.format(Dimens.space2Xl) + ")";
    }
}
