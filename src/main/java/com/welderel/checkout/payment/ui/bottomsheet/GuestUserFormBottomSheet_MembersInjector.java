/*
 * Dagger members injector that fills a GuestUserFormBottomSheet from ten providers held since
 * construction. injectMembers sets the two base-class fields first through the shared base
 * injectors. It then sets eight fields declared by the sheet, each through a static setter and
 * each from one provider's get() at injection time. The static setters can also be called on their
 * own to set a single field.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import core.mobile.session.common.CoreUserProfileHelper;

import app.checkout.theme.Store2;

public final class GuestUserFormBottomSheet_MembersInjector implements dagger.MembersInjector {
   /**
    * One provider per injected field. Each provider's values are cast in injectMembers to the type
    * the matching setter expects.
    */
   private final dagger.internal.Provider checkoutFeatureFlagHelperProvider;
   private final dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider;
   private final dagger.internal.Provider checkoutFirebaseHelperProvider;
   private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;
   private final dagger.internal.Provider checkoutUtilProvider;
   private final dagger.internal.Provider checkoutUtilityProvider;
   private final dagger.internal.Provider mChildFragmentInjectorProvider;
   private final dagger.internal.Provider storeProvider;
   private final dagger.internal.Provider userProfileHelperProvider;
   private final dagger.internal.Provider viewModelFactoryProvider;

   /**
    * The constructor takes the providers in the same order injectMembers uses them: child
    * injector, view-model factory, remote-config manager, feature-flag helper, utility,
    * shared-prefs helper, profile helper, util helper, crashlytics helper, store. create()
    * forwards them in that order. Swapping two of them makes a cast in injectMembers throw
    * ClassCastException.
    */
   public GuestUserFormBottomSheet_MembersInjector(dagger.internal.Provider mChildFragmentInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider checkoutFirebaseHelperProvider, dagger.internal.Provider checkoutFeatureFlagHelperProvider, dagger.internal.Provider checkoutUtilityProvider, dagger.internal.Provider checkoutSharedPrefsHelperProvider, dagger.internal.Provider userProfileHelperProvider, dagger.internal.Provider checkoutUtilProvider, dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider, dagger.internal.Provider storeProvider) {
      this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
      this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
      this.checkoutUtilityProvider = checkoutUtilityProvider;
      this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
      this.userProfileHelperProvider = userProfileHelperProvider;
      this.checkoutUtilProvider = checkoutUtilProvider;
      this.checkoutFirebaseCrashlyticsHelperProvider = checkoutFirebaseCrashlyticsHelperProvider;
      this.storeProvider = storeProvider;
   }

   /**
    * Static factory that only forwards to the constructor, so it keeps the same parameter order.
    */
   public static dagger.MembersInjector create(dagger.internal.Provider mChildFragmentInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider checkoutFirebaseHelperProvider, dagger.internal.Provider checkoutFeatureFlagHelperProvider, dagger.internal.Provider checkoutUtilityProvider, dagger.internal.Provider checkoutSharedPrefsHelperProvider, dagger.internal.Provider userProfileHelperProvider, dagger.internal.Provider checkoutUtilProvider, dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider, dagger.internal.Provider storeProvider) {
      return new GuestUserFormBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, checkoutFirebaseHelperProvider, checkoutFeatureFlagHelperProvider, checkoutUtilityProvider, checkoutSharedPrefsHelperProvider, userProfileHelperProvider, checkoutUtilProvider, checkoutFirebaseCrashlyticsHelperProvider, storeProvider);
   }

   /**
    * Direct field assignment with no null check.
    */
   public static void injectCheckoutFeatureFlagHelper(GuestUserFormBottomSheet instance, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
      instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
   }

   /**
    * Direct field assignment with no null check.
    */
   public static void injectCheckoutFirebaseCrashlyticsHelper(GuestUserFormBottomSheet instance, CheckoutFirebaseCrashlyticsHelper checkoutFirebaseCrashlyticsHelper) {
      instance.checkoutFirebaseCrashlyticsHelper = checkoutFirebaseCrashlyticsHelper;
   }

   /**
    * The field named checkoutFirebaseHelper receives a CheckoutFirebaseRCManager, so the provider
    * in that slot must yield that type.
    */
   public static void injectCheckoutFirebaseHelper(GuestUserFormBottomSheet instance, CheckoutFirebaseRCManager checkoutFirebaseHelper) {
      instance.checkoutFirebaseHelper = checkoutFirebaseHelper;
   }

   /**
    * Direct field assignment with no null check.
    */
   public static void injectCheckoutSharedPrefsHelper(GuestUserFormBottomSheet instance, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
      instance.checkoutSharedPrefsHelper = checkoutSharedPrefsHelper;
   }

   /**
    * The field checkoutUtil takes a CheckoutUtilHelper. It is separate from checkoutUtility, which
    * takes a CheckoutUtility, so the two names must not be interchanged.
    */
   public static void injectCheckoutUtil(GuestUserFormBottomSheet instance, CheckoutUtilHelper checkoutUtil) {
      instance.checkoutUtil = checkoutUtil;
   }

   /**
    * Sets checkoutUtility, the CheckoutUtility field. Not to be confused with checkoutUtil above.
    */
   public static void injectCheckoutUtility(GuestUserFormBottomSheet instance, CheckoutUtility checkoutUtility) {
      instance.checkoutUtility = checkoutUtility;
   }

   /**
    * The store field is typed Store2.
    */
   public static void injectStore(GuestUserFormBottomSheet instance, Store2 store) {
      instance.store = store;
   }

   /**
    * Direct field assignment with no null check.
    */
   public static void injectUserProfileHelper(GuestUserFormBottomSheet instance, CoreUserProfileHelper userProfileHelper) {
      instance.userProfileHelper = userProfileHelper;
   }

   /**
    * Casts to the concrete sheet. Any other type throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((GuestUserFormBottomSheet)instance);
   }

   /**
    * Base-class fields are filled before the sheet's own fields, which follow the constructor's
    * provider order.
    */
   public void injectMembers(GuestUserFormBottomSheet instance) {
      DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, (dagger.android.DispatchingAndroidInjector)this.mChildFragmentInjectorProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.viewModelFactoryProvider.get());
      injectCheckoutFirebaseHelper(instance, (CheckoutFirebaseRCManager)this.checkoutFirebaseHelperProvider.get());
      injectCheckoutFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper)this.checkoutFeatureFlagHelperProvider.get());
      injectCheckoutUtility(instance, (CheckoutUtility)this.checkoutUtilityProvider.get());
      injectCheckoutSharedPrefsHelper(instance, (CheckoutSharedPrefsHelper)this.checkoutSharedPrefsHelperProvider.get());
      injectUserProfileHelper(instance, (CoreUserProfileHelper)this.userProfileHelperProvider.get());
      injectCheckoutUtil(instance, (CheckoutUtilHelper)this.checkoutUtilProvider.get());
      injectCheckoutFirebaseCrashlyticsHelper(instance, (CheckoutFirebaseCrashlyticsHelper)this.checkoutFirebaseCrashlyticsHelperProvider.get());
      // The store is the last value set, so by this point every field this injector covers has
      // been assigned.
      injectStore(instance, (Store2)this.storeProvider.get());
   }
}
