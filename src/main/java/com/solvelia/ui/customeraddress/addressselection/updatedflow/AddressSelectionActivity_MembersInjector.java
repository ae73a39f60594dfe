package com.solvelia.ui.customeraddress.addressselection.updatedflow;

import aq.c_2;

import co.q;

import com.solvelia.cart.service.CartViewModel;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.geocoder.GeoCoderViewModelFactory;

import em.t_2;

import gk.b_2;
import gk.f_2;
import gk.o_2;

import uo.p_2;

import vm.d1_2;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the thirteen dependency fields of an AddressSelectionActivity, in the order listed in
 * injectMembers. The fields are assigned directly, so they must remain accessible from this
 * package under these names.
 */
public final class AddressSelectionActivity_MembersInjector implements MembersInjector<AddressSelectionActivity> {
  private final javax.inject.Provider<c_2> solveliaRemoteConfigProvider;

  private final javax.inject.Provider<AddressSelectionViewModel> addressSelectionViewModelProvider;

  private final javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider;

  private final javax.inject.Provider<d1_2> customerViewModelProvider;

  private final javax.inject.Provider<p_2> evdaBexViewModelProvider;

  private final javax.inject.Provider<q> geographicViewModelProvider;

  private final javax.inject.Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider;

  private final javax.inject.Provider<t_2> solveliaConfigurationProvider;

  private final javax.inject.Provider<o_2> tagsAnalyticsManagerProvider;

  private final javax.inject.Provider<b_2> appAnalyticsManagerProvider;

  /**
   * This is the only generic dependency. The activity's field must accept an e_2<Object>, and a
   * different type argument would not be assignable because Java generics are invariant.
   */
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final javax.inject.Provider<f_2> eventTrackerProvider;

  private final javax.inject.Provider<CartViewModel> cartViewModelProvider;

  /**
   * All thirteen arguments have distinct types, so a swapped pair fails to compile. Adding a
   * dependency whose type matches an existing one would remove that protection for the pair.
   */
  public AddressSelectionActivity_MembersInjector(javax.inject.Provider<c_2> solveliaRemoteConfigProvider,
      javax.inject.Provider<AddressSelectionViewModel> addressSelectionViewModelProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<d1_2> customerViewModelProvider,
      javax.inject.Provider<p_2> evdaBexViewModelProvider,
      javax.inject.Provider<q> geographicViewModelProvider,
      javax.inject.Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider,
      javax.inject.Provider<t_2> solveliaConfigurationProvider,
      javax.inject.Provider<o_2> tagsAnalyticsManagerProvider,
      javax.inject.Provider<b_2> appAnalyticsManagerProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      javax.inject.Provider<f_2> eventTrackerProvider, javax.inject.Provider<CartViewModel> cartViewModelProvider) {
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.addressSelectionViewModelProvider = addressSelectionViewModelProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.evdaBexViewModelProvider = evdaBexViewModelProvider;
    this.geographicViewModelProvider = geographicViewModelProvider;
    this.geoCoderViewModelFactoryProvider = geoCoderViewModelFactoryProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.cartViewModelProvider = cartViewModelProvider;
  }

  @Override
  public void injectMembers(AddressSelectionActivity instance) {
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
    injectAddressSelectionViewModel(instance, addressSelectionViewModelProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectEvdaBexViewModel(instance, evdaBexViewModelProvider.get());
    injectGeographicViewModel(instance, geographicViewModelProvider.get());
    injectGeoCoderViewModelFactory(instance, geoCoderViewModelFactoryProvider.get());
    injectSolveliaConfiguration(instance, solveliaConfigurationProvider.get());
    injectTagsAnalyticsManager(instance, tagsAnalyticsManagerProvider.get());
    injectAppAnalyticsManager(instance, appAnalyticsManagerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectCartViewModel(instance, cartViewModelProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same thirteen arguments in the same order.
   */
  public static MembersInjector<AddressSelectionActivity> create(
      javax.inject.Provider<c_2> solveliaRemoteConfigProvider,
      javax.inject.Provider<AddressSelectionViewModel> addressSelectionViewModelProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<d1_2> customerViewModelProvider,
      javax.inject.Provider<p_2> evdaBexViewModelProvider,
      javax.inject.Provider<q> geographicViewModelProvider,
      javax.inject.Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider,
      javax.inject.Provider<t_2> solveliaConfigurationProvider,
      javax.inject.Provider<o_2> tagsAnalyticsManagerProvider,
      javax.inject.Provider<b_2> appAnalyticsManagerProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      javax.inject.Provider<f_2> eventTrackerProvider, javax.inject.Provider<CartViewModel> cartViewModelProvider) {
    return new AddressSelectionActivity_MembersInjector(solveliaRemoteConfigProvider, addressSelectionViewModelProvider, preferencesHelperProvider, customerViewModelProvider, evdaBexViewModelProvider, geographicViewModelProvider, geoCoderViewModelFactoryProvider, solveliaConfigurationProvider, tagsAnalyticsManagerProvider, appAnalyticsManagerProvider, fragmentDispatchingAndroidInjectorProvider, eventTrackerProvider, cartViewModelProvider);
  }

  /**
   * Each static setter writes a single field, bypasses the sources entirely and overwrites any
   * earlier value. injectMembers routes every field through one of these, so a change to how a
   * field is set belongs here.
   */
  public static void injectAddressSelectionViewModel(AddressSelectionActivity instance,
      AddressSelectionViewModel addressSelectionViewModel) {
    instance.addressSelectionViewModel = addressSelectionViewModel;
  }

  public static void injectAppAnalyticsManager(AddressSelectionActivity instance,
      b_2 appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectCartViewModel(AddressSelectionActivity instance,
      CartViewModel cartViewModel) {
    instance.cartViewModel = cartViewModel;
  }

  public static void injectCustomerViewModel(AddressSelectionActivity instance,
      d1_2 customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectEventTracker(AddressSelectionActivity instance, f_2 eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectFragmentDispatchingAndroidInjector(AddressSelectionActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectGeoCoderViewModelFactory(AddressSelectionActivity instance,
      GeoCoderViewModelFactory geoCoderViewModelFactory) {
    instance.geoCoderViewModelFactory = geoCoderViewModelFactory;
  }

  public static void injectGeographicViewModel(AddressSelectionActivity instance,
      q geographicViewModel) {
    instance.geographicViewModel = geographicViewModel;
  }

  public static void injectEvdaBexViewModel(AddressSelectionActivity instance,
      p_2 evdaBexViewModel) {
    instance.evdaBexViewModel = evdaBexViewModel;
  }

  public static void injectPreferencesHelper(AddressSelectionActivity instance,
      IPrefrenceHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectTagsAnalyticsManager(AddressSelectionActivity instance,
      o_2 tagsAnalyticsManager) {
    instance.tagsAnalyticsManager = tagsAnalyticsManager;
  }

  public static void injectSolveliaConfiguration(AddressSelectionActivity instance,
      t_2 solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }

  public static void injectSolveliaRemoteConfig(AddressSelectionActivity instance,
      c_2 solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
