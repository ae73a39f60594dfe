/*
 * Provides three shared empty composable bodies, told apart only by variant, which
 * ComposableSingletons wraps into lambda instances. Each invoke tests the changed bits and may
 * tell the composer to skip to the end of the current group, then returns Unit. None of them emits
 * anything.
 */
package app.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableContentLambda implements Function2 {
    /**
     * Shared constants: variants 0, 1 and 2 select the first, second and default branch of invoke,
     * and any other variant value also lands in the default branch.
     */
    public static final SkippableContentLambda PRIMARY = new SkippableContentLambda(0);
    public static final SkippableContentLambda SECONDARY = new SkippableContentLambda(1);
    public static final SkippableContentLambda TERTIARY = new SkippableContentLambda(2);
    public final int variant;

    public SkippableContentLambda(int variant) {
        this.variant = variant;
    }

    // Each variant renders nothing and only skips its group when the composer allows it.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changedValue).intValue();
                // Only the two low bits are tested. changed 2 or 6 gives 2 and allows the skipping
                // check, while 0, 1 or 3 fall straight through to the return.
                if ((intValue & 3) == 2) {
                    // The cast requires the composer to be a ComposerImpl; any other Composer
                    // would throw ClassCastException here.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changedValue).intValue();
                // Same two-bit test and skip as variant 0.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changedValue).intValue();
                // Same test for variant 2 and for any variant outside 0 and 1.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
