package com.solvelia.ui.common.ageconsent;

import Ll.a_2;

import Ml.d_2;

import Nl.c_2;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import app.remoteconfig.RemoteConfigManager2;

/**
 * Writes five provider values straight into fields of AgeConsentBottomSheetFragment. Those fields
 * must stay visible to this class in the same package, or these assignments stop compiling.
 */
public final class AgeConsentBottomSheetFragment_MembersInjector
    implements a_2 {
  private final c_2 mChildFragmentInjectorProvider;

  private final c_2 viewModelFactoryProvider;

  private final c_2 ageConsentFragmentViewModelProvider;

  private final c_2 iPreferenceHelperProvider;

  private final c_2 solveliaRemoteConfigProvider;

  public AgeConsentBottomSheetFragment_MembersInjector(
      c_2 mChildFragmentInjectorProvider,
      c_2 viewModelFactoryProvider,
      c_2 ageConsentFragmentViewModelProvider,
      c_2 iPreferenceHelperProvider,
      c_2 solveliaRemoteConfigProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ageConsentFragmentViewModelProvider = ageConsentFragmentViewModelProvider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static a_2 create(
      c_2 mChildFragmentInjectorProvider,
      c_2 viewModelFactoryProvider,
      c_2 ageConsentFragmentViewModelProvider,
      c_2 iPreferenceHelperProvider,
      c_2 solveliaRemoteConfigProvider) {
    return new AgeConsentBottomSheetFragment_MembersInjector(
        mChildFragmentInjectorProvider,
        viewModelFactoryProvider,
        ageConsentFragmentViewModelProvider,
        iPreferenceHelperProvider,
        solveliaRemoteConfigProvider);
  }

  /**
   * Untyped entry point. Any argument that is not an AgeConsentBottomSheetFragment fails here with
   * a ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AgeConsentBottomSheetFragment) instance);
  }

  public void injectMembers(AgeConsentBottomSheetFragment instance) {
    // Each provider is read once per call, in field order. A provider bound to the wrong type
    // fails at its cast, and the fields after it stay unassigned.
    instance.mChildFragmentInjector = (d_2) mChildFragmentInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    instance.ageConsentFragmentViewModel =
        (AgeConsentFragmentViewModel) ageConsentFragmentViewModelProvider.get();
    instance.iPreferenceHelper = (IPrefrenceHelper) iPreferenceHelperProvider.get();
    instance.solveliaRemoteConfig = (RemoteConfigManager2) solveliaRemoteConfigProvider.get();
  }

  /**
   * Single-field setters. This class has none for mChildFragmentInjector or viewModelFactory, so
   * only injectMembers sets those two.
   */
  public static void injectAgeConsentFragmentViewModel(
      AgeConsentBottomSheetFragment instance,
      AgeConsentFragmentViewModel ageConsentFragmentViewModel) {
    instance.ageConsentFragmentViewModel = ageConsentFragmentViewModel;
  }

  public static void injectIPreferenceHelper(
      AgeConsentBottomSheetFragment instance,
      IPrefrenceHelper iPreferenceHelper) {
    instance.iPreferenceHelper = iPreferenceHelper;
  }

  public static void injectSolveliaRemoteConfig(
      AgeConsentBottomSheetFragment instance,
      RemoteConfigManager2 solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
