/*
 * Supplies ResetPasswordRepository objects through the providesResetPasswordRepository method of a
 * stored ResetPasswordActivityModule, passing it an API fetcher and a state convertor from two
 * providers. get resolves both providers and calls the module each time, and the module reference
 * never changes after construction. This path passes only two values to the module, while
 * ResetPasswordRepository_Factory passes three, including a scheduling-strategy factory, to the
 * repository constructor.
 */
package com.solvelia.ui.forgotpassword.resetpassword.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordApiFetcher;
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordRepository;
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordStateConvertor;

import dagger.internal.Preconditions;

public final class ResetPasswordActivityModule_ProvidesResetPasswordRepositoryFactory implements Factory<ResetPasswordRepository> {
  private final ResetPasswordActivityModule module;

  private final Provider<ResetPasswordApiFetcher> resetPasswordApiFetcherProvider;

  private final Provider<ResetPasswordStateConvertor> resetPasswordStateConvertorProvider;

  public ResetPasswordActivityModule_ProvidesResetPasswordRepositoryFactory(
      ResetPasswordActivityModule module,
      Provider<ResetPasswordApiFetcher> resetPasswordApiFetcherProvider,
      Provider<ResetPasswordStateConvertor> resetPasswordStateConvertorProvider) {
    this.module = module;
    this.resetPasswordApiFetcherProvider = resetPasswordApiFetcherProvider;
    this.resetPasswordStateConvertorProvider = resetPasswordStateConvertorProvider;
  }

  @Override
  public ResetPasswordRepository get() {
    // The fetcher provider is read before the convertor provider. An exception from either one
    // stops the call before the module method runs.
    return providesResetPasswordRepository(module, resetPasswordApiFetcherProvider.get(), resetPasswordStateConvertorProvider.get());
  }

  public static ResetPasswordActivityModule_ProvidesResetPasswordRepositoryFactory create(
      ResetPasswordActivityModule module,
      Provider<ResetPasswordApiFetcher> resetPasswordApiFetcherProvider,
      Provider<ResetPasswordStateConvertor> resetPasswordStateConvertorProvider) {
    return new ResetPasswordActivityModule_ProvidesResetPasswordRepositoryFactory(module, resetPasswordApiFetcherProvider, resetPasswordStateConvertorProvider);
  }

  public static ResetPasswordRepository providesResetPasswordRepository(
      ResetPasswordActivityModule instance, ResetPasswordApiFetcher resetPasswordApiFetcher,
      ResetPasswordStateConvertor resetPasswordStateConvertor) {
    // The module's result is passed to Preconditions.checkNotNull and then returned unchanged.
    ResetPasswordRepository repository = instance.providesResetPasswordRepository(resetPasswordApiFetcher, resetPasswordStateConvertor);
    // Throws NullPointerException when the module returns null, so callers of get never receive a
    // null repository.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
