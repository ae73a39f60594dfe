/*
 * One factory class creates injectors for several checkout bottom sheets and a dialog. The id
 * given at construction picks which object type create accepts and which injector it returns. All
 * the injectors share the AppComponent and the CheckoutActivitySubcomponent bindings.
 */
package app.injection3;

import app.cart.ui.ScreenDialogFragment;
import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector.Factory;
import app.injection.ObjectHolder;
import app.mapping.ResponseMapper;
import couponsheet.MaxCouponAttemptsBottomSheet;
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountBottomSheet;
import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorBottomSheet;
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowBottomSheet;

import java.util.Objects;

public final class BottomSheetSubcomponentFactory2 implements Factory {
  /**
   * Fixed for the instance's life. Values 0 to 3 select specific sheets, and every other value,
   * negatives included, falls to ScreenDialogFragment.
   */
  public final int id;

  public final AppComponent component;

  public final CheckoutActivitySubcomponent bindings;

  public BottomSheetSubcomponentFactory2(AppComponent component, CheckoutActivitySubcomponent bindings,
      int id) {
    this.id = id;
    this.component = component;
    this.bindings = bindings;
  }

  @Override
  public final AndroidInjector create(Object object) {
    // Example: a factory built with id 2 accepts only a DeliveryWindowBottomSheet and returns a
    // CheckoutSheetInjector with a new ObjectHolder(6) and 24. Passing that same factory a
    // CouponErrorBottomSheet throws ClassCastException.
    switch (id) {
      case 0:
        // The id 0 injector uses the constructor form that takes the integer first, unlike the id
        // 1 and default cases.
        Objects.requireNonNull((ConfirmCODAmountBottomSheet) object);
        return new CheckoutSheetInjector(7, component, bindings);
      case 1:
        Objects.requireNonNull((CouponErrorBottomSheet) object);
        // Id 1 and the default share CheckoutSheetInjector and are told apart by its last argument,
        // 0 or 1.
        return new CheckoutSheetInjector(component, bindings, 0);
      case 2:
        Objects.requireNonNull((DeliveryWindowBottomSheet) object);
        return new CheckoutSheetInjector(component, bindings, new ObjectHolder(6), 24);
      case 3:
        Objects.requireNonNull((MaxCouponAttemptsBottomSheet) object);
        // Only id 3 builds a different injector class, MaxCouponAttemptsSheetInjector, and it
        // gives it a new ResponseMapper(0).
        return new MaxCouponAttemptsSheetInjector(component, bindings, new ResponseMapper(0), 7);
      default:
        Objects.requireNonNull((ScreenDialogFragment) object);
        return new CheckoutSheetInjector(component, bindings, 1);
    }
  }
}
