/*
 * Captures the arguments of one ButtonKt.Button call and replays it on invoke with the supplied
 * composer, returning Unit. Unlike CheckoutSectionLambda, it carries no summary, actions or badge,
 * and it passes a single changed word after the composer.
 */
package app.alert;

import app.ui5.ButtonKt;

import androidx.compose.ui.Modifier;
import form.Variant2;
import config.Config2;
import ui.text.Theme;
import amount.Amount2;
import text.SettingsItem;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentSectionLambda implements Function2 {
    public final String title;
    public final Function0 onClose;
    public final Modifier modifier;
    public final Variant2 method;
    public final boolean enabled;
    public final boolean loading;
    public final Config2 state;
    public final Theme config;
    public final Amount2 options;
    public final long amountA;
    public final long amountB;
    public final SettingsItem colors;
    public final PaddingValues shape;
    /**
     * flagsA and flagsB are ordinary arguments placed before the composer; flagsC is the changed
     * word and flagsD the default mask after it.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;

    public PaymentSectionLambda(String title, Function0 onClose, Modifier modifier, Variant2 method, boolean enabled, boolean loading, Config2 state, Theme config, Amount2 options, long amountA, long amountB, SettingsItem colors, PaddingValues shape, int flagsA, int flagsB, int flagsC, int flagsD) {
        this.title = title;
        this.onClose = onClose;
        this.modifier = modifier;
        this.method = method;
        this.enabled = enabled;
        this.loading = loading;
        this.state = state;
        this.config = config;
        this.options = options;
        this.amountA = amountA;
        this.amountB = amountB;
        this.colors = colors;
        this.shape = shape;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // flagsC gets its low bit forced before updateChangedFlags: flagsC 0 becomes 1, while
        // flagsC 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsC | 1);
        // amountA and amountB are both long, and enabled and loading are both boolean, so each
        // pair relies on position alone. flagsD goes last untouched.
        ButtonKt.Button(this.title, this.onClose, this.modifier, this.method, this.enabled, this.loading, this.state, this.config, this.options, this.amountA, this.amountB, this.colors, this.shape, this.flagsA, this.flagsB, composer, changed, this.flagsD);
        return Unit.INSTANCE;
    }
}
