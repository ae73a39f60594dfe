/*
 * Wraps one fragment and one captured value as a no-argument Kotlin callback. invoke() uses the
 * stored kind to pick which handler gets the fragment and the value, and casts the value to the
 * type that handler expects.
 */
package com.welderel.checkout.onepagecheckout;

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData;

import kotlin.jvm.functions.Function0;

public final class OnePageCheckoutDataFunction0 implements Function0 {
    public final int kind;
    public final Object $data;
    public final OnePageCheckoutFragment this$0;

    /**
     * Fixes kind at 1, so this callback always routes to onUiDataAction.
     */
    public OnePageCheckoutDataFunction0(OnePageCheckoutFragment onePageCheckoutFragment, OnePageUIData onePageUIData) {
        this.kind = 1;
        this.$data = onePageUIData;
        this.this$0 = onePageCheckoutFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OnePageUIData uiData = (OnePageUIData) this.$data;
                return OnePageCheckoutFragment$OnePageCheckoutFragmentView$39.onViewDataAction(this.this$0, uiData);
            case 1:
                OnePageUIData data = (OnePageUIData) this.$data;
                return OnePageCheckoutFragment.onUiDataAction(this.this$0, data);
            // Any kind other than 0 or 1 lands here and needs $data to be a String; any other
            // value throws ClassCastException.
            default:
                String it = (String) this.$data;
                return OnePageCheckoutFragment.onTextAction(this.this$0, it);
        }
    }

    /**
     * kind is not range-checked, so the caller must pick the handler by its code, and $data must
     * match that handler's cast.
     */
    public OnePageCheckoutDataFunction0(OnePageCheckoutFragment onePageCheckoutFragment, Object obj, int kind) {
        this.kind = kind;
        this.this$0 = onePageCheckoutFragment;
        this.$data = obj;
    }
}
