package com.solvelia.ui.customeraddress.addressautocomplete;

import analytics2.Marker;

import Ml.d_2;

import Nl.c_2;

import com.solvelia.database.prefrences.PrefrenceHelper;
import com.solvelia.geocoder.GeoCoderViewModelFactory;

import app.remoteconfig.RemoteConfigManager2;

import Ll.a_2;

import app.digits.BaseActivityHelper;

/**
 * Fills six fields of AutocompleteActivity. All six providers share the type c_2, so the argument
 * order of create and the constructor is the only thing matching each provider to its field.
 */
public final class AutocompleteActivity_MembersInjector
    implements a_2 {
  private final c_2 baseActivityHelperProvider;

  private final c_2 geoCoderViewModelFactoryProvider;

  private final c_2 solveliaRemoteConfigProvider;

  private final c_2 eventTrackerProvider;

  private final c_2 prefrenceHelperProvider;

  private final c_2 fragmentDispatchingAndroidInjectorProvider;

  public AutocompleteActivity_MembersInjector(
      c_2 baseActivityHelperProvider,
      c_2 geoCoderViewModelFactoryProvider,
      c_2 solveliaRemoteConfigProvider,
      c_2 eventTrackerProvider,
      c_2 prefrenceHelperProvider,
      c_2 fragmentDispatchingAndroidInjectorProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.geoCoderViewModelFactoryProvider = geoCoderViewModelFactoryProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.prefrenceHelperProvider = prefrenceHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static a_2 create(
      c_2 baseActivityHelperProvider,
      c_2 geoCoderViewModelFactoryProvider,
      c_2 solveliaRemoteConfigProvider,
      c_2 eventTrackerProvider,
      c_2 prefrenceHelperProvider,
      c_2 fragmentDispatchingAndroidInjectorProvider) {
    return new AutocompleteActivity_MembersInjector(
        baseActivityHelperProvider,
        geoCoderViewModelFactoryProvider,
        solveliaRemoteConfigProvider,
        eventTrackerProvider,
        prefrenceHelperProvider,
        fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Untyped entry point. Any other activity type throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((AutocompleteActivity) instance);
  }

  public void injectMembers(AutocompleteActivity instance) {
    instance.baseActivityHelper = (BaseActivityHelper) baseActivityHelperProvider.get();
    instance.geoCoderViewModelFactory = (GeoCoderViewModelFactory) geoCoderViewModelFactoryProvider.get();
    instance.solveliaRemoteConfig = (RemoteConfigManager2) solveliaRemoteConfigProvider.get();
    // The event tracker must be a Marker. Any other tracker type fails at this cast.
    instance.eventTracker = (Marker) eventTrackerProvider.get();
    // The cast is to the concrete PrefrenceHelper, not the IPrefrenceHelper interface, so the
    // bound provider must yield that class itself or a subclass.
    instance.prefrenceHelper = (PrefrenceHelper) prefrenceHelperProvider.get();
    instance.fragmentDispatchingAndroidInjector = (d_2) fragmentDispatchingAndroidInjectorProvider.get();
  }

  /**
   * Per-field setters. baseActivityHelper has none and is set only by injectMembers.
   */
  public static void injectGeoCoderViewModelFactory(
      AutocompleteActivity instance, GeoCoderViewModelFactory geoCoderViewModelFactory) {
    instance.geoCoderViewModelFactory = geoCoderViewModelFactory;
  }

  public static void injectSolveliaRemoteConfig(
      AutocompleteActivity instance, RemoteConfigManager2 solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  public static void injectEventTracker(
      AutocompleteActivity instance, Marker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectPrefrenceHelper(
      AutocompleteActivity instance, PrefrenceHelper prefrenceHelper) {
    instance.prefrenceHelper = prefrenceHelper;
  }

  public static void injectFragmentDispatchingAndroidInjector(
      AutocompleteActivity instance,
      d_2 fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
