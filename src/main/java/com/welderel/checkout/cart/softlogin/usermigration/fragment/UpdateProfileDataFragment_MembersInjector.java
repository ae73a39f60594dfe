/*
 * Fills the injectable fields of the update-profile fragment from eighteen providers handed in at
 * construction. create and the constructor only store the providers; each call to injectMembers
 * then asks every provider for a value, casts it to the field's type and assigns it. Fields of the
 * Dagger fragment base come first, then those of the shared MVVM fragment base, and last the three
 * the fragment declares itself, which the public static inject methods set directly.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.helper.CheckoutLibraryHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilityHelper;
import com.welderel.checkout.base.helper.session.CheckoutSessionHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.api.CatalystAuthRepository;
import core.mobile.session.common.CoreUserProfileHelper;

import dagger.MembersInjector;

/**
 * Injects the members of {@link UpdateProfileDataFragment}: first those declared by its base
 * fragments, then its own.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateProfileDataFragment_MembersInjector implements MembersInjector<UpdateProfileDataFragment> {
  // Held as raw providers, so value types are checked only by the casts in injectMembers; a
  // provider of the wrong type fails there with a ClassCastException.
  private final dagger.internal.Provider androidInjectorProvider;

  private final dagger.internal.Provider viewModelFactoryProvider;

  private final dagger.internal.Provider coreUserProfileHelperProvider;

  private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;

  private final dagger.internal.Provider checkoutFirebaseHelperProvider;

  private final dagger.internal.Provider sessionCiamAnalyticsHelperProvider;

  private final dagger.internal.Provider checkoutUtilityProvider;

  private final dagger.internal.Provider checkoutUtilityHelperProvider;

  private final dagger.internal.Provider checkoutLoggerHelperProvider;

  private final dagger.internal.Provider checkoutNavigatorHelperProvider;

  private final dagger.internal.Provider sessionHelperProvider;

  // Feeds the feature-flag field of the shared base, while checkoutFeatureFlagHelperProvider below
  // feeds the fragment's own field of the same type; whether both get one instance is up to the
  // providers passed in.
  private final dagger.internal.Provider featureFlagHelperProvider;

  private final dagger.internal.Provider checkoutCommonAnalyticsHelperProvider;

  // Its value is cast to StoreThemeResolver and stored through the base's theme injector.
  private final dagger.internal.Provider faThemeFactoryProvider;

  private final dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider;

  // Its value goes into the fragment's own catalystAuthRepository field rather than into a base
  // field.
  private final dagger.internal.Provider catalystAuthRepositoryProvider;

  private final dagger.internal.Provider checkoutFeatureFlagHelperProvider;

  // Last provider, for the fragment's own library-helper field; injectMembers reads it last of
  // all.
  private final dagger.internal.Provider checkoutLibraryHelperProvider;

  // Parameters are positional and all of the same raw type, so swapping two still compiles; the
  // mistake shows only as a cast failure, or as silently crossed values when both types match,
  // such as the two feature-flag providers.
  public UpdateProfileDataFragment_MembersInjector(
      dagger.internal.Provider androidInjectorProvider,
      dagger.internal.Provider viewModelFactoryProvider,
      dagger.internal.Provider coreUserProfileHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider checkoutFirebaseHelperProvider,
      dagger.internal.Provider sessionCiamAnalyticsHelperProvider,
      dagger.internal.Provider checkoutUtilityProvider,
      dagger.internal.Provider checkoutUtilityHelperProvider,
      dagger.internal.Provider checkoutLoggerHelperProvider,
      dagger.internal.Provider checkoutNavigatorHelperProvider,
      dagger.internal.Provider sessionHelperProvider,
      dagger.internal.Provider featureFlagHelperProvider,
      dagger.internal.Provider checkoutCommonAnalyticsHelperProvider,
      dagger.internal.Provider faThemeFactoryProvider,
      dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider,
      dagger.internal.Provider catalystAuthRepositoryProvider,
      dagger.internal.Provider checkoutFeatureFlagHelperProvider,
      dagger.internal.Provider checkoutLibraryHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.sessionCiamAnalyticsHelperProvider = sessionCiamAnalyticsHelperProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.checkoutUtilityHelperProvider = checkoutUtilityHelperProvider;
    this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
    this.checkoutNavigatorHelperProvider = checkoutNavigatorHelperProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.checkoutCommonAnalyticsHelperProvider = checkoutCommonAnalyticsHelperProvider;
    this.faThemeFactoryProvider = faThemeFactoryProvider;
    this.checkoutFirebaseCrashlyticsHelperProvider = checkoutFirebaseCrashlyticsHelperProvider;
    this.catalystAuthRepositoryProvider = catalystAuthRepositoryProvider;
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
    this.checkoutLibraryHelperProvider = checkoutLibraryHelperProvider;
  }

  // Static entry point with the same parameter order as the constructor, which it calls unchanged.
  public static MembersInjector<UpdateProfileDataFragment> create(
      dagger.internal.Provider androidInjectorProvider,
      dagger.internal.Provider viewModelFactoryProvider,
      dagger.internal.Provider coreUserProfileHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider checkoutFirebaseHelperProvider,
      dagger.internal.Provider sessionCiamAnalyticsHelperProvider,
      dagger.internal.Provider checkoutUtilityProvider,
      dagger.internal.Provider checkoutUtilityHelperProvider,
      dagger.internal.Provider checkoutLoggerHelperProvider,
      dagger.internal.Provider checkoutNavigatorHelperProvider,
      dagger.internal.Provider sessionHelperProvider,
      dagger.internal.Provider featureFlagHelperProvider,
      dagger.internal.Provider checkoutCommonAnalyticsHelperProvider,
      dagger.internal.Provider faThemeFactoryProvider,
      dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider,
      dagger.internal.Provider catalystAuthRepositoryProvider,
      dagger.internal.Provider checkoutFeatureFlagHelperProvider,
      dagger.internal.Provider checkoutLibraryHelperProvider) {
    // Arguments are forwarded in declaration order; a new injector is built on each call, holding
    // references to the same providers.
    return new UpdateProfileDataFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, catalystAuthRepositoryProvider, checkoutFeatureFlagHelperProvider, checkoutLibraryHelperProvider);
  }

  @Override
  public void injectMembers(UpdateProfileDataFragment instance) {
    // The Android injector used by the Dagger fragment base is set first; every get() here runs
    // again on each call, so whether two fragments share a value depends on the provider's own
    // scoping.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) androidInjectorProvider.get());
    // The following calls go through the MVVM base's injector, which assigns the fields that base
    // declares.
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, (CoreUserProfileHelper) coreUserProfileHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get());
    // The provider named for a Firebase helper must yield a CheckoutFirebaseRCManager, the type
    // the base's injector accepts.
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, (SessionCiamAnalyticsHelper) sessionCiamAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility) checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, (CheckoutUtilityHelper) checkoutUtilityHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, (CheckoutLoggerHelper) checkoutLoggerHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, (CheckoutNavigatorHelper) checkoutNavigatorHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, (CheckoutSessionHelper) sessionHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) featureFlagHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, (CheckoutCommonAnalyticsHelper) checkoutCommonAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) faThemeFactoryProvider.get());
    // Last of the base assignments; the fragment's own three fields follow.
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, (CheckoutFirebaseCrashlyticsHelper) checkoutFirebaseCrashlyticsHelperProvider.get());
    // From here on the fragment's own fields are set, through the static methods below.
    injectCatalystAuthRepository(instance, (CatalystAuthRepository) catalystAuthRepositoryProvider.get());
    // Second feature-flag value, read from its own provider rather than from
    // featureFlagHelperProvider.
    injectCheckoutFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) checkoutFeatureFlagHelperProvider.get());
    injectCheckoutLibraryHelper(instance, (CheckoutLibraryHelper) checkoutLibraryHelperProvider.get());
  }

  // Assigns the field directly, so it must be visible from this package; being public and static,
  // it can also set this one field without building the whole injector.
  public static void injectCatalystAuthRepository(UpdateProfileDataFragment instance,
      CatalystAuthRepository catalystAuthRepository) {
    instance.catalystAuthRepository = catalystAuthRepository;
  }

  // Same direct assignment for the fragment's own feature-flag field, independent of the base's
  // field set through injectFeatureFlagHelper.
  public static void injectCheckoutFeatureFlagHelper(UpdateProfileDataFragment instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }

  // Direct assignment of the library helper; nothing is checked, so a null argument is stored as
  // null.
  public static void injectCheckoutLibraryHelper(UpdateProfileDataFragment instance,
      CheckoutLibraryHelper checkoutLibraryHelper) {
    instance.checkoutLibraryHelper = checkoutLibraryHelper;
  }
}
