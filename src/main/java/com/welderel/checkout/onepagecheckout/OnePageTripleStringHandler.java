/*
 * Three-string callback that passes its arguments, unchanged and in order, with its fragment to
 * onTextsSubmitted (variant 0), onTextsSelected (variant 1) or onTextsChanged (any other variant).
 */
package com.welderel.checkout.onepagecheckout;

import kotlin.jvm.functions.Function3;

public final class OnePageTripleStringHandler implements Function3 {
    public final int variant;
    public final OnePageCheckoutFragment fragment;

    public OnePageTripleStringHandler(OnePageCheckoutFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The three casts run before the switch, so a non-String argument throws
        // ClassCastException for every variant. Null arguments pass through the casts unchanged.
        int variant = this.variant;
        String firstText = (String) first;
        String secondText = (String) second;
        String thirdText = (String) third;
        switch (variant) {
            case 0:
                return OnePageCheckoutFragment.onTextsSubmitted(fragment, firstText, secondText, thirdText);
            case 1:
                return OnePageCheckoutFragment.onTextsSelected(fragment, firstText, secondText, thirdText);
            default:
                return OnePageCheckoutFragment.onTextsChanged(fragment, firstText, secondText, thirdText);
        }
    }
}
