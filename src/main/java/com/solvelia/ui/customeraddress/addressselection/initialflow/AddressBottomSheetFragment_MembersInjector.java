/*
 * Fills the dependency fields of an AddressBottomSheetFragment from ten providers. The providers
 * are stored at construction, either directly or through create, and nothing is resolved until
 * then. injectMembers then pulls one value from each provider and assigns it: first the child
 * fragment injector through a setter, then nine fields through the static inject helpers. Those
 * helpers can also be called on their own to set a single field.
 */
package com.solvelia.ui.customeraddress.addressselection.initialflow;


import com.solvelia.geographics.GeographicViewModel;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.geocoder.GeoCoderViewModelFactory;

import app.config.ConfigRepository;

import app.database.HomeDataStore;

import analytics2.AnalyticsTracker;

import app.evdabex.EvdaBexViewModel;

import app.handlers.CustomerViewModel;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddressBottomSheetFragment_MembersInjector implements MembersInjector<AddressBottomSheetFragment> {
  /**
   * Unlike the other nine, this value is applied through the fragment's setMChildFragmentInjector
   * setter, not a direct field assignment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;

  /**
   * Each remaining provider feeds one fragment field of the matching type in injectMembers.
   */
  private final Provider<IPrefrenceHelper> preferencesHelperProvider;

  private final Provider<AddressBottomSheetViewModel> addressBottomSheetViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<EvdaBexViewModel> evdaBexViewModelProvider;

  private final Provider<GeographicViewModel> geographicViewModelProvider;

  /**
   * Holds a provider of the geocoder view model factory, not of a view model, so the fragment
   * receives the factory object itself.
   */
  private final Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

  private final Provider<HomeDataStore> dbHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public AddressBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<IPrefrenceHelper> preferencesHelperProvider,
      Provider<AddressBottomSheetViewModel> addressBottomSheetViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<EvdaBexViewModel> evdaBexViewModelProvider,
      Provider<GeographicViewModel> geographicViewModelProvider,
      Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<HomeDataStore> dbHelperProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.addressBottomSheetViewModelProvider = addressBottomSheetViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.evdaBexViewModelProvider = evdaBexViewModelProvider;
    this.geographicViewModelProvider = geographicViewModelProvider;
    this.geoCoderViewModelFactoryProvider = geoCoderViewModelFactoryProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<AddressBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<IPrefrenceHelper> preferencesHelperProvider,
      Provider<AddressBottomSheetViewModel> addressBottomSheetViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<EvdaBexViewModel> evdaBexViewModelProvider,
      Provider<GeographicViewModel> geographicViewModelProvider,
      Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<HomeDataStore> dbHelperProvider) {
    return new AddressBottomSheetFragment_MembersInjector(mChildFragmentInjectorProvider, preferencesHelperProvider, addressBottomSheetViewModelProvider, customerViewModelProvider, evdaBexViewModelProvider, geographicViewModelProvider, geoCoderViewModelFactoryProvider, solveliaConfigurationProvider, tagsAnalyticsManagerProvider, dbHelperProvider);
  }

  /**
   * Each call invokes get on every provider again, so injecting the same fragment twice may
   * overwrite its fields with different instances, depending on each provider's scope.
   */
  @Override
  public void injectMembers(AddressBottomSheetFragment instance) {
    // The child injector goes in through the fragment's own setter, whose body decides how it is
    // stored; the other values are written straight into fields.
    instance.setMChildFragmentInjector(mChildFragmentInjectorProvider.get());
    // The helpers assign fields directly, so these fields must stay non-private and visible to
    // this package.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAddressBottomSheetViewModel(instance, addressBottomSheetViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectEvdaBexViewModel(instance, evdaBexViewModelProvider.get());
    injectGeographicViewModel(instance, geographicViewModelProvider.get());
    injectGeoCoderViewModelFactory(instance, geoCoderViewModelFactoryProvider.get());
    injectSolveliaConfiguration(instance, solveliaConfigurationProvider.get());
    injectTagsAnalyticsManager(instance, tagsAnalyticsManagerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Writes one field without reading any provider, so a caller can set this dependency on its own,
   * outside injectMembers.
   */
  public static void injectPreferencesHelper(AddressBottomSheetFragment instance,
      IPrefrenceHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAddressBottomSheetViewModel(AddressBottomSheetFragment instance,
      AddressBottomSheetViewModel addressBottomSheetViewModel) {
    instance.addressBottomSheetViewModel = addressBottomSheetViewModel;
  }

  public static void injectCustomerViewModel(AddressBottomSheetFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectEvdaBexViewModel(AddressBottomSheetFragment instance,
      EvdaBexViewModel evdaBexViewModel) {
    instance.evdaBexViewModel = evdaBexViewModel;
  }

  public static void injectGeographicViewModel(AddressBottomSheetFragment instance,
      GeographicViewModel geographicViewModel) {
    instance.geographicViewModel = geographicViewModel;
  }

  public static void injectGeoCoderViewModelFactory(AddressBottomSheetFragment instance,
      GeoCoderViewModelFactory geoCoderViewModelFactory) {
    instance.geoCoderViewModelFactory = geoCoderViewModelFactory;
  }

  public static void injectSolveliaConfiguration(AddressBottomSheetFragment instance,
      ConfigRepository solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }

  /**
   * An AnalyticsTracker is stored in the field named tagsAnalyticsManager; the type and the field
   * name differ, so search by the field name when tracing its use.
   */
  public static void injectTagsAnalyticsManager(AddressBottomSheetFragment instance,
      AnalyticsTracker tagsAnalyticsManager) {
    instance.tagsAnalyticsManager = tagsAnalyticsManager;
  }

  /**
   * A HomeDataStore is stored in dbHelper, the last field set by injectMembers.
   */
  public static void injectDbHelper(AddressBottomSheetFragment instance, HomeDataStore dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
