/*
 * Each call to invoke returns the result of one static call. Selector 0 calls b() on
 * ComposableSingletons$RecoGridViewKt$1 and 1 calls a() on it. Any other value calls a() on
 * ComposableSingletons$RecoGridViewLayoutKt$1.
 */
package com.welderel.base.views.reco.compose;

import kotlin.jvm.functions.Function0;

public final class RecoSingletonLambda implements Function0 {
    public final int selector;

    public RecoSingletonLambda(int i) {
        this.selector = i;
    }

    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$RecoGridViewKt$1.b();
            case 1:
                return ComposableSingletons$RecoGridViewKt$1.a();
            default:
                return ComposableSingletons$RecoGridViewLayoutKt$1.a();
        }
    }
}
