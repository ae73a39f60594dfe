package com.solvelia.ui.customeraddress;

import Ll.a_2;

import Ml.d_2;

import Nl.c_2;

import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;
import com.solvelia.database.prefrences.IPrefrenceHelper;

import app.remoteconfig.RemoteConfigManager2;

import app.digits.BaseActivityHelper;

/**
 * Fills six fields of CustomerAddressActivity from providers passed in a fixed order. The create
 * and constructor arguments must stay in that order, because every one has the same type c_2 and a
 * swap would still compile.
 */
public final class CustomerAddressActivity_MembersInjector
    implements a_2 {
  private final c_2 baseActivityHelperProvider;

  private final c_2 fragmentDispatchingAndroidInjectorProvider;

  private final c_2 customerAddressViewModelProvider;

  private final c_2 preferencesHelperProvider;

  private final c_2 solveliaRemoteConfigProvider;

  private final c_2 addressAnalyticsHelperProvider;

  public CustomerAddressActivity_MembersInjector(
      c_2 baseActivityHelperProvider,
      c_2 fragmentDispatchingAndroidInjectorProvider,
      c_2 customerAddressViewModelProvider,
      c_2 preferencesHelperProvider,
      c_2 solveliaRemoteConfigProvider,
      c_2 addressAnalyticsHelperProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.customerAddressViewModelProvider = customerAddressViewModelProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.addressAnalyticsHelperProvider = addressAnalyticsHelperProvider;
  }

  public static a_2 create(
      c_2 baseActivityHelperProvider,
      c_2 fragmentDispatchingAndroidInjectorProvider,
      c_2 customerAddressViewModelProvider,
      c_2 preferencesHelperProvider,
      c_2 solveliaRemoteConfigProvider,
      c_2 addressAnalyticsHelperProvider) {
    return new CustomerAddressActivity_MembersInjector(
        baseActivityHelperProvider,
        fragmentDispatchingAndroidInjectorProvider,
        customerAddressViewModelProvider,
        preferencesHelperProvider,
        solveliaRemoteConfigProvider,
        addressAnalyticsHelperProvider);
  }

  /**
   * Untyped entry point. A non-CustomerAddressActivity argument throws ClassCastException before
   * any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((CustomerAddressActivity) instance);
  }

  public void injectMembers(CustomerAddressActivity instance) {
    // Fields are assigned top to bottom. If one cast fails, the fields above it are already set
    // and those below are not.
    instance.baseActivityHelper = (BaseActivityHelper) baseActivityHelperProvider.get();
    instance.fragmentDispatchingAndroidInjector = (d_2) fragmentDispatchingAndroidInjectorProvider.get();
    instance.customerAddressViewModel = (CustomerAddressViewModel) customerAddressViewModelProvider.get();
    // The value must be an IPrefrenceHelper, which is the interface here, unlike the autocomplete
    // screen's field.
    instance.preferencesHelper = (IPrefrenceHelper) preferencesHelperProvider.get();
    instance.solveliaRemoteConfig = (RemoteConfigManager2) solveliaRemoteConfigProvider.get();
    instance.addressAnalyticsHelper = (AddressAnalyticsHelper) addressAnalyticsHelperProvider.get();
  }

  /**
   * Per-field setters. baseActivityHelper has none in this class and is only set through
   * injectMembers.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      CustomerAddressActivity instance,
      d_2 fragmentDispatchingAndroidInjector) {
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
      RemoteConfigManager2 solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  public static void injectAddressAnalyticsHelper(
      CustomerAddressActivity instance,
      AddressAnalyticsHelper addressAnalyticsHelper) {
    instance.addressAnalyticsHelper = addressAnalyticsHelper;
  }
}
