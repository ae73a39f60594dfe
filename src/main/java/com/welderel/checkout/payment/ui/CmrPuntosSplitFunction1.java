/*
 * Adapts one-argument callbacks of the page to Function1: the index picks the handler, and invoke
 * casts or unboxes the single argument to the type that handler expects before returning its
 * result.
 */
package com.welderel.checkout.payment.ui;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

/** Single-argument callbacks bound to the page, selected by index. */
public final class CmrPuntosSplitFunction1 implements Function1 {
    public final int dispatchIndex;

    public final CmrPuntosSplitV2 page;

    public CmrPuntosSplitFunction1(CmrPuntosSplitV2 page, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.page = page;
    }

    public final Object invoke(Object arg1) {
        // Cases 0 and 1 unbox a Boolean, so a null argument throws NullPointerException; case 2
        // casts to String and any other index to ResponseState.
        return switch (this.dispatchIndex) {
            case 0 ->
            CmrPuntosSplitV2$onViewCreated$1$1$1$1$1$1$2.onCheckedChange(this.page, ((Boolean) arg1).booleanValue());
            case 1 ->
            CmrPuntosSplitV2$onViewCreated$1$1$1$1$1$1$3.onCheckedChange(this.page, ((Boolean) arg1).booleanValue());
            case 2 ->
            CmrPuntosSplitV2$onViewCreated$1$1$1$1$1$1$6.onTextChange(this.page, (String) arg1);
            default ->
            CmrPuntosSplitV2.onViewCreatedState(this.page, (ResponseState) arg1);
        };
    }
}
