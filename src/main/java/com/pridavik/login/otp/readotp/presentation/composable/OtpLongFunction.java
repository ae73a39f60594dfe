/*
 * Captures one long and uses it in one of three ways chosen by $arity. With 0 it passes the long
 * and a DrawContext to the underline drawing helper. With 1 it writes the long into the given
 * MutablePreferences under the experiment key and returns null. Any other value returns the long
 * boxed.
 */
package com.pridavik.login.otp.readotp.presentation.composable;

import drawing.DrawContext;

import experiments.ExperimentStore;

import preferences.MutablePreferences;

import kotlin.jvm.functions.Function1;

public final class OtpLongFunction implements Function1 {
    public final int $arity;
    public final long $radiusPx;

    public OtpLongFunction(long j, int i) {
        this.$arity = i;
        this.$radiusPx = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                return OtpFieldViewKt.drawUnderline(this.$radiusPx, (DrawContext) obj);
            case 1:
                ((MutablePreferences) obj).set(ExperimentStore.PREFERENCE_KEY, this.$radiusPx);
                return null;
            default:
                return Long.valueOf(this.$radiusPx);
        }
    }
}
