/*
 * Fills the dependency fields of an AddressDetailFragment from nine javax.inject Providers. The
 * constructor and the static create factory only store the providers, so nothing is resolved until
 * injectMembers runs. injectMembers calls each provider's get() once, in a fixed sequence, and
 * passes the result to a matching static inject method that writes one field of the fragment. The
 * static inject methods can also be called on their own to set a single field. They assign the
 * fragment's fields directly from this package, so those fields cannot be private.
 */
package com.solvelia.ui.customeraddress.addressselection.normalflow;

import com.solvelia.geographics.GeographicViewModel;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.geocoder.GeoCoderViewModelFactory;
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetViewModel;

import app.config.ConfigRepository;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;

import app.evdabex.EvdaBexViewModel;

import app.handlers.CustomerViewModel;

import dagger.MembersInjector;

/**
 * The only state is the final provider references, so one injector can be reused for any number of
 * fragment instances.
 */
public final class AddressDetailFragment_MembersInjector implements MembersInjector<AddressDetailFragment> {
  /**
   * Provider names follow the fragment's field names, not the types: this AnalyticsLogger provider
   * feeds appAnalyticsManager, the ConfigRepository one feeds solveliaConfiguration, and the
   * AnalyticsTracker one feeds tagsAnalyticsManager.
   */
  private final javax.inject.Provider<AnalyticsLogger> appAnalyticsManagerProvider;

  /**
   * The fragment's addressDetailViewModel field is typed AddressBottomSheetViewModel from the
   * initialflow package, so a type change on either side must be made on both.
   */
  private final javax.inject.Provider<AddressBottomSheetViewModel> addressDetailViewModelProvider;

  private final javax.inject.Provider<CustomerViewModel> customerViewModelProvider;

  private final javax.inject.Provider<EvdaBexViewModel> evdaBexViewModelProvider;

  private final javax.inject.Provider<GeographicViewModel> geographicViewModelProvider;

  private final javax.inject.Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider;

  private final javax.inject.Provider<ConfigRepository> solveliaConfigurationProvider;

  private final javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider;

  private final javax.inject.Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

  /**
   * Every parameter has a different Provider type argument, so passing two of them in swapped
   * positions fails to compile instead of crossing dependencies. No null check is made here, and a
   * null provider only shows up as a NullPointerException inside injectMembers.
   */
  public AddressDetailFragment_MembersInjector(javax.inject.Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      javax.inject.Provider<AddressBottomSheetViewModel> addressDetailViewModelProvider,
      javax.inject.Provider<CustomerViewModel> customerViewModelProvider, javax.inject.Provider<EvdaBexViewModel> evdaBexViewModelProvider,
      javax.inject.Provider<GeographicViewModel> geographicViewModelProvider,
      javax.inject.Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider,
      javax.inject.Provider<ConfigRepository> solveliaConfigurationProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<AnalyticsTracker> tagsAnalyticsManagerProvider) {
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.addressDetailViewModelProvider = addressDetailViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.evdaBexViewModelProvider = evdaBexViewModelProvider;
    this.geographicViewModelProvider = geographicViewModelProvider;
    this.geoCoderViewModelFactoryProvider = geoCoderViewModelFactoryProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
  }

  /**
   * Each argument is evaluated before its inject call, so the get() calls run in the order shown,
   * from the analytics logger first to the analytics tracker last. If a get() throws, fields set
   * by earlier lines stay set and later fields keep their previous values. Whatever a provider
   * returns, null included, is stored unchecked.
   */
  @Override
  public void injectMembers(AddressDetailFragment instance) {
    injectAppAnalyticsManager(instance, appAnalyticsManagerProvider.get());
    injectAddressDetailViewModel(instance, addressDetailViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectEvdaBexViewModel(instance, evdaBexViewModelProvider.get());
    injectGeographicViewModel(instance, geographicViewModelProvider.get());
    injectGeoCoderViewModelFactory(instance, geoCoderViewModelFactoryProvider.get());
    injectSolveliaConfiguration(instance, solveliaConfigurationProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectTagsAnalyticsManager(instance, tagsAnalyticsManagerProvider.get());
  }

  /**
   * Does the same as the constructor, with the same parameter order, but returns the new injector
   * typed as MembersInjector<AddressDetailFragment>.
   */
  public static MembersInjector<AddressDetailFragment> create(javax.inject.Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      javax.inject.Provider<AddressBottomSheetViewModel> addressDetailViewModelProvider,
      javax.inject.Provider<CustomerViewModel> customerViewModelProvider, javax.inject.Provider<EvdaBexViewModel> evdaBexViewModelProvider,
      javax.inject.Provider<GeographicViewModel> geographicViewModelProvider,
      javax.inject.Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider,
      javax.inject.Provider<ConfigRepository> solveliaConfigurationProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<AnalyticsTracker> tagsAnalyticsManagerProvider) {
    return new AddressDetailFragment_MembersInjector(appAnalyticsManagerProvider, addressDetailViewModelProvider, customerViewModelProvider, evdaBexViewModelProvider, geographicViewModelProvider, geoCoderViewModelFactoryProvider, solveliaConfigurationProvider, preferencesHelperProvider, tagsAnalyticsManagerProvider);
  }

  /**
   * Each static inject method writes exactly one field and nothing else. With a null instance it
   * throws NullPointerException, and by then injectMembers has already called that field's
   * provider.
   */
  public static void injectAddressDetailViewModel(AddressDetailFragment instance,
      AddressBottomSheetViewModel addressDetailViewModel) {
    instance.addressDetailViewModel = addressDetailViewModel;
  }

  public static void injectAppAnalyticsManager(AddressDetailFragment instance,
      AnalyticsLogger appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectCustomerViewModel(AddressDetailFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectGeoCoderViewModelFactory(AddressDetailFragment instance,
      GeoCoderViewModelFactory geoCoderViewModelFactory) {
    instance.geoCoderViewModelFactory = geoCoderViewModelFactory;
  }

  public static void injectGeographicViewModel(AddressDetailFragment instance,
      GeographicViewModel geographicViewModel) {
    instance.geographicViewModel = geographicViewModel;
  }

  public static void injectEvdaBexViewModel(AddressDetailFragment instance,
      EvdaBexViewModel evdaBexViewModel) {
    instance.evdaBexViewModel = evdaBexViewModel;
  }

  public static void injectPreferencesHelper(AddressDetailFragment instance,
      IPrefrenceHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectTagsAnalyticsManager(AddressDetailFragment instance,
      AnalyticsTracker tagsAnalyticsManager) {
    instance.tagsAnalyticsManager = tagsAnalyticsManager;
  }

  public static void injectSolveliaConfiguration(AddressDetailFragment instance,
      ConfigRepository solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }
}
