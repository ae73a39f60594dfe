/*
 * Holds an object and two ints so that one of five composables can be called again with a composer
 * and change value. The kind, fixed at construction, picks the target and how the object is cast.
 * Kinds 0 to 2 pass it as a Modifier to the replace-coupon text, the move-pin message and the
 * map-loading-problem view. Kind 3 calls V.a. Every other kind treats it as a Function0 for the
 * out-of-coverage sheet content.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent;

import androidx.compose.ui.Modifier;

import com.solvelia.addressv2.addressmap.presentation.composable.MovePinMessageKt;
import com.solvelia.addressv2.addressmap.presentation.composable.ProblemLoadingMapKt;
import com.solvelia.addressv2.addressoutofcoverage.presentation.composable.SheetContentForOutofCoverageKt;

import app.ui5.V;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CalneFenFragment implements Function2 {
    // Selects which composable this instance recomposes.
    public final int kind;
    public final Object $modifier;
    public final int $text;
    public final int $title;

    // The last argument is not used; this form always runs the app.ui5.V composable.
    public CalneFenFragment(Modifier modifier, int text, int title, int ignored) {
        this.kind = 3;
        this.$modifier = modifier;
        this.$text = text;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ReplaceCouponViewKt.invokeReplaceCouponText((Modifier) this.$modifier, this.$text, this.$title, (Composer) composer, ((Number) changed).intValue());
            case 1:
                return MovePinMessageKt.recomposeMovePinMessage((Modifier) this.$modifier, this.$text, this.$title, (Composer) composer, ((Number) changed).intValue());
            case 2:
                return ProblemLoadingMapKt.recomposeProblemLoadingMap((Modifier) this.$modifier, this.$text, this.$title, (Composer) composer, ((Number) changed).intValue());
            case 3:
                // The incoming flags are ignored and a fixed value is passed on.
                ((Number) changed).intValue();
                V.a((Modifier) this.$modifier, this.$text, this.$title, (Composer) composer, s0.b.y(1));
                return Unit.INSTANCE;
            default:
                return SheetContentForOutofCoverageKt.viewZoneClickNavigationContentWrapper((Function0) this.$modifier, this.$text, this.$title, (Composer) composer, ((Number) changed).intValue());
        }
    }

    /**
     * General form in which the caller supplies kind. Java picks the Modifier overload whenever
     * the first argument's static type is Modifier, and that overload sets kind 3 whatever the
     * last argument is. To reach kinds 0 to 2, callers must pass the first argument typed as
     * Object. A kind of 4 or more needs a Function0 here, or invoke throws ClassCastException.
     */
    public CalneFenFragment(Object modifier, int text, int title, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$text = text;
        this.$title = title;
    }
}
