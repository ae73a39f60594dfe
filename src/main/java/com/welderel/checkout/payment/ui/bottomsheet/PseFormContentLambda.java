/*
 * Holds the arguments of one composable call so Compose can re-run it later as a Function2 taking
 * the Composer and an int flags value. classId picks between the PSE form field and the Yape
 * field, and payload carries the one argument whose type differs between them.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import com.welderel.checkout.payment.ui.compose.common.YapeKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PseFormContentLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final int index;
    public final String label;
    /**
     * Cast on invoke to String when classId is 0 and to Function1 otherwise; a payload of the
     * other type throws ClassCastException at that point.
     */
    public final Object payload;
    public final int changed;
    public final int defaults;

    public PseFormContentLambda(Modifier modifier, int i, String str, Object obj, int i2, int i3, int i4) {
        this.classId = i4;
        this.modifier = modifier;
        this.index = i;
        this.label = str;
        this.payload = obj;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                String str = (String) this.payload;
                // The second invoke argument must be a boxed Integer; it is unboxed and passed
                // after the Composer, while the stored changed and defaults values are passed
                // ahead of it.
                return PseFormBottomSheetKt.recomposePseFormField(this.modifier, this.index, this.label, str, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Function1 function1 = (Function1) this.payload;
                return YapeKt.recomposeYapeField(this.modifier, this.index, this.label, function1, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
