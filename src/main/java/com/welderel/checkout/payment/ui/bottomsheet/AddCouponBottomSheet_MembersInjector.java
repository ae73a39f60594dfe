/*
 * Dagger members injector that fills the injectable fields of an AddCouponBottomSheet from four
 * providers held since construction. injectMembers calls get() on each provider at injection time
 * and sets the fields in a fixed order. The child-fragment injector and view-model factory go
 * through the base-class injectors, then the remote-config manager and profile helper go through
 * this class's static setters. Whether get() returns a shared or a new object depends on how each
 * binding is scoped.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import core.mobile.session.common.CoreUserProfileHelper;

public final class AddCouponBottomSheet_MembersInjector implements dagger.MembersInjector {
   private final dagger.internal.Provider coreUserProfileHelperProvider;
   private final dagger.internal.Provider mChildFragmentInjectorProvider;
   private final dagger.internal.Provider firebaseRemoteConfigManagerProvider;
   private final dagger.internal.Provider viewModelFactoryProvider;

   /**
    * The parameter order is child injector, view-model factory, remote-config manager, profile
    * helper. create() forwards its arguments in that same order. Swapping two providers makes the
    * matching cast in injectMembers throw ClassCastException.
    */
   public AddCouponBottomSheet_MembersInjector(dagger.internal.Provider mChildFragmentInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider firebaseRemoteConfigManagerProvider, dagger.internal.Provider coreUserProfileHelperProvider) {
      this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
      this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
   }

   public static dagger.MembersInjector create(dagger.internal.Provider mChildFragmentInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider firebaseRemoteConfigManagerProvider, dagger.internal.Provider coreUserProfileHelperProvider) {
      return new AddCouponBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, firebaseRemoteConfigManagerProvider, coreUserProfileHelperProvider);
   }

   /**
    * Assigns the field directly with no null check, so the field must be visible to this package.
    */
   public static void injectCoreUserProfileHelper(AddCouponBottomSheet instance, CoreUserProfileHelper coreUserProfileHelper) {
      instance.coreUserProfileHelper = coreUserProfileHelper;
   }

   public static void injectFirebaseRemoteConfigManager(AddCouponBottomSheet instance, CheckoutFirebaseRCManager firebaseRemoteConfigManager) {
      instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
   }

   /**
    * Untyped entry point required by MembersInjector. An argument that is not an
    * AddCouponBottomSheet throws ClassCastException here.
    */
   public void injectMembers(Object instance) {
      injectMembers((AddCouponBottomSheet)instance);
   }

   /**
    * Base-class fields are set before this sheet's own fields.
    */
   public void injectMembers(AddCouponBottomSheet instance) {
      DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, (dagger.android.DispatchingAndroidInjector)this.mChildFragmentInjectorProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.viewModelFactoryProvider.get());
      injectFirebaseRemoteConfigManager(instance, (CheckoutFirebaseRCManager)this.firebaseRemoteConfigManagerProvider.get());
      injectCoreUserProfileHelper(instance, (CoreUserProfileHelper)this.coreUserProfileHelperProvider.get());
   }
}
