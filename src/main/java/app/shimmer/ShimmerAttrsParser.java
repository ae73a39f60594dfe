/*
 * Reads shimmer attributes on top of the base class, with the behavior chosen by kind. With kind
 * 1, the base class reads the TypedArray first, and then colors from indices 2 and 12 override
 * what it set. Any other kind marks the spec always translucent and leaves attribute reading
 * wholly to the base class.
 */
package app.shimmer;

import app.base.BaseBottomSheetFragment;

import android.content.res.TypedArray;

public final class ShimmerAttrsParser extends BaseBottomSheetFragment {
    public final int kind;

    /**
     * The base constructor must run first because the spec it provides is cast to ShimmerSpec
     * here.
     */
    public ShimmerAttrsParser(int kind) {
        super(6);
        this.kind = kind;
        switch (kind) {
            case 1:
                break;
            default:
                ((ShimmerSpec) this.spec).alwaysTranslucent = true;
                return;
        }
    }

    @Override
    public final BaseBottomSheetFragment getThis() {
        return this;
    }

    @Override
    public BaseBottomSheetFragment consumeAttributes(TypedArray a) {
        int kind = this.kind;
        switch (kind) {
            case 1:
                ShimmerSpec spec = (ShimmerSpec) this.spec;
                super.consumeAttributes(a);
                // For example, a current value of 0x80FFFFFF and an attribute of 0xFF112233 give
                // 0x80112233.
                if (a.hasValue(2)) {
                    // Take the RGB part from the attribute and keep the current alpha.
                    spec.highlightColor = (a.getColor(2, spec.highlightColor) & 16777215) | (spec.highlightColor & (-16777216));
                }
                // Unlike the highlight, the base color is replaced whole, including its alpha.
                if (a.hasValue(12)) {
                    spec.baseColor = a.getColor(12, spec.baseColor);
                }
                return this;
            default:
                return super.consumeAttributes(a);
        }
    }
}
