/*
 * Wraps a callback and a MutableState as a no-argument action, and on invoke hands both to one of
 * three static handlers chosen by kind.
 */
package com.welderel.base.notification.optin;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptInDialogAction implements Function0<Unit> {

    public final int kind;
    public final Function0<Unit> callback;
    public final MutableState state;

    public OptInDialogAction(Function0<Unit> callback, MutableState shouldShowDialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = shouldShowDialog;
    }

    @Override
    public Unit invoke() {
        // Kind 0 goes to acceptAndDismiss and kind 1 to dismissAndNotifyClose, while every other
        // value, not only 2, goes to closeAndDismiss.
        switch (this.kind) {
            case 0:
                return NotificationComposableProvider$GetNotificationOptInDialog$2$1.acceptAndDismiss(this.callback, this.state);
            case 1:
                return NotificationComposableProvider$GetNotificationOptInDialog$2$1.dismissAndNotifyClose(this.callback, this.state);
            default:
                return NotificationComposableProvider$GetNotificationOptInDialog$2$1.closeAndDismiss(this.callback, this.state);
        }
    }
}
