/*
 * Captures a target, a flag and a change mask, then forwards all of them, with the Composer and
 * Int that Compose passes to invoke, to one of three composable helpers chosen by index; the
 * target's type depends on the index.
 */
package com.welderel.checkout.payment.ui.compose.common;

import com.welderel.checkout.payment.models.CardView;
import com.welderel.checkout.payment.ui.compose.options_list_fragment.CardsListKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CardsListContentLambda implements Function2 {
    public final int index;
    public final Object target;
    public final boolean flag;
    public final int changedMask;

    /**
     * Takes the flag first and the index last; index 0 needs a Function1 target, 1 needs an R0.b
     * and any other index needs a CardView, or invoke throws ClassCastException.
     */
    public CardsListContentLambda(boolean flag, Object target, int changedMask, int index) {
        this.index = index;
        this.target = target;
        this.flag = flag;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.index;
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        switch (index) {
            case 0:
                Function1 function1 = (Function1) this.target;
                boolean flag = this.flag;

                // Branch 0 passes the flag before the target; the other two branches pass the
                // target first.
                return CmrPuntosKt.RecomposePuntosSwitch$lambda$9(flag, function1, this.changedMask, composer, changed);
            case 1:
                return YapeKt.recomposeYapeContent((R0.b) this.target, this.flag, this.changedMask, composer, changed);
            default:
                return CardsListKt.GetCardContent((CardView) this.target, this.flag, this.changedMask, composer, changed);
        }
    }

    /**
     * Fixes index 0, so the Function1 target always matches the case-0 cast.
     */
    public CardsListContentLambda(Function1 function1, int changedMask, boolean flag) {
        this.index = 0;
        this.target = function1;
        this.flag = flag;
        this.changedMask = changedMask;
    }
}
