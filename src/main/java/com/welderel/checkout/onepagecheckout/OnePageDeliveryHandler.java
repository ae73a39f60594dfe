/*
 * Two-argument callback that holds a fragment and two MutableState objects and routes each call to
 * one of two static OnePageCheckoutFragment methods by variant. Both routes pass the fragment and
 * the two states first, in the same order, followed by the two call arguments.
 */
package com.welderel.checkout.onepagecheckout;

import androidx.compose.runtime.MutableState;

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryOption;

import kotlin.jvm.functions.Function2;

public final class OnePageDeliveryHandler implements Function2 {
    public final int variant;
    public final OnePageCheckoutFragment fragment;
    /**
     * Both states are passed along untouched. This class neither reads nor writes them.
     */
    public final MutableState firstState;
    public final MutableState secondState;

    public OnePageDeliveryHandler(OnePageCheckoutFragment fragment, MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Variant 0 expects two Strings. Any other value, such as 1 or 5, expects an
        // OnePageDeliveryOption followed by a String. Because the casts happen inside each case,
        // arguments of the wrong type throw ClassCastException only on the branch that receives
        // them.
        switch (variant) {
            case 0:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    return OnePageCheckoutFragment.onStatesTextPairChanged(fragment, firstState, secondState, firstText, secondText);
                }
            default:
                {
                    OnePageDeliveryOption option = (OnePageDeliveryOption) first;
                    String text = (String) second;
                    return OnePageCheckoutFragment.onDeliveryOptionSelected(fragment, firstState, secondState, option, text);
                }
        }
    }
}
