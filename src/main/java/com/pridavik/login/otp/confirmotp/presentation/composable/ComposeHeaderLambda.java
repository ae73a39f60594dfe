package com.pridavik.login.otp.confirmotp.presentation.composable;

import F0.r_2;

import com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent.HeaderViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s0.n_2;

/**
 * Header composable body. Both constructors store identical fields and differ only in whether
 * scope or onClick comes third, which is all that picks the target view.
 */
public final class ComposeHeaderLambda implements Function2 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int selector;
    public final String title;
    public final String subtitle;
    public final r_2 scope;
    public final Function0 onClick;
    public final int changedBits;
    public final int defaultBits;

    public ComposeHeaderLambda(String title, String subtitle, r_2 scope, Function0 onClick, int changedBits, int defaultBits) {
        this.selector = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.scope = scope;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ComposeHeaderLambda(String title, String subtitle, Function0 onClick, r_2 scope, int changedBits, int defaultBits) {
        this.selector = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.scope = scope;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (selector) {
            case 0: {
                n_2 composer_ = (n_2) composer;
                int flag = (Integer) flags;
                return VerificationMethodViewKt.callVerificationMethodView(title, subtitle, scope, onClick, changedBits, defaultBits, composer_, flag);
            }
            default: {
                n_2 composer_ = (n_2) composer;
                int flag = (Integer) flags;
                return HeaderViewKt.invokeHeaderView(title, subtitle, scope, onClick, changedBits, defaultBits, composer_, flag);
            }
        }
    }
}
