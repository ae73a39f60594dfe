/*
 * Stores the expanded flag, the view state, the dismiss callback and the raw incoming change word
 * of one DalbeLixScreen.Content call. invoke repeats that call with whatever Composer it is given.
 * DalbeLixScreen.Content registers an instance through ScopeUpdateScope.updateScope on each path
 * that obtains a scope from endRestartGroup, with classId 0 on the collapsed path and 1 otherwise.
 * This lets the composable run again with the same arguments when that scope is invalidated.
 */
package app.cart.ui2;

import com.solvelia.dalbelix.precartfragment.domain.model.DalbeLixViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-runs DalbeLixScreen.Content. Variant 0 is registered on the collapsed path and 1 after the
 * sheet content, but both branches make the same call.
 */
public final class DalbeLixLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke. 0 takes the first case, and any other value falls to
     * default.
     */
    public final int classId;
    public final boolean $expanded;
    /**
     * The changed word that Content received as its argument, not the dirty bits it computed from
     * it.
     */
    public final int $flags;
    public final Function0 $onDismiss;
    public final DalbeLixViewState $state;

    public DalbeLixLambda(boolean expanded, DalbeLixViewState state, Function0 onDismiss, int flags, int classId) {
        this.classId = classId;
        this.$expanded = expanded;
        this.$state = state;
        this.$onDismiss = onDismiss;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 0:
                // The casts throw ClassCastException unless first is a Composer and second a
                // Number. The unboxed int is discarded.
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                boolean expanded = this.$expanded;
                DalbeLixViewState state = this.$state;
                Function0 onDismiss = this.$onDismiss;
                int flags = this.$flags;
                // The captured flags get bit 1 set before being passed through updateChangedFlags.
                DalbeLixScreen.Content(expanded, state, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                composer = (Composer) first;
                ((Number) second).intValue();
                expanded = this.$expanded;
                state = this.$state;
                onDismiss = this.$onDismiss;
                flags = this.$flags;
                DalbeLixScreen.Content(expanded, state, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
