/*
 * Builds OutOfCoverageViewModel instances for Dagger from a preference helper and a
 * CountryUrlProvider. get pulls both values from their providers and hands them to newInstance,
 * which calls the constructor, so each get call yields a new view model.
 */
package com.solvelia.addressv2.addressoutofcoverage.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.injection3.CountryUrlProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

public final class OutOfCoverageViewModel_Factory implements Factory<OutOfCoverageViewModel> {
  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<CountryUrlProvider> baseUrlProvider;

  public OutOfCoverageViewModel_Factory(Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<CountryUrlProvider> baseUrlProvider) {
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public OutOfCoverageViewModel get() {
    return newInstance(iPrefrenceHelperProvider.get(), baseUrlProvider.get());
  }

  public static OutOfCoverageViewModel_Factory create(
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<CountryUrlProvider> baseUrlProvider) {
    return new OutOfCoverageViewModel_Factory(iPrefrenceHelperProvider, baseUrlProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold both dependencies.
   */
  public static OutOfCoverageViewModel newInstance(IPrefrenceHelper iPrefrenceHelper,
      CountryUrlProvider baseUrl) {
    return new OutOfCoverageViewModel(iPrefrenceHelper, baseUrl);
  }
}
