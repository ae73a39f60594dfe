/*
 * Adapts ToastCard to the two-argument composable lambda form. The constructor stores the eight
 * values the card needs, and each invoke either skips or redraws the card from them. The fields
 * are final and set only once, so every recomposition draws the same text, variant, flags and
 * click handlers.
 */
package app.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import app.design.AlertVariant;
import app.dialpad.ToastCardKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The body that ToastContent puts inside its toast surface: draws ToastCard with the captured values. */
public final class ToastCardContent implements Function2<Composer, Integer, Unit> {
    private final boolean showIcon;
    private final AlertVariant alertType;
    private final AnnotatedString body;
    private final String title;
    private final Function0<Unit> onClick;
    private final boolean showAction;
    private final Function0<Unit> onClose;
    private final String message;

    public ToastCardContent(boolean showIcon, AlertVariant alertType, AnnotatedString body, String title,
                            Function0<Unit> onClick, boolean showAction, Function0<Unit> onClose, String message) {
        this.showIcon = showIcon;
        this.alertType = alertType;
        this.body = body;
        this.title = title;
        this.onClick = onClick;
        this.showAction = showAction;
        this.onClose = onClose;
        this.message = message;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skips like any content lambda when the host passed no changes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Skipping keeps what the last composition drew for this group, so the card is not
            // rebuilt.
            composer.skipToGroupEnd();
        } else {
            // The stored values are reordered into ToastCard's own parameter order, message first.
            // The change flags are passed as 0, so ToastCard compares each argument itself.
            ToastCardKt.ToastCard(message, title, body, alertType, showIcon, showAction, onClick, onClose, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
