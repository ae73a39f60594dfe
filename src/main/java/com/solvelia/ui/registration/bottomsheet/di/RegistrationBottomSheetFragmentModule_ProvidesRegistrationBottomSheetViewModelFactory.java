/*
 * Builds the registration bottom-sheet view model by drawing the repository, preference helper,
 * Application, configuration repository, remote config manager and state mapper from their
 * providers and passing them to the module. The factory holds only the module and those six
 * providers, fixed at construction; the module's method decides how the view model is put together
 * from them. The static method is the single path to the module, used by get() and also callable
 * directly with ready-made dependencies, and it rejects a null view model.
 */
package com.solvelia.ui.registration.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import app.config.ConfigRepository;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.RegistrationRespository;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel;

import dagger.internal.Preconditions;

import remoteconfig.RemoteConfigManager;

import mapping.RegistrationStateMapper;

/**
 * Supplies the bottom-sheet view model from six dependencies. Nothing is cached here, so each
 * get() yields whatever the module builds on that call.
 */
public final class RegistrationBottomSheetFragmentModule_ProvidesRegistrationBottomSheetViewModelFactory implements Factory<RegistrationBottomSheetViewModel> {
  private final RegistrationBottomSheetFragmentModule module;

  /**
   * Read once per get(), so whether successive view models share one repository depends on how
   * this provider is bound.
   */
  private final Provider<RegistrationRespository> registrationRepositoryProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  /**
   * The field name differs from the type it supplies; it provides the RegistrationStateMapper that
   * is passed last to the module.
   */
  private final Provider<RegistrationStateMapper> catalystRegistrationVSConvertorProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependency.
   */
  public RegistrationBottomSheetFragmentModule_ProvidesRegistrationBottomSheetViewModelFactory(
      RegistrationBottomSheetFragmentModule module,
      Provider<RegistrationRespository> registrationRepositoryProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<Application> applicationProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<RegistrationStateMapper> catalystRegistrationVSConvertorProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.applicationProvider = applicationProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.catalystRegistrationVSConvertorProvider = catalystRegistrationVSConvertorProvider;
  }

  @Override
  public RegistrationBottomSheetViewModel get() {
    // Java evaluates arguments left to right, so the providers run in this order: repository,
    // preferences, application, configuration, remote config, mapper. If an earlier provider throws, the later
    // ones are never called.
    return providesRegistrationBottomSheetViewModel(module, registrationRepositoryProvider.get(), iPrefrenceHelperProvider.get(), applicationProvider.get(), solveliaConfigurationProvider.get(), solveliaRemoteConfigProvider.get(), catalystRegistrationVSConvertorProvider.get());
  }

  /**
   * Wraps the seven arguments in a new factory; no provider runs until get() is called.
   */
  public static RegistrationBottomSheetFragmentModule_ProvidesRegistrationBottomSheetViewModelFactory create(
      RegistrationBottomSheetFragmentModule module,
      Provider<RegistrationRespository> registrationRepositoryProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<Application> applicationProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<RegistrationStateMapper> catalystRegistrationVSConvertorProvider) {
    return new RegistrationBottomSheetFragmentModule_ProvidesRegistrationBottomSheetViewModelFactory(module, registrationRepositoryProvider, iPrefrenceHelperProvider, applicationProvider, solveliaConfigurationProvider, solveliaRemoteConfigProvider, catalystRegistrationVSConvertorProvider);
  }

  /**
   * The module is the first argument, followed by the six dependencies in the same order as the
   * fields and constructor.
   */
  public static RegistrationBottomSheetViewModel providesRegistrationBottomSheetViewModel(
      RegistrationBottomSheetFragmentModule instance,
      RegistrationRespository registrationRepository, IPrefrenceHelper prefrenceHelper,
      Application application, ConfigRepository solveliaConfiguration, RemoteConfigManager solveliaRemoteConfig,
      RegistrationStateMapper registrationVSConvertor) {
    RegistrationBottomSheetViewModel result = instance.providesRegistrationBottomSheetViewModel(registrationRepository, prefrenceHelper, application, solveliaConfiguration, solveliaRemoteConfig, registrationVSConvertor);
    // Throws NullPointerException when the module returns null, so neither get() nor a direct
    // caller ever receives a null view model.
    Preconditions.checkNotNull(result);
    return result;
  }
}
