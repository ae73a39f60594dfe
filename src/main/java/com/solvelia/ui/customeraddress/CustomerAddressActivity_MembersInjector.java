/*
 * Injects CustomerAddressActivity's dependencies. create builds the injector from six providers,
 * injectMembers casts one value from each provider into its field, and the static inject methods
 * let a caller assign a single field from a typed value. The providers are held in final fields,
 * so one injector can fill many activities and asks every provider anew each time.
 */
package com.solvelia.ui.customeraddress;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;
import com.solvelia.database.prefrences.IPrefrenceHelper;

import remoteconfig.RemoteConfigManager;

import app.digits.BaseActivityHelper;

/**
 * Fills six fields of CustomerAddressActivity from providers passed in a fixed order. The create
 * and constructor arguments must stay in that order, because every one has the same type Provider and a
 * swap would still compile.
 */
public final class CustomerAddressActivity_MembersInjector
    implements MembersInjector {
  /**
   * Read first in injectMembers, so baseActivityHelper is already assigned if a later cast fails.
   */
  private final Provider baseActivityHelperProvider;

  private final Provider fragmentDispatchingAndroidInjectorProvider;

  private final Provider customerAddressViewModelProvider;

  private final Provider preferencesHelperProvider;

  private final Provider solveliaRemoteConfigProvider;

  private final Provider addressAnalyticsHelperProvider;

  public CustomerAddressActivity_MembersInjector(
      Provider baseActivityHelperProvider,
      Provider fragmentDispatchingAndroidInjectorProvider,
      Provider customerAddressViewModelProvider,
      Provider preferencesHelperProvider,
      Provider solveliaRemoteConfigProvider,
      Provider addressAnalyticsHelperProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.customerAddressViewModelProvider = customerAddressViewModelProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.addressAnalyticsHelperProvider = addressAnalyticsHelperProvider;
  }

  public static MembersInjector create(
      Provider baseActivityHelperProvider,
      Provider fragmentDispatchingAndroidInjectorProvider,
      Provider customerAddressViewModelProvider,
      Provider preferencesHelperProvider,
      Provider solveliaRemoteConfigProvider,
      Provider addressAnalyticsHelperProvider) {
    return new CustomerAddressActivity_MembersInjector(
        baseActivityHelperProvider,
        fragmentDispatchingAndroidInjectorProvider,
        customerAddressViewModelProvider,
        preferencesHelperProvider,
        solveliaRemoteConfigProvider,
        addressAnalyticsHelperProvider);
  }

  /**
   * Bridges the untyped MembersInjector call. An object that is not a CustomerAddressActivity
   * makes the cast throw ClassCastException, and no field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((CustomerAddressActivity) instance);
  }

  public void injectMembers(CustomerAddressActivity instance) {
    // The assignments run in this fixed order, with one get() per provider. A provider in the
    // wrong slot throws ClassCastException on its own line, and by then the lines above it have
    // already written their fields.
    instance.baseActivityHelper = (BaseActivityHelper) baseActivityHelperProvider.get();
    instance.fragmentDispatchingAndroidInjector = (DispatchingAndroidInjector) fragmentDispatchingAndroidInjectorProvider.get();
    instance.customerAddressViewModel = (CustomerAddressViewModel) customerAddressViewModelProvider.get();
    instance.preferencesHelper = (IPrefrenceHelper) preferencesHelperProvider.get();
    instance.solveliaRemoteConfig = (RemoteConfigManager) solveliaRemoteConfigProvider.get();
    instance.addressAnalyticsHelper = (AddressAnalyticsHelper) addressAnalyticsHelperProvider.get();
  }

  /**
   * These static setters assign one field from an already-built value without touching any
   * provider. They can run outside injectMembers, or after it, to replace a single dependency.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      CustomerAddressActivity instance,
      DispatchingAndroidInjector fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectCustomerAddressViewModel(
      CustomerAddressActivity instance,
      CustomerAddressViewModel customerAddressViewModel) {
    instance.customerAddressViewModel = customerAddressViewModel;
  }

  public static void injectPreferencesHelper(
      CustomerAddressActivity instance, IPrefrenceHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectSolveliaRemoteConfig(
      CustomerAddressActivity instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  public static void injectAddressAnalyticsHelper(
      CustomerAddressActivity instance,
      AddressAnalyticsHelper addressAnalyticsHelper) {
    instance.addressAnalyticsHelper = addressAnalyticsHelper;
  }
}
