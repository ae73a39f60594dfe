/*
 * Wraps one of three composable calls as a Function2 so that Compose can run it with a composer
 * and an integer flag. Each constructor fixes selector to 0, 1 or 2 and stores a Modifier, an int,
 * a Function0 and a second int. invoke forwards those four captured values, in the same order,
 * plus the composer and the unboxed flag, to the close view, the bottom-sheet footer or the
 * replace-coupon function.
 */
package com.pridavik.login.otp.confirmotp.presentation.composable;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet.BottomSheetFooterViewKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent.ReplaceCouponViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeContentLambda implements Function2 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int selector;
    public final Modifier scope;
    public final int flags;
    public final Function0 onClick;
    public final int changedBits;

    /**
     * Parameter names do not match the fields: the Function0 goes to onClick and the first int
     * goes to flags.
     */
    public ComposeContentLambda(Modifier scope, Function0 customerState, int screenState, int changedBits) {
        this.selector = 0;
        this.scope = scope;
        this.onClick = customerState;
        this.flags = screenState;
        this.changedBits = changedBits;
    }

    public ComposeContentLambda(Modifier scope, int changedBits, Function0 onClick, int state) {
        this.selector = 1;
        this.scope = scope;
        this.flags = changedBits;
        this.onClick = onClick;
        this.changedBits = state;
    }

    /**
     * The three constructors differ only in parameter order, which is what lets Java tell the
     * overloads apart.
     */
    public ComposeContentLambda(Function0 onClick, Modifier scope, int changedBits, int state) {
        this.selector = 2;
        this.onClick = onClick;
        this.scope = scope;
        this.flags = changedBits;
        this.changedBits = state;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (selector) {
            case 0: {
                Composer composer_ = (Composer) composer;
                // The second argument must be a non-null Integer, or unboxing throws. The
                // parameter shadows the field flags, so the call below reads this.flags.
                int flag = (Integer) flags;
                return CloseViewKt.recomposeCloseView(scope, this.flags, onClick, changedBits, composer_, flag);
            }
            case 1: {
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                return BottomSheetFooterViewKt.recomposeBottomSheetFooterView(scope, this.flags, onClick, changedBits, composer_, flag);
            }
            default: {
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                return ReplaceCouponViewKt.invokeReplaceCouponView(scope, this.flags, onClick, changedBits, composer_, flag);
            }
        }
    }
}
