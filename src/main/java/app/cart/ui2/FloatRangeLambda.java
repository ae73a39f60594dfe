/*
 * Repeats ProductThumbnailRow.renderProducts with a captured item list and start and end x
 * positions. Both classId branches make the same call with the Composer passed to invoke, and the
 * int argument is unboxed and ignored.
 */
package app.cart.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FloatRangeLambda implements Function2 {
    public final int classId;
    public final float $endX;
    public final List $items;
    public final float $startX;

    // The change flags passed in are not kept; the call always uses the default flags.
    public FloatRangeLambda(List items, float startX, float endX, int changed, int classId) {
        this.classId = classId;
        this.$items = items;
        this.$startX = startX;
        this.$endX = endX;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 0:
                // The casts throw ClassCastException unless first is a Composer and second a
                // Number.
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // first is reused to hold the item list and is cast back to List for the call.
                first = this.$items;
                float startX = this.$startX;
                float endX = this.$endX;
                // s0.b.y always receives the constant 1 here.
                ProductThumbnailRow.renderProducts((List) first, startX, endX, composer, s0.b.y(1));
                return Unit.INSTANCE;
            default:
                composer = (Composer) first;
                ((Number) second).intValue();
                first = this.$items;
                startX = this.$startX;
                endX = this.$endX;
                ProductThumbnailRow.renderProducts((List) first, startX, endX, composer, s0.b.y(1));
                return Unit.INSTANCE;
        }
    }
}
