/*
 * Zero-argument callback whose result comes from one of two banner action functions, chosen by the
 * stored variant: 0 calls the singleton action and any other value calls onBannerAction.
 */
package com.welderel.checkout.ocp.ui.compose;

import kotlin.jvm.functions.Function0;

public final class OcpRefundBannerLambda implements Function0 {
    public final int variant;

    public OcpRefundBannerLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ComposableSingletons$OcpRefundBannerKt$1.onAction();
            default:
                return OcpRefundBannerKt.onBannerAction();
        }
    }
}
