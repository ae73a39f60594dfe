/*
 * Fills six dependency fields of a CheckoutActivityV2 from six javax.inject Providers. The
 * Providers are captured once, through the constructor or the create factory. Each later
 * injectMembers call then asks every Provider for a value and writes it into the activity. Five of
 * the fields also have public static setters, so code that already holds a value can set that one
 * field without a Provider.
 */
package com.solvelia.checkoutv2.presentation;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import app.analytics7.FirebaseEventLogger;

import app.digits.BaseActivityHelper;

import remoteconfig.RemoteConfigManager;

import com.solvelia.database.prefrences.IPrefrenceHelper;

/**
 * The suppression covers the raw DispatchingAndroidInjector type. It is used with no type argument
 * in a field, the constructor, create and a setter below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutActivityV2_MembersInjector implements MembersInjector<CheckoutActivityV2> {
  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  private final Provider<DispatchingAndroidInjector> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<IPrefrenceHelper> iPreferenceHelperProvider;

  private final Provider<FirebaseEventLogger> payment3DSAnalyticsManagerProvider;

  public CheckoutActivityV2_MembersInjector(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<DispatchingAndroidInjector> fragmentDispatchingAndroidInjectorProvider,
      Provider<IPrefrenceHelper> iPreferenceHelperProvider,
      Provider<FirebaseEventLogger> payment3DSAnalyticsManagerProvider) {
    // The Providers are only stored here. No get() runs until injectMembers, so building the
    // injector creates no dependencies.
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
    this.payment3DSAnalyticsManagerProvider = payment3DSAnalyticsManagerProvider;
  }

  public static MembersInjector<CheckoutActivityV2> create(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<DispatchingAndroidInjector> fragmentDispatchingAndroidInjectorProvider,
      Provider<IPrefrenceHelper> iPreferenceHelperProvider,
      Provider<FirebaseEventLogger> payment3DSAnalyticsManagerProvider) {
    // Equivalent to the constructor, offered as a static factory that takes the six Providers in
    // the same order.
    return new CheckoutActivityV2_MembersInjector(baseActivityHelperProvider, viewModelFactoryProvider, solveliaRemoteConfigProvider, fragmentDispatchingAndroidInjectorProvider, iPreferenceHelperProvider, payment3DSAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutActivityV2 instance) {
    // Each get() is called once per injectMembers call, in this top-to-bottom order. If a Provider
    // hands out new objects, every injected activity gets its own. A null instance throws
    // NullPointerException at this first assignment, after only the first Provider has been asked.
    instance.baseActivityHelper = baseActivityHelperProvider.get();
    // Unlike the line above, the remaining five assignments go through the static setters below,
    // which write the same fields directly.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectIPreferenceHelper(instance, iPreferenceHelperProvider.get());
    injectPayment3DSAnalyticsManager(instance, payment3DSAnalyticsManagerProvider.get());
  }

  // Stores the argument as given with no check, so a null factory leaves the field null.
  public static void injectViewModelFactory(CheckoutActivityV2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSolveliaRemoteConfig(CheckoutActivityV2 instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  public static void injectFragmentDispatchingAndroidInjector(CheckoutActivityV2 instance,
      DispatchingAndroidInjector fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectIPreferenceHelper(CheckoutActivityV2 instance,
      IPrefrenceHelper iPreferenceHelper) {
    instance.iPreferenceHelper = iPreferenceHelper;
  }

  public static void injectPayment3DSAnalyticsManager(CheckoutActivityV2 instance,
      FirebaseEventLogger payment3DSAnalyticsManager) {
    instance.payment3DSAnalyticsManager = payment3DSAnalyticsManager;
  }
}
