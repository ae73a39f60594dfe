package com.solvelia.ui.customeraddress.addressselection.normalflow;

import co.q;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.geocoder.GeoCoderViewModelFactory;
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetViewModel;

import em.t_2;

import gk.b_2;
import gk.o_2;

import uo.p_2;

import vm.d1_2;

import dagger.MembersInjector;

/**
 * Sets the nine dependency fields of an AddressDetailFragment from the nine sources given at
 * construction. The fragment's fields are written directly, so they must stay visible to this
 * package and keep these names.
 */
public final class AddressDetailFragment_MembersInjector implements MembersInjector<AddressDetailFragment> {
  private final javax.inject.Provider<b_2> appAnalyticsManagerProvider;

  private final javax.inject.Provider<AddressBottomSheetViewModel> addressDetailViewModelProvider;

  private final javax.inject.Provider<d1_2> customerViewModelProvider;

  private final javax.inject.Provider<p_2> evdaBexViewModelProvider;

  private final javax.inject.Provider<q> geographicViewModelProvider;

  private final javax.inject.Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider;

  private final javax.inject.Provider<t_2> solveliaConfigurationProvider;

  private final javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider;

  private final javax.inject.Provider<o_2> tagsAnalyticsManagerProvider;

  /**
   * Stores the arguments in the order given. Every parameter has a distinct type, so swapping two
   * of them fails to compile instead of wiring the wrong object.
   */
  public AddressDetailFragment_MembersInjector(javax.inject.Provider<b_2> appAnalyticsManagerProvider,
      javax.inject.Provider<AddressBottomSheetViewModel> addressDetailViewModelProvider,
      javax.inject.Provider<d1_2> customerViewModelProvider, javax.inject.Provider<p_2> evdaBexViewModelProvider,
      javax.inject.Provider<q> geographicViewModelProvider,
      javax.inject.Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider,
      javax.inject.Provider<t_2> solveliaConfigurationProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<o_2> tagsAnalyticsManagerProvider) {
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
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<AddressDetailFragment> create(javax.inject.Provider<b_2> appAnalyticsManagerProvider,
      javax.inject.Provider<AddressBottomSheetViewModel> addressDetailViewModelProvider,
      javax.inject.Provider<d1_2> customerViewModelProvider, javax.inject.Provider<p_2> evdaBexViewModelProvider,
      javax.inject.Provider<q> geographicViewModelProvider,
      javax.inject.Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider,
      javax.inject.Provider<t_2> solveliaConfigurationProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<o_2> tagsAnalyticsManagerProvider) {
    return new AddressDetailFragment_MembersInjector(appAnalyticsManagerProvider, addressDetailViewModelProvider, customerViewModelProvider, evdaBexViewModelProvider, geographicViewModelProvider, geoCoderViewModelFactoryProvider, solveliaConfigurationProvider, preferencesHelperProvider, tagsAnalyticsManagerProvider);
  }

  /**
   * Each static setter writes one field and can be called on its own, without any source object.
   * Calling it again overwrites the previous value.
   */
  public static void injectAddressDetailViewModel(AddressDetailFragment instance,
      AddressBottomSheetViewModel addressDetailViewModel) {
    instance.addressDetailViewModel = addressDetailViewModel;
  }

  public static void injectAppAnalyticsManager(AddressDetailFragment instance,
      b_2 appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectCustomerViewModel(AddressDetailFragment instance,
      d1_2 customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectGeoCoderViewModelFactory(AddressDetailFragment instance,
      GeoCoderViewModelFactory geoCoderViewModelFactory) {
    instance.geoCoderViewModelFactory = geoCoderViewModelFactory;
  }

  public static void injectGeographicViewModel(AddressDetailFragment instance,
      q geographicViewModel) {
    instance.geographicViewModel = geographicViewModel;
  }

  public static void injectEvdaBexViewModel(AddressDetailFragment instance,
      p_2 evdaBexViewModel) {
    instance.evdaBexViewModel = evdaBexViewModel;
  }

  public static void injectPreferencesHelper(AddressDetailFragment instance,
      IPrefrenceHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectTagsAnalyticsManager(AddressDetailFragment instance,
      o_2 tagsAnalyticsManager) {
    instance.tagsAnalyticsManager = tagsAnalyticsManager;
  }

  public static void injectSolveliaConfiguration(AddressDetailFragment instance,
      t_2 solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }
}
