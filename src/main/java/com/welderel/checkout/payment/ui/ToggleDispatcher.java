/*
 * Wraps one Compose MutableState into a Function1 whose single argument is read according to the
 * id. Ids 0 to 3 and 5 to 7 unbox a Boolean from a checked, switch, expanded, visibility or
 * selection change. They pass it with the state to the matching AddCardFragment, CmrPuntosSplitV2
 * or PaymentOptionsListFragmentV2 handler. Ids 4 and 8 and the default cast the argument to c1.v_2
 * and pass it to positioning handlers.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ToggleDispatcher implements Function1 {
    public final int id;
    public final MutableState state;

    public ToggleDispatcher(MutableState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing happens inside each branch rather than before the switch, because the
        // positioning branches receive a non-Boolean argument. A null argument in a Boolean branch
        // throws NullPointerException at booleanValue.
        switch (this.id) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // For example, a true from the checkbox arrives as Boolean.TRUE and becomes
                // onCheckedChange(state, true).
                return AddCardFragment$onViewCreated$1$1$1.onCheckedChange((MutableState) this.state, booleanValue);
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return AddCardFragment$onViewCreated$1$1$1.onSwitchChange((MutableState) this.state, booleanValue2);
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                return CmrPuntosSplitV2$onViewCreated$1$1.onCheckedChange((MutableState) this.state, booleanValue3);
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                return CmrPuntosSplitV2$onViewCreated$1$1.onSwitchChange((MutableState) this.state, booleanValue4);
            case 4:
                // Positioning branches cast the argument without unboxing, and a Boolean passed
                // here throws ClassCastException.
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onContentPositioned((MutableState) this.state, (c1.v_2) obj);
            case 5:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onExpandedChange((MutableState) this.state, booleanValue5);
            case 6:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onVisibilityChange((MutableState) this.state, booleanValue6);
            case 7:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onSelectionChange((MutableState) this.state, booleanValue7);
            case 8:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.onFooterPositioned((MutableState) this.state, (c1.v_2) obj);
            // Every id above 8, and every negative id, lands here and is treated as an
            // item-positioning callback.
            default:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1$5$2$1$2.onItemPositioned((MutableState) this.state, (c1.v_2) obj);
        }
    }
}
