/*
 * Injects a ReservationAlertPopUpDialog with a single dependency, the StoreThemeResolver from the
 * AppComponent's provider.
 */
package app.injection3;

import app.theme.StoreThemeResolver;
import com.welderel.checkout.base.daggermodule.CheckoutCustomUiModule_BindReservationAlertPopUpDialog;
import com.welderel.checkout.payment.ui.ReservationAlertPopUpDialog;
import com.welderel.checkout.payment.ui.ReservationAlertPopUpDialog_MembersInjector;

public final class ReservationAlertPopUpDialogInjector implements CheckoutCustomUiModule_BindReservationAlertPopUpDialog.ReservationAlertPopUpDialogSubcomponent {
    public final AppComponent component;

    public ReservationAlertPopUpDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        ReservationAlertPopUpDialog dialog = (ReservationAlertPopUpDialog) o;
        // The provider's untyped value is cast to StoreThemeResolver. A binding of another type
        // throws ClassCastException here, which leaves the dialog uninjected.
        ReservationAlertPopUpDialog_MembersInjector.injectFaThemeFactory(dialog,
                (StoreThemeResolver) component.storeThemeResolverProvider.get());
    }
}
