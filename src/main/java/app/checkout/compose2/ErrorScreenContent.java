/*
 * Draws a fixed error alert with an image, the text Error and a themed color, unless the composer
 * reports that this call can be skipped.
 */
package app.checkout.compose2;

import app.ui5.ColorResources;
import app.ui5.ImagePainterFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import alerts.AlertKt;

import uiruntime.UiComposer;
import uiruntime.UiComposerImpl;

public final class ErrorScreenContent implements Function2 {
    public static final ErrorScreenContent INSTANCE = new ErrorScreenContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skipping needs both conditions: the low two bits of the changed value equal 2 and
        // canSkip returns true. A value with 0, 1 or 3 in those bits always redraws.
        if ((intValue & 3) != 2 || !((UiComposerImpl) composer).canSkip()) {
            AlertKt.Alert(ImagePainterFactory.create(2131231599, composer, 0), "Error", null, ColorResources.get(composer, 2131101642), composer, 48, 4);
        } else {
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            composerImpl.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
