/*
 * Dagger members injector that fills a DocumentValidationBottomSheet from four providers.
 * injectMembers first sets the two fields declared by the base classes, the child-fragment
 * injector and the view-model factory. It then sets the sheet's utility and analytics helper
 * through the static setters, calling get() on each provider during every injection.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper;

public final class DocumentValidationBottomSheet_MembersInjector implements dagger.MembersInjector {
   private final dagger.internal.Provider checkoutAnalyticsHelperProvider;
   private final dagger.internal.Provider checkoutUtilityProvider;
   private final dagger.internal.Provider mChildFragmentInjectorProvider;
   private final dagger.internal.Provider viewModelFactoryProvider;

   /**
    * The providers arrive in the order child injector, view-model factory, utility, analytics
    * helper. create() passes them through unchanged. Any reordering surfaces as a
    * ClassCastException when injectMembers casts the provided values.
    */
   public DocumentValidationBottomSheet_MembersInjector(dagger.internal.Provider mChildFragmentInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider checkoutUtilityProvider, dagger.internal.Provider checkoutAnalyticsHelperProvider) {
      this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.checkoutUtilityProvider = checkoutUtilityProvider;
      this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
   }

   public static dagger.MembersInjector create(dagger.internal.Provider mChildFragmentInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider checkoutUtilityProvider, dagger.internal.Provider checkoutAnalyticsHelperProvider) {
      return new DocumentValidationBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, checkoutUtilityProvider, checkoutAnalyticsHelperProvider);
   }

   /**
    * The field named checkoutAnalyticsHelper holds a PaymentAnalyticsHelper. The setter writes it
    * directly with no null check.
    */
   public static void injectCheckoutAnalyticsHelper(DocumentValidationBottomSheet instance, PaymentAnalyticsHelper checkoutAnalyticsHelper) {
      instance.checkoutAnalyticsHelper = checkoutAnalyticsHelper;
   }

   /**
    * Direct field write, so the field cannot be private to the sheet.
    */
   public static void injectCheckoutUtility(DocumentValidationBottomSheet instance, CheckoutUtility checkoutUtility) {
      instance.checkoutUtility = checkoutUtility;
   }

   /**
    * Interface entry point that casts to the concrete sheet. Any other type throws
    * ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((DocumentValidationBottomSheet)instance);
   }

   /**
    * Base-class fields come first, then the utility, then the analytics helper.
    */
   public void injectMembers(DocumentValidationBottomSheet instance) {
      DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, (dagger.android.DispatchingAndroidInjector)this.mChildFragmentInjectorProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.viewModelFactoryProvider.get());
      injectCheckoutUtility(instance, (CheckoutUtility)this.checkoutUtilityProvider.get());
      injectCheckoutAnalyticsHelper(instance, (PaymentAnalyticsHelper)this.checkoutAnalyticsHelperProvider.get());
   }
}
