/*
 * Runs one of two header-style composables with the same captured title, subtitle, Modifier, click
 * handler and two int values. The two constructors take the Modifier and the Function0 in swapped
 * positions, which tells the overloads apart and picks selector 0 (verification method view) or 1
 * (header view). invoke forwards the fields in identical order to either target, together with the
 * composer and the unboxed flag.
 */
package com.pridavik.login.otp.confirmotp.presentation.composable;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent.HeaderViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeHeaderLambda implements Function2 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int selector;
    public final String title;
    public final String subtitle;
    public final Modifier scope;
    public final Function0 onClick;
    public final int changedBits;
    public final int defaultBits;

    public ComposeHeaderLambda(String title, String subtitle, Modifier scope, Function0 onClick, int changedBits, int defaultBits) {
        this.selector = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.scope = scope;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Only the parameter order differs from the constructor above and the fields end up the same,
     * so swapping the two call sites switches which view is rendered without any compile error.
     */
    public ComposeHeaderLambda(String title, String subtitle, Function0 onClick, Modifier scope, int changedBits, int defaultBits) {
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
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                return VerificationMethodViewKt.callVerificationMethodView(title, subtitle, scope, onClick, changedBits, defaultBits, composer_, flag);
            }
            default: {
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                return HeaderViewKt.invokeHeaderView(title, subtitle, scope, onClick, changedBits, defaultBits, composer_, flag);
            }
        }
    }
}
