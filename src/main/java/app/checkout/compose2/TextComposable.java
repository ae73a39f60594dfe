/*
 * Renders the stored text inside a composable lambda, with kind choosing the widget. Kinds 0 and 1
 * draw the same colored Message, and any other kind draws PlainText with default styling. Each
 * branch skips drawing when the composer allows it.
 */
package app.checkout.compose2;

import app.ui5.ColorResources;
import designsystem.MessageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.ComposeTextKt;

import uiruntime.UiComposer;
import uiruntime.UiComposerImpl;

public final class TextComposable implements Function2 {
    public final int kind;
    public final String text;

    public TextComposable(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        switch (this.kind) {
            case 0:
                // Skips only when the low two bits of the changed value equal 2 and canSkip is
                // true; otherwise the message is drawn again.
                if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer).canSkip()) {
                    MessageKt.Message(null, this.text, null, ColorResources.get(composer, 2131099973), null, null, null, 0, composer, 0, 245);
                } else {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer).canSkip()) {
                    MessageKt.Message(null, this.text, null, ColorResources.get(composer, 2131099973), null, null, null, 0, composer, 0, 245);
                } else {
                    UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                    composerImpl2.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                // This branch asks shouldRender instead of canSkip, passing bit 0 of the value and
                // whether the low two bits differ from 2. For a value of 2, z is false and bit 0
                // is 0.
                int intValue = ((Number) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                UiComposerImpl composerImpl3 = (UiComposerImpl) composer;
                int i = intValue & 1;
                if (composerImpl3.shouldRender(i, z)) {
                    ComposeTextKt.PlainText(this.text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composerImpl3, 0);
                } else {
                    composerImpl3.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
