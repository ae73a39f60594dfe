/*
 * Injects a RefineAddressActivity. Five providers are captured at construction: the activity
 * helper, remote config, the RefineAddressViewModel, a GeoCoderViewModelFactory and an analytics
 * tracker. injectMembers calls each provider once and stores the results in the activity's fields.
 * Each static inject method sets exactly one field and can be used on its own, for example to
 * replace a single dependency.
 */
package com.solvelia.ui.customeraddress.refineaddress;

import analytics2.AnalyticsTracker;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.solvelia.geocoder.GeoCoderViewModelFactory;

import remoteconfig.RemoteConfigManager;

import app.digits.BaseActivityHelper;

public final class RefineAddressActivity_MembersInjector implements MembersInjector<RefineAddressActivity> {
  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  /**
   * The activity receives this view model as an object from its provider. In this package,
   * RefineAddressViewModel_Factory is a Factory of this type that constructs one from an
   * IPrefrenceHelper.
   */
  private final Provider<RefineAddressViewModel> refineAddressViewModelProvider;

  private final Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider;

  private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

  public RefineAddressActivity_MembersInjector(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<RefineAddressViewModel> refineAddressViewModelProvider,
      Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.refineAddressViewModelProvider = refineAddressViewModelProvider;
    this.geoCoderViewModelFactoryProvider = geoCoderViewModelFactoryProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
  }

  public static MembersInjector<RefineAddressActivity> create(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<RefineAddressViewModel> refineAddressViewModelProvider,
      Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider) {
    return new RefineAddressActivity_MembersInjector(baseActivityHelperProvider, solveliaRemoteConfigProvider, refineAddressViewModelProvider, geoCoderViewModelFactoryProvider, tagsAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(RefineAddressActivity instance) {
    // baseActivityHelper is assigned directly. The remote config, view model, geocoder factory and
    // tracker follow, in that order, through the static helpers. A provider that throws stops the
    // sequence and leaves the later fields as they were.
    instance.baseActivityHelper = baseActivityHelperProvider.get();
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
    injectRefineAddressViewModel(instance, refineAddressViewModelProvider.get());
    injectGeoCoderViewModelFactory(instance, geoCoderViewModelFactoryProvider.get());
    injectTagsAnalyticsManager(instance, tagsAnalyticsManagerProvider.get());
  }

  /**
   * Like the other static setters, this stores its argument unchecked, so passing null clears the
   * field.
   */
  public static void injectGeoCoderViewModelFactory(RefineAddressActivity instance,
      GeoCoderViewModelFactory geoCoderViewModelFactory) {
    instance.geoCoderViewModelFactory = geoCoderViewModelFactory;
  }

  public static void injectRefineAddressViewModel(RefineAddressActivity instance,
      RefineAddressViewModel refineAddressViewModel) {
    instance.refineAddressViewModel = refineAddressViewModel;
  }

  public static void injectTagsAnalyticsManager(RefineAddressActivity instance,
      AnalyticsTracker tagsAnalyticsManager) {
    instance.tagsAnalyticsManager = tagsAnalyticsManager;
  }

  public static void injectSolveliaRemoteConfig(RefineAddressActivity instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
