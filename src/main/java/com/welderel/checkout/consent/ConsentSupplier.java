/*
 * No-argument callback that hands its single stored target to one of two functions chosen by kind.
 * Kind 0 expects an OnePageCheckoutViewModel, and any other kind expects a List.
 */
package com.welderel.checkout.consent;

import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ConsentSupplier implements Function0 {
    // Chooses which function this instance forwards to
    public final int kind;
    public final Object target;

    /**
     * target is stored untyped; if it does not match the type the kind expects, the failure only
     * shows up as a cast error when invoke runs.
     */
    public ConsentSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                OnePageCheckoutViewModel onePageCheckoutViewModel = (OnePageCheckoutViewModel) this.target;
                result = ConsentViewKt$ConsentView$2.resetTooltipState(onePageCheckoutViewModel);
                break;
            default:
                List list = (List) this.target;
                result = ConsentViewKt.createConsentTemplatesState(list);
                break;
        }
        return result;
    }
}
