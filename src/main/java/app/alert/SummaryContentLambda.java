/*
 * Packs the arguments for one of three composable calls into shared Object fields and picks the
 * call by caseIndex when invoked: a radio item, an expanded summary view, or a disabled payment
 * option. The first constructor takes the index explicitly. The second fixes it at 2, placing its
 * Summary in first and its strings in second and third. invoke casts the fields back to the types
 * its branch needs.
 */
package app.alert;

import com.welderel.checkout.base.checkoutSummary.presentation.compose.ExpandedViewKt;
import com.welderel.checkout.cart.model.CheckoutSummaryConfig;
import com.welderel.checkout.payment.ui.compose.common.DisabledPaymentOptionKt;

import core.mobile.cart.model.CheckoutSummary;

import app.ui5.RadioItemKt;

import androidx.compose.ui.Modifier;
import summary.Summary;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SummaryContentLambda implements Function2 {
    /**
     * 0 selects the radio item, 1 the expanded view, and any other value the disabled payment
     * option.
     */
    public final int caseIndex;
    public final Object first, second, third;
    public final boolean isEnabled, isCompact;
    public final int flags, extraFlags;

    public SummaryContentLambda(Object first, boolean isEnabled, boolean isCompact, Object second, Function1 third, int flags, int extraFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.isEnabled = isEnabled;
        this.isCompact = isCompact;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * The default branch casts both second and third to String, so it must be built with this
     * constructor. The general constructor stores a Function1 in third, which would fail that
     * cast.
     */
    public SummaryContentLambda(String second, Summary summary, boolean isEnabled, boolean isCompact, String third, int flags, int extraFlags) {
        this.caseIndex = 2;
        this.second = second;
        this.first = summary;
        this.isEnabled = isEnabled;
        this.isCompact = isCompact;
        this.third = third;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.caseIndex) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                String subtitle = (String) this.second;
                Function1 selectable = (Function1) this.third;
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                // Only this branch forces the low bit of flags before updateChangedFlags, so flags
                // 2 gives 3; extraFlags follows untouched.
                RadioItemKt.RadioItem(modifier, this.isEnabled, this.isCompact, subtitle, selectable, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.flags), this.extraFlags);
                return Unit.INSTANCE;
            case 1:
                CheckoutSummary shipping = (CheckoutSummary) this.first;
                CheckoutSummaryConfig config = (CheckoutSummaryConfig) this.second;
                Function1 discount = (Function1) this.third;
                // Returns whatever updateExpandedViews returns rather than Unit, and passes flags,
                // extraFlags and the raw changed int without rewriting them.
                return ExpandedViewKt.updateExpandedViews(shipping, this.isEnabled, this.isCompact, config, discount, this.flags, this.extraFlags, (Composer) composerValue, ((Integer) changedValue).intValue());
            default:
                // Also returns the callee's result directly, so the type returned from invoke
                // depends on caseIndex.
                return DisabledPaymentOptionKt.invokeDisabledPaymentOption((String) this.second, (Summary) this.first, this.isEnabled, this.isCompact, (String) this.third, this.flags, this.extraFlags, (Composer) composerValue, ((Integer) changedValue).intValue());
        }
    }
}
