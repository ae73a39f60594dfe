/*
 * Creates the card sheet injector for the my-cards flow. create verifies a
 * MyCardsCustomBottomSheet and returns a MyCardsCustomBottomSheetInjector with the AppComponent,
 * the ActivityInjectorComponent2 holder and a new PaymentMethodFailureModule. It handles the same
 * sheet type as MyCardsBottomSheetSubcomponentFactory, but under a different parent.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.checkout.di.PaymentMethodFailureModule;
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragProvider_BindingDeleteCardBottomSheet;
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet;

import java.util.Objects;

public final class MyCardsCustomBottomSheetSubcomponentFactory implements MyCardsFragProvider_BindingDeleteCardBottomSheet.MyCardsCustomBottomSheetSubcomponent.Factory {
  public final AppComponent component;

  public final ActivityInjectorComponent2 holder;

  public MyCardsCustomBottomSheetSubcomponentFactory(AppComponent component,
      ActivityInjectorComponent2 holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public final AndroidInjector create(Object object) {
    // Null or another type fails here, so no injector or module is made for it.
    Objects.requireNonNull((MyCardsCustomBottomSheet) object);
    return new MyCardsCustomBottomSheetInjector(component, holder, new PaymentMethodFailureModule());
  }
}
