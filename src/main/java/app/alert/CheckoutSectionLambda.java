/*
 * Captures the arguments of one ButtonKt.IconButton call, including its close callback, summary,
 * badge, padding and four int words. invoke replays that call with the composer it receives: it
 * first computes two changed words, then forwards everything by position and returns Unit.
 */
package app.alert;

import app.ui5.ButtonKt;

import androidx.compose.ui.Modifier;
import form.Variant2;
import summary.Summary;
import config.Config2;
import ui.text.Theme;
import amount.Amount2;
import actions.Actions;
import ui.text.Badge2;
import text.SettingsItem;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckoutSectionLambda implements Function2 {
    public final String title;
    public final Function0 onClose;
    public final Modifier modifier;
    public final Variant2 method;
    public final boolean enabled;
    public final Summary summary;
    public final boolean loading;
    public final Config2 state;
    public final Theme config;
    public final Amount2 options;
    public final Actions actions;
    public final Badge2 badge;
    public final long amountB;
    public final long colors;
    public final SettingsItem shape;
    public final PaddingValues content;
    /**
     * flagsA and flagsB are ordinary arguments placed before the composer; flagsC and flagsD
     * become the changed words after it.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;

    public CheckoutSectionLambda(String title, Function0 onClose, Modifier modifier, Variant2 method, boolean enabled, Summary summary, boolean loading, Config2 state, Theme config, Amount2 options, Actions actions, Badge2 badge, long amountB, long colors, SettingsItem shape, PaddingValues content, int flagsA, int flagsB, int flagsC, int flagsD) {
        this.title = title;
        this.onClose = onClose;
        this.modifier = modifier;
        this.method = method;
        this.enabled = enabled;
        this.summary = summary;
        this.loading = loading;
        this.state = state;
        this.config = config;
        this.options = options;
        this.actions = actions;
        this.badge = badge;
        this.amountB = amountB;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // The first changed word gets its low bit set: flagsC 0 gives updateChangedFlags(1), and
        // flagsC 8 gives updateChangedFlags(9).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsC | 1);
        // The second changed word goes through updateChangedFlags without any bit being forced.
        int changedExtra = RecomposeScopeImplKt.updateChangedFlags(this.flagsD);
        // Arguments must stay in IconButton's order. amountB and colors are both long, and enabled
        // and loading are both boolean, so a swap within either pair would compile without error.
        ButtonKt.IconButton(this.title, this.onClose, this.modifier, this.method, this.enabled, this.summary, this.loading, this.state, this.config, this.options, this.actions, this.badge, this.amountB, this.colors, this.shape, this.content, this.flagsA, this.flagsB, composer, changed, changedExtra);
        return Unit.INSTANCE;
    }
}
