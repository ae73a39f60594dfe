/*
 * Bundles the arguments of one of two composable calls so Compose can rerun it with a Composer and
 * a boxed int. The first constructor captures the retry timer view's modifier, enabled flag and
 * two callbacks. The second captures a checkout bottom-sheet dialog's callback, string and content
 * function. The shared fields change type with $arity, and invoke casts them back.
 */
package com.pridavik.login.otp.readotp.presentation.composable;

import app.base.viewmodel.Modifier;

import com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet.CheckoutBottomSheetDialogKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RetryTimerFunction implements Function2 {
    public final int $arity;
    public final int $changed;
    public final int $changedMask;
    public final boolean $enabled;
    public final Function0 $onRetry;
    /**
     * Typed only as Function because it holds a Function0 in case 0 and a Function2 in case 1.
     */
    public final Function $onSubmit;
    public final Object $state;

    public RetryTimerFunction(Modifier modifier, boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.$arity = 0;
        this.$state = modifier;
        this.$enabled = z;
        this.$onRetry = function0;
        this.$onSubmit = function02;
        this.$changed = i;
        this.$changedMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                return RetryTimerViewKt.access$recomposeRetryTimerView((Modifier) this.$state, this.$enabled, this.$onRetry, (Function0) this.$onSubmit, this.$changed, this.$changedMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CheckoutBottomSheetDialogKt.access$checkoutBottomSheetDialog(this.$onRetry, (String) this.$state, this.$enabled, (Function2) this.$onSubmit, this.$changed, this.$changedMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Here $onRetry keeps the Function0 and $state the String, which matches the argument order
     * case 1 uses when calling the dialog.
     */
    public RetryTimerFunction(Function0 function0, String str, boolean z, Function2 function2, int i, int i2) {
        this.$arity = 1;
        this.$onRetry = function0;
        this.$state = str;
        this.$enabled = z;
        this.$onSubmit = function2;
        this.$changed = i;
        this.$changedMask = i2;
    }
}
