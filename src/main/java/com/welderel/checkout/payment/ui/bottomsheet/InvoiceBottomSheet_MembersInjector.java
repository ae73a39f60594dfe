/*
 * Fills the injectable fields of an InvoiceBottomSheet from Dagger providers. The ten providers
 * are stored by the constructor or by create, and no value is fetched at that point. Each call to
 * injectMembers asks every provider for a value. It first sets the two fields inherited from the
 * dagger and base bottom-sheet classes through those classes' injectors, then sets the sheet's own
 * eight fields through the static inject methods here.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.MembersInjector;
import dagger.internal.Provider;
import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

public final class InvoiceBottomSheet_MembersInjector implements MembersInjector<InvoiceBottomSheet> {
  /**
   * Its value is cast to DispatchingAndroidInjector in injectMembers, so this provider must yield
   * that type or injection throws ClassCastException.
   */
  private final Provider<AndroidInjector> mChildFragmentInjectorProvider;

  /**
   * The factory from this provider is set through BaseBottomSheetDialogFragment_MembersInjector,
   * not through an inject method of this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileProvider;

  private final Provider<PaymentAnalyticsHelper> checkoutAnalyticsHelperProvider;

  private final Provider<CheckoutUtility> checkoutUtilityProvider;

  private final Provider<CheckoutUtilHelper> checkoutUtilProvider;

  private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  /**
   * Named after the faThemeFactory field it fills, though it provides a StoreThemeResolver.
   */
  private final Provider<StoreThemeResolver> faThemeFactoryProvider;

  /**
   * Only stores the providers. Nothing is requested from them until injectMembers runs.
   */
  public InvoiceBottomSheet_MembersInjector(
      Provider<AndroidInjector> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileProvider,
      Provider<PaymentAnalyticsHelper> checkoutAnalyticsHelperProvider,
      Provider<CheckoutUtility> checkoutUtilityProvider,
      Provider<CheckoutUtilHelper> checkoutUtilProvider,
      Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Provider<StoreThemeResolver> faThemeFactoryProvider) {

      this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
      this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
      this.coreUserProfileProvider = coreUserProfileProvider;
      this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
      this.checkoutUtilityProvider = checkoutUtilityProvider;
      this.checkoutUtilProvider = checkoutUtilProvider;
      this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
      this.faThemeFactoryProvider = faThemeFactoryProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor. Every parameter has a
   * distinct provider type, so a misordered argument fails to compile.
   */
  public static MembersInjector<InvoiceBottomSheet> create(
      Provider<AndroidInjector> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileProvider,
      Provider<PaymentAnalyticsHelper> checkoutAnalyticsHelperProvider,
      Provider<CheckoutUtility> checkoutUtilityProvider,
      Provider<CheckoutUtilHelper> checkoutUtilProvider,
      Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Provider<StoreThemeResolver> faThemeFactoryProvider) {
    return new InvoiceBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, checkoutFeatureFlagHelperProvider, checkoutFirebaseHelperProvider, coreUserProfileProvider, checkoutAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilProvider, checkoutLoggerHelperProvider, faThemeFactoryProvider);
  }

  /**
   * Each static inject method writes one field directly, with no null check. It can be called on
   * its own to set just that field.
   */
  public static void injectCheckoutAnalyticsHelper(InvoiceBottomSheet instance,
      PaymentAnalyticsHelper checkoutAnalyticsHelper) {
    instance.checkoutAnalyticsHelper = checkoutAnalyticsHelper;
  }

  public static void injectCheckoutFeatureFlagHelper(InvoiceBottomSheet instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }

  public static void injectCheckoutFirebaseHelper(InvoiceBottomSheet instance,
      CheckoutFirebaseRCManager checkoutFirebaseHelper) {
    instance.checkoutFirebaseHelper = checkoutFirebaseHelper;
  }

  public static void injectCheckoutLoggerHelper(InvoiceBottomSheet instance,
      CheckoutLoggerHelper checkoutLoggerHelper) {
    instance.checkoutLoggerHelper = checkoutLoggerHelper;
  }

  public static void injectCheckoutUtil(InvoiceBottomSheet instance,
      CheckoutUtilHelper checkoutUtil) {
    instance.checkoutUtil = checkoutUtil;
  }

  public static void injectCheckoutUtility(InvoiceBottomSheet instance,
      CheckoutUtility checkoutUtility) {
    instance.checkoutUtility = checkoutUtility;
  }

  public static void injectCoreUserProfile(InvoiceBottomSheet instance,
      CoreUserProfileHelper coreUserProfile) {
    instance.coreUserProfile = coreUserProfile;
  }

  public static void injectFaThemeFactory(InvoiceBottomSheet instance,
      StoreThemeResolver faThemeFactory) {
    instance.faThemeFactory = faThemeFactory;
  }

  /**
   * Every get() runs on each call, so whether instances are shared with other objects depends on
   * each provider. If a get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(InvoiceBottomSheet instance) {
    // The inherited fields are set first, through the superclass injectors.
    DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, (dagger.android.DispatchingAndroidInjector) mChildFragmentInjectorProvider.get());

    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

    // The sheet's own fields follow in this fixed order, one provider call each.
    injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
    injectCheckoutFirebaseHelper(instance, checkoutFirebaseHelperProvider.get());
    injectCoreUserProfile(instance, coreUserProfileProvider.get());
    injectCheckoutAnalyticsHelper(instance, checkoutAnalyticsHelperProvider.get());
    injectCheckoutUtility(instance, checkoutUtilityProvider.get());
    injectCheckoutUtil(instance, checkoutUtilProvider.get());
    injectCheckoutLoggerHelper(instance, checkoutLoggerHelperProvider.get());
    injectFaThemeFactory(instance, faThemeFactoryProvider.get());
  }
}
