/*
 * Composable body that draws one CheckoutSummary card from a DalbeLixViewState. Both variants pass
 * the state's checkout summary config, no modifier and no click handler. They differ only in the
 * title, icon and subtitle integers and in whether the express or the standard cart view state is
 * shown.
 */
package app.cart.ui2;

import com.welderel.checkout.cart.model.CheckoutSummaryConfig;
import com.solvelia.dalbelix.precartfragment.domain.model.DalbeLixViewState;

import app.base.viewmodel.AppDispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DalbeLixSummaryLambda implements Function2 {
    public final int classId;
    public final DalbeLixViewState $state;

    public DalbeLixSummaryLambda(DalbeLixViewState state, int classId) {
        this.classId = classId;
        this.$state = state;
    }

    // Variant 0 renders the express cart summary, any other variant the standard one.
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl;
                    // When the low two bits of the changed word equal 2 and D() on the composer
                    // also returns true, the body is skipped. For example, 2 & 3 = 2 may skip,
                    // while 3 & 3 = 3 always renders.
                    if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        DalbeLixViewState state = this.$state;
                        // Defaults mask 65 sets bits 0 and 6, the positions of the two null
                        // arguments, modifier and onClick, so CheckoutSummary supplies its own
                        // values for them.
                        AppDispatchers.CheckoutSummary(null, 2132083761, 2131231622, 2132085003, state.getCheckoutSummaryConfig(),
                                state.getExpressCartViewState(), null, composer, CheckoutSummaryConfig.$stable << 12, 65);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl;
                    if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Same skip rule as the express branch. Only the summary arguments and the
                        // cart view state differ below.
                        DalbeLixViewState state = this.$state;
                        AppDispatchers.CheckoutSummary(null, 2132083957, 2131231671, 2132085002, state.getCheckoutSummaryConfig(),
                                state.getStandardCartViewState(), null, composer, CheckoutSummaryConfig.$stable << 12, 65);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
