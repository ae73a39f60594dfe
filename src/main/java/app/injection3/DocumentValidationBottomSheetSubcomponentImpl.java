/*
 * Injects the fields of a DocumentValidationBottomSheet. inject casts the incoming object and
 * passes it to a private method. That method sets a child-fragment injector, a view-model factory,
 * a checkout utility and an analytics helper. Shared providers come from the app component, and
 * the injector map comes from the payment activity's subcomponent.
 */
package app.injection3;

import dagger.android.DispatchingAndroidInjector;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindDocumentValidationBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.DocumentValidationBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.DocumentValidationBottomSheet_MembersInjector;

public final class DocumentValidationBottomSheetSubcomponentImpl implements PaymentFragmentModule_BindDocumentValidationBottomSheet.DocumentValidationBottomSheetSubcomponent {
  public final AppComponent parentComponent;
  public final PaymentActivitySubcomponentImpl injectorMapProvider;

  public DocumentValidationBottomSheetSubcomponentImpl(
      AppComponent parentComponent, PaymentActivitySubcomponentImpl injectorMapProvider) {
    this.parentComponent=parentComponent;
    this.injectorMapProvider=injectorMapProvider;
  }

  @Override
  public final void inject(Object instance) {
    // The cast throws ClassCastException for any other type, so only a
    // DocumentValidationBottomSheet may be passed here.
    injectDocumentValidationBottomSheet((DocumentValidationBottomSheet) instance);
  }

  private DocumentValidationBottomSheet injectDocumentValidationBottomSheet(
      DocumentValidationBottomSheet instance) {
    // Each call builds a new dispatching injector from the activity subcomponent's injector map
    // plus an empty second map, so this sheet's child fragments are injected with the activity's
    // bindings.
    DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (injectorMapProvider.buildInjectorMap()), java.util.Collections.emptyMap()));
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, parentComponent.mainViewModelFactoryProvider.get());
    DocumentValidationBottomSheet_MembersInjector.injectCheckoutUtility(instance, parentComponent.checkoutUtilityProvider.get());
    // The analytics helper comes from a factory method on the app component, not from a provider.
    DocumentValidationBottomSheet_MembersInjector.injectCheckoutAnalyticsHelper(instance, parentComponent.createPaymentAnalyticsHelper());
    return instance;
  }
}
