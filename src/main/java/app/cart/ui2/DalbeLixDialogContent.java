package app.cart.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The pre-cart tutorial dialog's content as the composable lambda DalbeLixScreen hands to the
 * Dialog: draws ShippingContentRenderer of the same kind (0: the scrollable tutorial).
 */
public final class DalbeLixDialogContent implements Function2<Composer, Integer, Unit> {
    private final ShippingContentRenderer content;

    public DalbeLixDialogContent(int kind, Object scrollState, Object viewState, Function0<Unit> onDismiss) {
        this.content = new ShippingContentRenderer(kind, scrollState, viewState, onDismiss);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
