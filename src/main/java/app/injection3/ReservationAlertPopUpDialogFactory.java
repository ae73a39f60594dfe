/*
 * Hands out a ReservationAlertPopUpDialogInjector bound to the AppComponent for each
 * ReservationAlertPopUpDialog it is given.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.base.daggermodule.CheckoutCustomUiModule_BindReservationAlertPopUpDialog;
import com.welderel.checkout.payment.ui.ReservationAlertPopUpDialog;

import java.util.Objects;

public final class ReservationAlertPopUpDialogFactory implements CheckoutCustomUiModule_BindReservationAlertPopUpDialog.ReservationAlertPopUpDialogSubcomponent.Factory {
    public final AppComponent component;

    public ReservationAlertPopUpDialogFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object t) {
        // The dialog is only type- and null-checked: a wrong type throws ClassCastException and
        // null throws NullPointerException.
        Objects.requireNonNull((ReservationAlertPopUpDialog) t);
        return new ReservationAlertPopUpDialogInjector(this.component);
    }
}
