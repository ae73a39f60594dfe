/*
 * Injects a MyCardsCustomBottomSheet opened under checkout. inject first wires a child fragment
 * injector from the checkout activity's injector map. It then sets the shared view model factory,
 * the delete card view model built by the PaymentMethodFailureModule, and the payment utilities
 * from the AppComponent.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import com.solvelia.ui.checkout.di.PaymentMethodFailureFragmentProvider_BindingDeleteCardBottomSheet;
import com.solvelia.ui.checkout.di.PaymentMethodFailureModule;
import com.solvelia.ui.checkout.di.PaymentMethodFailureModule_ProvidesDeleteCardBottomSheetVMFactory;
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet;
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet_MembersInjector;
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils;

import java.util.Map;

public final class MyCardsCustomBottomSheetSubcomponentImpl implements PaymentMethodFailureFragmentProvider_BindingDeleteCardBottomSheet.MyCardsCustomBottomSheetSubcomponent {
  public final AppComponent component;

  /**
   * The only source of the injector map used for the sheet's child fragment injector.
   */
  public final CheckoutActivitySubcomponent bindings;

  public final PaymentMethodFailureModule module;

  public MyCardsCustomBottomSheetSubcomponentImpl(AppComponent component,
      CheckoutActivitySubcomponent bindings, PaymentMethodFailureModule module) {
    this.component = component;
    this.bindings = bindings;
    this.module = module;
  }

  @Override
  public final void inject(Object object) {
    MyCardsCustomBottomSheet myCardsCustomBottomSheet = ((MyCardsCustomBottomSheet) object);
    // The map is requested from the checkout bindings on every inject call, not kept in a field.
    Map injectorMap = bindings.createInjectorMap();
    // The second map given to the DispatchingAndroidInjector is empty, so child lookups rely only
    // on the entries of the checkout injector map.
    myCardsCustomBottomSheet.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (injectorMap), java.util.Collections.emptyMap());
    myCardsCustomBottomSheet.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
    // The delete card view model comes from the module passed to the constructor, with no other
    // inputs.
    MyCardsCustomBottomSheet_MembersInjector.injectMyCardsBottomSheetVM(myCardsCustomBottomSheet, PaymentMethodFailureModule_ProvidesDeleteCardBottomSheetVMFactory.providesDeleteCardBottomSheetVM(module));
    MyCardsCustomBottomSheet_MembersInjector.injectPaymentUtils(myCardsCustomBottomSheet, (PaymentUtils) component.paymentUtilsProvider.get());
  }
}
