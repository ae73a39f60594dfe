/*
 * Holds every argument of one AppDispatchers.CheckoutSummary call and repeats that call each time
 * it is invoked with a Composer. The constructor stores the modifier, the title, icon and subtitle
 * integers, the config, the cart view state, the click handler and two flag words. invoke reads
 * them back in the same order and passes its own Composer. The int second argument is unboxed but
 * otherwise ignored.
 */
package app.cart.ui2;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.cart.model.CheckoutSummaryConfig;

import core.mobile.cart.viewstate.FACartViewState;

import app.base.viewmodel.AppDispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CheckoutSummaryLambda implements Function2 {
    /**
     * Changed-flags word from the first call. invoke ORs in bit 0 before passing it through
     * s0.b.y, so a captured 4 is sent as 5.
     */
    public final int $$changed$iv;
    /**
     * Defaults bitmask, forwarded unchanged as the last argument of the repeated call.
     */
    public final int $$default$iv;
    public final CheckoutSummaryConfig $config;
    public final Function0 $onClick;
    public final int $subtitleRes;
    public final int $titleIconRes;
    public final int $titleRes;
    public final Modifier $this_CheckoutSummary;
    public final FACartViewState $viewState;

    public CheckoutSummaryLambda(Modifier modifier, int titleRes, int titleIconRes, int subtitleRes,
                                 CheckoutSummaryConfig config, FACartViewState viewState, Function0 onClick,
                                 int changed, int defaults) {
        this.$this_CheckoutSummary = modifier;
        this.$titleRes = titleRes;
        this.$titleIconRes = titleIconRes;
        this.$subtitleRes = subtitleRes;
        this.$config = config;
        this.$viewState = viewState;
        this.$onClick = onClick;
        this.$$changed$iv = changed;
        this.$$default$iv = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // The parameter first is reused to hold the captured modifier and is cast back to Modifier
        // at the call.
        first = this.$this_CheckoutSummary;
        int titleRes = this.$titleRes;
        int titleIconRes = this.$titleIconRes;
        int subtitleRes = this.$subtitleRes;
        CheckoutSummaryConfig config = this.$config;
        FACartViewState viewState = this.$viewState;
        Function0 onClick = this.$onClick;
        int changed = this.$$changed$iv;
        AppDispatchers.CheckoutSummary((Modifier) first, titleRes, titleIconRes, subtitleRes, config, viewState, onClick, composer, s0.b.y(changed | 1), this.$$default$iv);
        return Unit.INSTANCE;
    }
}
