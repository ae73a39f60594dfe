/*
 * A Density whose density and font scale are both 1, so dp, sp and px convert one to one. The
 * plain float conversions divide or multiply by 1. The packed-size and unit conversions are handed
 * to StringBuilderFinisher together with this scope.
 */
package app.gesture;

import helpers.StringBuilderFinisher;
import androidx.compose.ui.unit.Density;

/**
 * Density with a density and font scale of 1.
 */
public final class DensityScope implements Density {

    @Override
    public float getFontScale() {
        return 1.0F;
    }

    @Override
    public float getDensity() {
        return 1.0F;
    }

    @Override
    public int roundToPx(float px) {
        return StringBuilderFinisher.roundToPx(this, px);
    }

    @Override
    public long toSp(float dp) {
        // The value is first passed through toDp, which leaves it unchanged at density 1, and then
        // converted to sp.
        return StringBuilderFinisher.toSp(this, toDp(dp));
    }

    @Override
    public float unitToPx(long sp) {
        return StringBuilderFinisher.unitToPx(sp, this);
    }

    @Override
    public long sizeToDp(long sp) {
        return StringBuilderFinisher.sizeToDp(sp, this);
    }

    @Override
    public int roundUnitToPx(long sp) {
        throw null;
    }

    @Override
    public float intToDp(int dp) {
        return dp / 1.0F;
    }

    @Override
    public float toDp(float dp) {
        return dp / 1.0F;
    }

    @Override
    public float toPx(float sp) {
        return sp * 1.0F;
    }

    @Override
    public float unitToDp(long sp) {
        return StringBuilderFinisher.unitToDp(sp, this);
    }

    @Override
    public long sizeToPx(long sp) {
        return StringBuilderFinisher.sizeToPx(sp, this);
    }
}
