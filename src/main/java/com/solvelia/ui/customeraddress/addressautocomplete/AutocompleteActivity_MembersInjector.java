/*
 * Injects AutocompleteActivity's six dependencies, among them a GeoCoderViewModelFactory, a Marker
 * stored in eventTracker and a concrete PrefrenceHelper. The providers are kept in final fields
 * set through create. injectMembers takes one value from each provider, casts it and assigns it,
 * while the static inject methods offer a one-field path that skips the providers.
 */
package com.solvelia.ui.customeraddress.addressautocomplete;

import analytics2.Marker;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import com.solvelia.database.prefrences.PrefrenceHelper;
import com.solvelia.geocoder.GeoCoderViewModelFactory;

import remoteconfig.RemoteConfigManager;

import dagger.MembersInjector;

import app.digits.BaseActivityHelper;

/**
 * Fills six fields of AutocompleteActivity. All six providers share the type Provider, so the argument
 * order of create and the constructor is the only thing matching each provider to its field.
 */
public final class AutocompleteActivity_MembersInjector
    implements MembersInjector {
  private final Provider baseActivityHelperProvider;

  private final Provider geoCoderViewModelFactoryProvider;

  private final Provider solveliaRemoteConfigProvider;

  /**
   * Supplies a Marker for eventTracker. The cast at injection time is the only type check this
   * value gets.
   */
  private final Provider eventTrackerProvider;

  /**
   * This provider must yield the concrete PrefrenceHelper class, because the cast in injectMembers
   * targets PrefrenceHelper. CustomerAddressActivity's injector, by contrast, casts to
   * IPrefrenceHelper.
   */
  private final Provider prefrenceHelperProvider;

  private final Provider fragmentDispatchingAndroidInjectorProvider;

  public AutocompleteActivity_MembersInjector(
      Provider baseActivityHelperProvider,
      Provider geoCoderViewModelFactoryProvider,
      Provider solveliaRemoteConfigProvider,
      Provider eventTrackerProvider,
      Provider prefrenceHelperProvider,
      Provider fragmentDispatchingAndroidInjectorProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.geoCoderViewModelFactoryProvider = geoCoderViewModelFactoryProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.prefrenceHelperProvider = prefrenceHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector create(
      Provider baseActivityHelperProvider,
      Provider geoCoderViewModelFactoryProvider,
      Provider solveliaRemoteConfigProvider,
      Provider eventTrackerProvider,
      Provider prefrenceHelperProvider,
      Provider fragmentDispatchingAndroidInjectorProvider) {
    return new AutocompleteActivity_MembersInjector(
        baseActivityHelperProvider,
        geoCoderViewModelFactoryProvider,
        solveliaRemoteConfigProvider,
        eventTrackerProvider,
        prefrenceHelperProvider,
        fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Untyped bridge. Anything other than an AutocompleteActivity fails the cast with
   * ClassCastException before any assignment is made.
   */
  public void injectMembers(Object instance) {
    injectMembers((AutocompleteActivity) instance);
  }

  /**
   * Runs through all six providers from top to bottom, calling get() once on each per call. A
   * failing cast stops the method partway, so fields above the failing line stay set and fields
   * below it stay unassigned.
   */
  public void injectMembers(AutocompleteActivity instance) {
    instance.baseActivityHelper = (BaseActivityHelper) baseActivityHelperProvider.get();
    instance.geoCoderViewModelFactory = (GeoCoderViewModelFactory) geoCoderViewModelFactoryProvider.get();
    instance.solveliaRemoteConfig = (RemoteConfigManager) solveliaRemoteConfigProvider.get();
    instance.eventTracker = (Marker) eventTrackerProvider.get();
    instance.prefrenceHelper = (PrefrenceHelper) prefrenceHelperProvider.get();
    instance.fragmentDispatchingAndroidInjector = (DispatchingAndroidInjector) fragmentDispatchingAndroidInjectorProvider.get();
  }

  /**
   * Sets geoCoderViewModelFactory alone from a ready value. No provider is read, and the other
   * fields are left as they were.
   */
  public static void injectGeoCoderViewModelFactory(
      AutocompleteActivity instance, GeoCoderViewModelFactory geoCoderViewModelFactory) {
    instance.geoCoderViewModelFactory = geoCoderViewModelFactory;
  }

  public static void injectSolveliaRemoteConfig(
      AutocompleteActivity instance, RemoteConfigManager solveliaRemoteConfig) {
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
      DispatchingAndroidInjector fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
