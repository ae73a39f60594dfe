/*
 * Fills the injectable fields of a ValidateAccountActivity from four providers: a
 * BaseActivityHelper, a ViewModelProvider.Factory, a CustomerViewModel and an AppDataRepository.
 * injectMembers reads each provider once and writes the fields in a fixed order. Three fields go
 * through the static inject methods, and baseActivityHelper is assigned directly. The static
 * methods also let code set one field at a time.
 */
package com.solvelia.ui.login.validateaccount;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.handlers.CustomerViewModel;

import app.data.repository.AppDataRepository;

import app.digits.BaseActivityHelper;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ValidateAccountActivity_MembersInjector implements MembersInjector {
  private final Provider baseActivityHelperProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider customerViewModelProvider;

  private final Provider baseAppDataManagerProvider;

  public ValidateAccountActivity_MembersInjector(Provider baseActivityHelperProvider,
      Provider viewModelFactoryProvider, Provider customerViewModelProvider,
      Provider baseAppDataManagerProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.baseAppDataManagerProvider = baseAppDataManagerProvider;
  }

  public static MembersInjector create(Provider baseActivityHelperProvider,
      Provider viewModelFactoryProvider, Provider customerViewModelProvider,
      Provider baseAppDataManagerProvider) {
    return new ValidateAccountActivity_MembersInjector(baseActivityHelperProvider, viewModelFactoryProvider, customerViewModelProvider, baseAppDataManagerProvider);
  }

  public static void injectBaseAppDataManager(ValidateAccountActivity instance,
      AppDataRepository baseAppDataManager) {
    // Overwrites any value already in the field; calling injectMembers again replaces all four
    // fields with new provider results.
    instance.baseAppDataManager = baseAppDataManager;
  }

  public static void injectCustomerViewModel(ValidateAccountActivity instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectViewModelFactory(ValidateAccountActivity instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // This untyped entry point casts to ValidateAccountActivity, so passing another object fails
    // with a ClassCastException before any field is set.
    injectMembers((ValidateAccountActivity) instance);
  }

  public void injectMembers(ValidateAccountActivity instance) {
    // Assigned directly rather than through a static helper; it is the only one of the four fields
    // with no helper here.
    instance.baseActivityHelper = (BaseActivityHelper) baseActivityHelperProvider.get();
    injectViewModelFactory(instance, (Factory) viewModelFactoryProvider.get());
    injectCustomerViewModel(instance, (CustomerViewModel) customerViewModelProvider.get());
    injectBaseAppDataManager(instance, (AppDataRepository) baseAppDataManagerProvider.get());
  }
}
