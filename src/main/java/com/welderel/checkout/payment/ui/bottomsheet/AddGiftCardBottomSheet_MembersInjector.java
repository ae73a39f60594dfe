/*
 * Dagger members injector that fills an AddGiftCardBottomSheet from three providers. injectMembers
 * sets the base-class child-fragment injector and view-model factory first, then the sheet's own
 * remote-config field, calling get() on each provider once per injection.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.base.helper.CheckoutFirebaseHelper;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

public final class AddGiftCardBottomSheet_MembersInjector implements dagger.MembersInjector {
   private final dagger.internal.Provider mChildFragmentInjectorProvider;
   private final dagger.internal.Provider firebaseRemoteConfigManagerProvider;
   private final dagger.internal.Provider viewModelFactoryProvider;

   /**
    * The argument order must match create() and the casts in injectMembers. A provider in the
    * wrong slot fails with ClassCastException during injection, not at construction.
    */
   public AddGiftCardBottomSheet_MembersInjector(dagger.internal.Provider mChildFragmentInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider firebaseRemoteConfigManagerProvider) {
      this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
   }

   public static dagger.MembersInjector create(dagger.internal.Provider mChildFragmentInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider firebaseRemoteConfigManagerProvider) {
      return new AddGiftCardBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, firebaseRemoteConfigManagerProvider);
   }

   /**
    * The field named firebaseRemoteConfigManager receives a CheckoutFirebaseHelper, the type the
    * provider at that slot must yield.
    */
   public static void injectFirebaseRemoteConfigManager(AddGiftCardBottomSheet instance, CheckoutFirebaseHelper firebaseRemoteConfigManager) {
      instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
   }

   /**
    * Casts and delegates. A non-AddGiftCardBottomSheet argument throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((AddGiftCardBottomSheet)instance);
   }

   /**
    * Inherited fields are filled before the sheet's own field.
    */
   public void injectMembers(AddGiftCardBottomSheet instance) {
      DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, (dagger.android.DispatchingAndroidInjector)this.mChildFragmentInjectorProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.viewModelFactoryProvider.get());
      injectFirebaseRemoteConfigManager(instance, (CheckoutFirebaseHelper)this.firebaseRemoteConfigManagerProvider.get());
   }
}
