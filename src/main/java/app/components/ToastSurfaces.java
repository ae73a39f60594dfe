package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.design.AlertVariant;
import app.dialpad.ToastCardKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The surface a toast is drawn on, in the compiled form that ComposeToasts calls. */
public final class ToastSurfaces {
    private ToastSurfaces() {
    }

    public static void ToastHost(Modifier modifier, float width, float height, float elevation, AlertVariant alertType,
                                 Function2 content, Composer composer, int changed, int defaultMask) {
        ToastCardKt.ToastSurface(modifier, width, height, elevation, alertType, content, composer, changed, defaultMask);
    }
}
