/*
 * Pairs a stored payload with a one-argument call: variant 0 places flow row children from an
 * ArrayList, and any other variant passes CharSequence text and a TextView to
 * PayAtAgencyIncompatibleCartDialogKt.updateTextView.
 */
package com.welderel.checkout.payment.ui.compose.common;

import android.widget.TextView;

import compose.ui.internal.a0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FlowRowChildAction implements Function1 {
    // Selects whether this places flow row children or updates a text view.
    public final int variant;
    public final Object payload;

    /**
     * The payload is untyped, so an instance built with the wrong payload for its variant fails
     * with ClassCastException only when invoke casts it.
     */
    public FlowRowChildAction(Object obj, int i) {
        this.variant = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return CustomFlowRowKt$CustomFlowRow$1$1.placeChildren((ArrayList) this.payload, (a0_2) obj);
            default:
                {
                    CharSequence text = (CharSequence) this.payload;
                    return PayAtAgencyIncompatibleCartDialogKt.updateTextView((TextView) obj, text);
                }
        }
    }
}
