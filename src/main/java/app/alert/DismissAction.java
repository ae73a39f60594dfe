/*
 * Runs one of the alert's actions, chosen by the kind fixed at construction.
 */
package app.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final Alert alertState;

    public DismissAction(Alert alertState, int kind) {
        this.kind = kind;
        this.alertState = alertState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 dismisses and returns Boolean.TRUE. kind 1 runs onAction if it is set, without
        // dismissing. Every other kind, such as 2 or -1, dismisses and returns Unit. Every branch
        // casts alertState to ShowingAlert, so any other Alert throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ShowingAlert) this.alertState).dismiss();
                return Boolean.TRUE;
            case 1:
                ShowingAlert showingAlert = (ShowingAlert) this.alertState;
                Function0 onAction = showingAlert.onAction;
                if (onAction != null) {
                    onAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                ((ShowingAlert) this.alertState).dismiss();
                return Unit.INSTANCE;
        }
    }
}
