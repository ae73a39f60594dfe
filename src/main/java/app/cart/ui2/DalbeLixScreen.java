package app.cart.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import androidx.compose.foundation.ScrollState;

import com.solvelia.dalbelix.precartfragment.domain.model.DalbeLixViewState;

import androidx.compose.foundation.ScrollKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class DalbeLixScreen {
    /**
     * Builds the sheet only when expanded is true. Otherwise it returns early after registering
     * its own restart lambda.
     */
    public static final void Content(boolean expanded, DalbeLixViewState state, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-230932237);
        // Collect which arguments changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(state) ? 32 : 16;
        }
        // Bit groups of changed are 6 for expanded, 0x30 for state and 0x180 for onDismiss. Unset
        // groups are filled with 4/32/256 if the argument changed and 2/16/128 if not. Masking
        // with 0x93 and comparing to 146 skips only when all three are unchanged and bit 1 is
        // clear.
        if ((((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onDismiss) ? 256 : 128) : dirty) & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            if (!expanded) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DalbeLixLambda(expanded, state, onDismiss, changed, 0));
                    // Returns before the shared registration at the end, so only the variant-0
                    // lambda is set on this path.
                    return;
                }
                return;
            }
            ScrollState sheetState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            composerImpl.startReplaceGroup(2066727591);
            // The dismiss callback is created only when rememberedValue() returns Composer.Empty and is then
            // handed to updateRememberedValue. Otherwise the earlier instance is reused across recompositions.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> Unit.INSTANCE;
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 dismissRequest = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // onDismiss is not the dismiss request here; it is passed to the dialog content
            // instead.
            AndroidDialog_androidKt.Dialog(dismissRequest, new DialogProperties(false, false, false),
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composerImpl, -216828598, true, new DalbeLixDialogContent(0, sheetState, state, onDismiss)),
                    composerImpl, 438, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DalbeLixLambda(expanded, state, onDismiss, changed, 1));
        }
    }
}
