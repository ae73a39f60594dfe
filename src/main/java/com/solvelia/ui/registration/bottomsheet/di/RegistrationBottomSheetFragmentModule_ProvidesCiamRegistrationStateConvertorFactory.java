/*
 * Supplies a CiamRegistrationViewStateConvertor on demand: get() pulls an AccessTokenParserHelper
 * from its provider and hands it to the module's method, which builds the convertor. Nothing is
 * kept between calls, and a null from the module ends in an exception instead of being returned.
 */
package com.solvelia.ui.registration.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.login.helper.AccessTokenParserHelper;
import com.solvelia.ui.registration.bottomsheet.convertor.CiamRegistrationViewStateConvertor;

import dagger.internal.Preconditions;

public final class RegistrationBottomSheetFragmentModule_ProvidesCiamRegistrationStateConvertorFactory implements Factory<CiamRegistrationViewStateConvertor> {
  private final RegistrationBottomSheetFragmentModule module;

  private final Provider<AccessTokenParserHelper> accessTokenParserProvider;

  public RegistrationBottomSheetFragmentModule_ProvidesCiamRegistrationStateConvertorFactory(
      RegistrationBottomSheetFragmentModule module,
      Provider<AccessTokenParserHelper> accessTokenParserProvider) {
    this.module = module;
    this.accessTokenParserProvider = accessTokenParserProvider;
  }

  @Override
  public CiamRegistrationViewStateConvertor get() {
    // The helper is fetched again on every call, so whether two convertors share one helper
    // depends on how that provider is bound.
    return providesCiamRegistrationStateConvertor(module, accessTokenParserProvider.get());
  }

  public static RegistrationBottomSheetFragmentModule_ProvidesCiamRegistrationStateConvertorFactory create(
      RegistrationBottomSheetFragmentModule module,
      Provider<AccessTokenParserHelper> accessTokenParserProvider) {
    return new RegistrationBottomSheetFragmentModule_ProvidesCiamRegistrationStateConvertorFactory(module, accessTokenParserProvider);
  }

  public static CiamRegistrationViewStateConvertor providesCiamRegistrationStateConvertor(
      RegistrationBottomSheetFragmentModule instance, AccessTokenParserHelper accessTokenParserHelper) {
    CiamRegistrationViewStateConvertor result = instance.providesCiamRegistrationStateConvertor(accessTokenParserHelper);
    // Throws NullPointerException if the module returns null, so get() never hands out a null
    // convertor.
    Preconditions.checkNotNull(result);
    return result;
  }
}
