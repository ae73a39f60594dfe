/*
 * Holds the four inputs of FavCardUi and forwards them, with the Composer and Int that Compose
 * passes to invoke, to FavCardUIKt.FavCardUi$lambda$5.
 */
package com.welderel.checkout.payment.ui.compose.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FavCardContentLambda implements Function2 {
    public final Function0 onAction;
    public final boolean isSelected;
    public final int changedMask;
    public final boolean isEnabled;

    public FavCardContentLambda(Function0 onAction, boolean isSelected, int changedMask, boolean isEnabled) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();

        // The order differs from the constructor's: both booleans come first, so passing them
        // swapped at construction still compiles.
        return FavCardUIKt.FavCardUi$lambda$5(this.isSelected, this.isEnabled, this.onAction, this.changedMask, composer, changed);
    }
}
