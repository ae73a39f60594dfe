/*
 * Holds every argument of one StatusComponents.StatusCard call plus two change-flag words, and
 * replays that call against whatever Composer invoke receives, so the card can be drawn again
 * later with exactly the same inputs. The second argument to invoke is not read; all state comes
 * from the final fields set once in the constructor.
 */
package app.alert;

import app.ui5.StatusComponents;

import app.design.AlertVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressFormRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final AlertVariant state;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String actionText;
    public final Function0 onAction;
    public final String secondaryActionText;
    public final Function0 onSecondaryAction;
    public final Integer iconRes;
    public final Integer iconTint;
    /**
     * changed is the first flag word; invoke forces its lowest bit on before converting it, while
     * changed1 is converted as given.
     */
    public final int changed;
    public final int changed1;

    public AddressFormRenderer(androidx.compose.ui.Modifier modifier, AlertVariant state, String title, String subtitle, String description, String actionText, Function0 onAction, String secondaryActionText, Function0 onSecondaryAction, Integer iconRes, Integer iconTint, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.actionText = actionText;
        this.onAction = onAction;
        this.secondaryActionText = secondaryActionText;
        this.onSecondaryAction = onSecondaryAction;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // OR-ing with 1 sets bit 0 whatever the caller stored: a changed of 6 becomes 7, and 7
        // stays 7.
        int flags = s0.b.y(this.changed | 1);
        int flags1 = s0.b.y(this.changed1);
        // Arguments go out in field order, with the Composer and both converted flag words last;
        // reordering them would hand values to the wrong parameters.
        StatusComponents.StatusCard(this.modifier, this.state, this.title, this.subtitle, this.description, this.actionText, this.onAction, this.secondaryActionText, this.onSecondaryAction, this.iconRes, this.iconTint, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
