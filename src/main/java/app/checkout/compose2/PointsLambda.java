/*
 * Replays one of two points composables with stored arguments, and which one runs depends only on
 * the constructor used.
 */
package app.checkout.compose2;

import com.welderel.checkout.payment.ui.compose.common.CmrPuntosKt;

import app.ui5.PointsTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PointsLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final String text;
    public final int value;

    /**
     * Taking the String first selects variant 0, the PointsText call. The boolean-first
     * constructor below selects variant 1, the cmrPuntosSection call.
     */
    public PointsLambda(String text, boolean value, int flags) {
        this.variant = 0;
        this.text = text;
        this.enabled = value;
        this.value = flags;
    }

    public PointsLambda(boolean value, String text, int flags) {
        this.variant = 1;
        this.enabled = value;
        this.text = text;
        this.value = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.variant) {
            case 0:
                // Variant 0 derives its changed mask from the stored value with the lowest bit set
                // and ignores the incoming mask. Variant 1 passes the stored value as an ordinary
                // argument and forwards the incoming mask.
                PointsTextKt.PointsText(this.enabled, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            default:
                return CmrPuntosKt.cmrPuntosSection(this.enabled, this.text, this.value, composer, num.intValue());
        }
    }
}
