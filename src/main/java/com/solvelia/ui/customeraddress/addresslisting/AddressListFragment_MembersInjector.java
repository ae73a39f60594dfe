/*
 * Fills twelve dependency fields of an AddressListFragment from twelve providers. The constructor
 * or create stores the providers without resolving them, and injectMembers later calls each
 * provider's get() once and writes the result into the fragment. The static inject methods assign
 * a single field each, so they can be used apart from injectMembers. The fragment fields must be
 * reachable from this package, because they are assigned directly.
 */
package com.solvelia.ui.customeraddress.addresslisting;

import dagger.MembersInjector;

import dagger.internal.Provider;

import app.config.ConfigRepository;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2;
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;
import com.solvelia.cart.service.CartViewModel;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.database.prefrences.PrefrenceHelper;
import com.solvelia.ui.customeraddress.addresslisting.adapter.AddressListAdapter;

import remoteconfig.RemoteConfigManager;

import app.handlers.CustomerViewModel;

import app.evdabex.EvdaBexViewModel;

public final class AddressListFragment_MembersInjector implements MembersInjector<AddressListFragment> {
  /**
   * Each provider field feeds the fragment field with the matching name. None is resolved until
   * injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IPrefrenceHelper> ipreferencesHelperProvider;

  private final Provider<AddressListViewModel> addressListViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<CartViewModel> cartViewModelProvider;

  private final Provider<EvdaBexViewModel> evdaBexViewModelProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<AddressAnalyticsHelper> addressAnalyticsHelperProvider;

  private final Provider<AddressListAdapter> addressListingListAdapterProvider;

  private final Provider<AddressListViewModelV2> addressListViewModelV2Provider;

  private final Provider<PrefrenceHelper> prefrenceHelperProvider;

  /**
   * Stores the providers in the order injectMembers later reads them. No null check is made here,
   * so a null provider fails only when injectMembers calls it.
   */
  public AddressListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<IPrefrenceHelper> ipreferencesHelperProvider, Provider<AddressListViewModel> addressListViewModelProvider, Provider<CustomerViewModel> customerViewModelProvider, Provider<CartViewModel> cartViewModelProvider, Provider<EvdaBexViewModel> evdaBexViewModelProvider, Provider<ConfigRepository> solveliaConfigurationProvider, Provider<RemoteConfigManager> remoteConfigProvider, Provider<AddressAnalyticsHelper> addressAnalyticsHelperProvider, Provider<AddressListAdapter> addressListingListAdapterProvider, Provider<AddressListViewModelV2> addressListViewModelV2Provider, Provider<PrefrenceHelper> prefrenceHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ipreferencesHelperProvider = ipreferencesHelperProvider;
    this.addressListViewModelProvider = addressListViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.cartViewModelProvider = cartViewModelProvider;
    this.evdaBexViewModelProvider = evdaBexViewModelProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.addressAnalyticsHelperProvider = addressAnalyticsHelperProvider;
    this.addressListingListAdapterProvider = addressListingListAdapterProvider;
    this.addressListViewModelV2Provider = addressListViewModelV2Provider;
    this.prefrenceHelperProvider = prefrenceHelperProvider;
  }

  /**
   * Static entry point that returns the same injector the constructor builds. Its argument order
   * must match the constructor exactly, because several parameters share a generic shape that a
   * swap would not break.
   */
  public static MembersInjector<AddressListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IPrefrenceHelper> ipreferencesHelperProvider,
      Provider<AddressListViewModel> addressListViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<CartViewModel> cartViewModelProvider,
      Provider<EvdaBexViewModel> evdaBexViewModelProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<AddressAnalyticsHelper> addressAnalyticsHelperProvider,
      Provider<AddressListAdapter> addressListingListAdapterProvider,
      Provider<AddressListViewModelV2> addressListViewModelV2Provider,
      Provider<PrefrenceHelper> prefrenceHelperProvider) {
    return new AddressListFragment_MembersInjector(viewModelFactoryProvider, ipreferencesHelperProvider, addressListViewModelProvider, customerViewModelProvider, cartViewModelProvider, evdaBexViewModelProvider, solveliaConfigurationProvider, remoteConfigProvider, addressAnalyticsHelperProvider, addressListingListAdapterProvider, addressListViewModelV2Provider, prefrenceHelperProvider);
  }

  /**
   * Every call resolves all twelve providers again, so whether the fragment receives fresh or
   * shared instances depends on how each provider was bound. Fields are written in declaration
   * order, and a failing get() leaves the fields after it unset.
   */
  @Override
  public void injectMembers(AddressListFragment instance) {
    // The view-model factory is assigned inline, because this class declares no separate inject
    // method for it.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectIpreferencesHelper(instance, ipreferencesHelperProvider.get());
    injectAddressListViewModel(instance, addressListViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectCartViewModel(instance, cartViewModelProvider.get());
    injectEvdaBexViewModel(instance, evdaBexViewModelProvider.get());
    injectSolveliaConfiguration(instance, solveliaConfigurationProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAddressAnalyticsHelper(instance, addressAnalyticsHelperProvider.get());
    injectAddressListingListAdapter(instance, addressListingListAdapterProvider.get());
    injectAddressListViewModelV2(instance, addressListViewModelV2Provider.get());
    injectPrefrenceHelper(instance, prefrenceHelperProvider.get());
  }

  /**
   * Assigns exactly one field and nothing else. The other static inject methods below follow the
   * same pattern for their own fields.
   */
  public static void injectIpreferencesHelper(AddressListFragment instance,
      IPrefrenceHelper ipreferencesHelper) {
    instance.ipreferencesHelper = ipreferencesHelper;
  }

  public static void injectAddressListViewModel(AddressListFragment instance,
      AddressListViewModel addressListViewModel) {
    instance.addressListViewModel = addressListViewModel;
  }

  public static void injectCustomerViewModel(AddressListFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectCartViewModel(AddressListFragment instance, CartViewModel cartViewModel) {
    instance.cartViewModel = cartViewModel;
  }

  public static void injectEvdaBexViewModel(AddressListFragment instance,
      EvdaBexViewModel evdaBexViewModel) {
    instance.evdaBexViewModel = evdaBexViewModel;
  }

  public static void injectSolveliaConfiguration(AddressListFragment instance,
      ConfigRepository solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }

  public static void injectRemoteConfig(AddressListFragment instance,
      RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAddressAnalyticsHelper(AddressListFragment instance,
      AddressAnalyticsHelper addressAnalyticsHelper) {
    instance.addressAnalyticsHelper = addressAnalyticsHelper;
  }

  public static void injectAddressListingListAdapter(AddressListFragment instance,
      AddressListAdapter addressListingListAdapter) {
    instance.addressListingListAdapter = addressListingListAdapter;
  }

  public static void injectAddressListViewModelV2(AddressListFragment instance,
      AddressListViewModelV2 addressListViewModelV2) {
    instance.addressListViewModelV2 = addressListViewModelV2;
  }

  public static void injectPrefrenceHelper(AddressListFragment instance,
      PrefrenceHelper prefrenceHelper) {
    instance.prefrenceHelper = prefrenceHelper;
  }
}
