package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import core.mobile.session.common.CoreUserProfileHelper;

/**
 * Fills the four injected fields of AddCouponBottomSheet, including the two set through base-class
 * injectors.
 */
public final class AddCouponBottomSheet_MembersInjector implements Ll.a_2 {
   private final Nl.c_2 coreUserProfileHelperProvider;
   private final Nl.c_2 mChildFragmentInjectorProvider;
   private final Nl.c_2 firebaseRemoteConfigManagerProvider;
   private final Nl.c_2 viewModelFactoryProvider;

   /**
    * All four providers share one declared type, so swapping two arguments still compiles. The
    * mistake only shows as a ClassCastException when injectMembers casts the value from get().
    */
   public AddCouponBottomSheet_MembersInjector(Nl.c_2 mChildFragmentInjectorProvider, Nl.c_2 viewModelFactoryProvider, Nl.c_2 firebaseRemoteConfigManagerProvider, Nl.c_2 coreUserProfileHelperProvider) {
      this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
      this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
   }

   public static Ll.a_2 create(Nl.c_2 mChildFragmentInjectorProvider, Nl.c_2 viewModelFactoryProvider, Nl.c_2 firebaseRemoteConfigManagerProvider, Nl.c_2 coreUserProfileHelperProvider) {
      return new AddCouponBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, firebaseRemoteConfigManagerProvider, coreUserProfileHelperProvider);
   }

   public static void injectCoreUserProfileHelper(AddCouponBottomSheet instance, CoreUserProfileHelper coreUserProfileHelper) {
      instance.coreUserProfileHelper = coreUserProfileHelper;
   }

   public static void injectFirebaseRemoteConfigManager(AddCouponBottomSheet instance, CheckoutFirebaseRCManager firebaseRemoteConfigManager) {
      instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
   }

   /**
    * Untyped entry point. An instance that is not an AddCouponBottomSheet throws
    * ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((AddCouponBottomSheet)instance);
   }

   public void injectMembers(AddCouponBottomSheet instance) {
      // Base-class fields are set before the sheet's own. get() is called once per field on every
      // injection.
      DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, (Ml.d_2)this.mChildFragmentInjectorProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.viewModelFactoryProvider.get());
      injectFirebaseRemoteConfigManager(instance, (CheckoutFirebaseRCManager)this.firebaseRemoteConfigManagerProvider.get());
      injectCoreUserProfileHelper(instance, (CoreUserProfileHelper)this.coreUserProfileHelperProvider.get());
   }
}
