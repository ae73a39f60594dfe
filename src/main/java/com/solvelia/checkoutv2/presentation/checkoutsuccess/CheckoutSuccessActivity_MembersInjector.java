/*
 * Writes nine dependencies into a CheckoutSuccessActivity: a helper, two view models,
 * configuration, preferences, two analytics objects, a DispatchingAndroidInjector and remote
 * config. The constructor or create stores one provider per field, and injectMembers later reads
 * each provider once and assigns the result, so the activity must receive this call before it
 * touches any of those fields. The static inject methods perform the same single-field assignments
 * for callers that hold the values themselves. No value is cached, so repeated injectMembers calls
 * fetch from every provider again.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess;

import analytics2.AnalyticsLogger;

import analytics2.AnalyticsTracker;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import app.config.ConfigRepository;

import app.digits.BaseActivityHelper;

import dagger.MembersInjector;

import remoteconfig.RemoteConfigManager;

import com.solvelia.database.prefrences.IPrefrenceHelper;

public final class CheckoutSuccessActivity_MembersInjector implements MembersInjector<CheckoutSuccessActivity> {
  /**
   * Only field without a static setter in this class; injectMembers assigns baseActivityHelper
   * directly.
   */
  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  /**
   * Provider for the activity's own view model, kept apart from the fragment view model provider
   * below; both values end up in fields of the activity.
   */
  private final Provider<CheckoutSuccessActivityViewModel> checkoutsuccessViewModelProvider;

  private final Provider<CheckoutSuccessFragmentViewModel> checkoutSuccessFragmentViewModelProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  /**
   * The two analytics providers have distinct types, AnalyticsTracker here and AnalyticsLogger in
   * appAnalyticsManagerProvider, so they cannot be swapped by accident.
   */
  private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AnalyticsLogger> appAnalyticsManagerProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  public CheckoutSuccessActivity_MembersInjector(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<CheckoutSuccessActivityViewModel> checkoutsuccessViewModelProvider,
      Provider<CheckoutSuccessFragmentViewModel> checkoutSuccessFragmentViewModelProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.checkoutsuccessViewModelProvider = checkoutsuccessViewModelProvider;
    this.checkoutSuccessFragmentViewModelProvider = checkoutSuccessFragmentViewModelProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  /**
   * Same as calling the constructor; the nine parameters have nine different types, so passing
   * them in the wrong order does not compile.
   */
  public static MembersInjector<CheckoutSuccessActivity> create(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<CheckoutSuccessActivityViewModel> checkoutsuccessViewModelProvider,
      Provider<CheckoutSuccessFragmentViewModel> checkoutSuccessFragmentViewModelProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    return new CheckoutSuccessActivity_MembersInjector(baseActivityHelperProvider, checkoutsuccessViewModelProvider, checkoutSuccessFragmentViewModelProvider, solveliaConfigurationProvider, tagsAnalyticsManagerProvider, iPrefrenceHelperProvider, fragmentDispatchingAndroidInjectorProvider, appAnalyticsManagerProvider, solveliaRemoteConfigProvider);
  }

  /**
   * The static setters appear in a different order from the assignments in injectMembers; the
   * order that counts at runtime is the one in injectMembers.
   */
  public static void injectAppAnalyticsManager(CheckoutSuccessActivity instance,
      AnalyticsLogger appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectCheckoutSuccessFragmentViewModel(CheckoutSuccessActivity instance,
      CheckoutSuccessFragmentViewModel checkoutSuccessFragmentViewModel) {
    instance.checkoutSuccessFragmentViewModel = checkoutSuccessFragmentViewModel;
  }

  /**
   * Writes checkoutsuccessViewModel, spelled with a lowercase s, matching the field's own name
   * rather than the class name.
   */
  public static void injectCheckoutsuccessViewModel(CheckoutSuccessActivity instance,
      CheckoutSuccessActivityViewModel checkoutsuccessViewModel) {
    instance.checkoutsuccessViewModel = checkoutsuccessViewModel;
  }

  public static void injectFragmentDispatchingAndroidInjector(CheckoutSuccessActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectIPrefrenceHelper(CheckoutSuccessActivity instance,
      IPrefrenceHelper iPrefrenceHelper) {
    instance.iPrefrenceHelper = iPrefrenceHelper;
  }

  public static void injectTagsAnalyticsManager(CheckoutSuccessActivity instance,
      AnalyticsTracker tagsAnalyticsManager) {
    instance.tagsAnalyticsManager = tagsAnalyticsManager;
  }

  public static void injectSolveliaConfiguration(CheckoutSuccessActivity instance,
      ConfigRepository solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }

  public static void injectSolveliaRemoteConfig(CheckoutSuccessActivity instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  @Override
  public void injectMembers(CheckoutSuccessActivity instance) {
    // Fields are filled in the order of the constructor parameters; a throwing provider leaves the
    // earlier fields set and the later ones at their prior values.
    instance.baseActivityHelper = baseActivityHelperProvider.get();
    // Both view models come straight from providers here, not from a ViewModelProvider, so their
    // lifetime depends only on how those providers are scoped.
    injectCheckoutsuccessViewModel(instance, checkoutsuccessViewModelProvider.get());
    injectCheckoutSuccessFragmentViewModel(instance, checkoutSuccessFragmentViewModelProvider.get());
    injectSolveliaConfiguration(instance, solveliaConfigurationProvider.get());
    injectTagsAnalyticsManager(instance, tagsAnalyticsManagerProvider.get());
    injectIPrefrenceHelper(instance, iPrefrenceHelperProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectAppAnalyticsManager(instance, appAnalyticsManagerProvider.get());
    // No assignment checks for null, so a provider returning null leaves that field null without
    // any error.
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
  }
}
