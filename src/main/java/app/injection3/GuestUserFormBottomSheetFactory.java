/*
 * Creates a GuestUserFormBottomSheetInjector for a GuestUserFormBottomSheet. The injector gets the
 * AppComponent and PaymentActivitySubcomponentImpl this factory holds, so the sheet can reach the
 * payment activity's child injectors.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindGuestUserFormBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.GuestUserFormBottomSheet;

import java.util.Objects;

public final class GuestUserFormBottomSheetFactory implements PaymentFragmentModule_BindGuestUserFormBottomSheet.GuestUserFormBottomSheetSubcomponent.Factory {
    public final PaymentActivitySubcomponentImpl mapHolder;
    public final AppComponent component;

    public GuestUserFormBottomSheetFactory(AppComponent component, PaymentActivitySubcomponentImpl mapHolder) {
        this.component = component;
        this.mapHolder = mapHolder;
    }

    @Override
    public AndroidInjector create(Object t) {
        // Checks type and null only: a wrong type throws ClassCastException, null throws
        // NullPointerException, and the sheet is not stored.
        Objects.requireNonNull((GuestUserFormBottomSheet) t);
        return new GuestUserFormBottomSheetInjector(component, mapHolder);
    }
}
