/*
 * One-argument callback that forwards its argument, together with a captured value and the
 * fragment, to one of three static OnePageCheckoutFragment methods chosen by variant. The variant
 * fixes both how the captured value is cast and what type the incoming argument must be.
 */
package com.welderel.checkout.onepagecheckout;

import androidx.compose.runtime.MutableState;

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class OnePageResponseHandler implements Function1 {
    public final int variant;
    public final OnePageCheckoutFragment fragment;
    // Holds a String, a MutableState or an OnePageUIData depending on the variant
    public final Object captured;

    public OnePageResponseHandler(OnePageCheckoutFragment fragment, Object captured, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        // A captured value whose type does not match the variant throws ClassCastException on the
        // first call, not at construction.
        switch (variant) {
            // Variant 0 pairs a captured String with an incoming ResponseState.
            case 0:
                {
                    String text = (String) captured;
                    ResponseState state = (ResponseState) value;
                    return OnePageCheckoutFragment.onResponseStateReceived(fragment, text, state);
                }
            // Variant 1 pairs a captured MutableState with incoming text.
            case 1:
                {
                    MutableState state = (MutableState) captured;
                    String text = (String) value;
                    return OnePageCheckoutFragment.onStateTextChanged(fragment, state, text);
                }
            // Any other variant, such as 2 or 9, treats the captured value as OnePageUIData and
            // the argument as text.
            default:
                {
                    OnePageUIData uiData = (OnePageUIData) captured;
                    String text = (String) value;
                    return OnePageCheckoutFragment.onUiDataTextChanged(fragment, uiData, text);
                }
        }
    }
}
