/*
 * Dagger members injector for GroupedProductListFragment. It holds one provider per injected
 * dependency, and injectMembers asks each provider for a value and writes it straight into the
 * matching fragment field. Because the fields are assigned directly rather than through setters,
 * the fragment must keep them non-private and visible to this package. create and the constructor
 * take the same fourteen providers in the same order. The static inject methods let the same
 * assignments be made one at a time outside injectMembers.
 */
package com.solvelia.search.productlist.groupedplpfragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsTracker;
import analytics2.Marker;

import app.address.util.PageCategoryResolver;
import app.config.ConfigRepository;
import app.favorites2.FavoritesViewModel;
import app.handlers.CustomerViewModel;
import remoteconfig.RemoteConfigManager;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2;
import com.solvelia.cart.service.CartViewModel;
import com.solvelia.database.prefrences.IPrefrenceHelper;

public final class GroupedProductListFragment_MembersInjector implements MembersInjector<GroupedProductListFragment> {
  /**
   * Supplies the fragment's viewModelFactory. Unlike the other providers it has no matching static
   * inject method, so injectMembers assigns it inline.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GroupedProductListFragViewModel> groupedProductListFragViewModelProvider;

  private final Provider<IPrefrenceHelper> iPreferenceHelperProvider;

  private final Provider<CartViewModel> cartViewModelProvider;

  private final Provider<FavoritesViewModel> favoritesViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<AddressListViewModelV2> addressListViewModelV2Provider;

  /**
   * Field names follow the fragment's field names, not the element types. For example, this
   * provider fills solveliaRemoteConfig with a RemoteConfigManager, and
   * appAnalyticsManagerProvider fills appAnalyticsManager with an AnalyticsLogger.
   */
  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  private final Provider<AnalyticsLogger> appAnalyticsManagerProvider;

  /**
   * AnalyticsTracker is a separate type from the AnalyticsLogger above, and each fills its own
   * fragment field.
   */
  private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

  /**
   * The fragment receives whatever adapter instance this provider returns; nothing here makes a
   * per-fragment copy.
   */
  private final Provider<GroupedProductListAdapter> groupedProductListAdapterProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  /**
   * Typed analytics2.Marker, which is not the app.address.util.Marker that the unary callback
   * casts its argument to.
   */
  private final Provider<Marker> eventTrackerProvider;

  private final Provider<PageCategoryResolver> solveliaUtilsProvider;

  public GroupedProductListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GroupedProductListFragViewModel> groupedProductListFragViewModelProvider,
      Provider<IPrefrenceHelper> iPreferenceHelperProvider,
      Provider<CartViewModel> cartViewModelProvider,
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<AddressListViewModelV2> addressListViewModelV2Provider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<GroupedProductListAdapter> groupedProductListAdapterProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<Marker> eventTrackerProvider, Provider<PageCategoryResolver> solveliaUtilsProvider) {
    // Only stores the providers. No dependency is resolved until injectMembers calls get(), so
    // building the injector creates no dependency.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.groupedProductListFragViewModelProvider = groupedProductListFragViewModelProvider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
    this.cartViewModelProvider = cartViewModelProvider;
    this.favoritesViewModelProvider = favoritesViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.addressListViewModelV2Provider = addressListViewModelV2Provider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
    this.groupedProductListAdapterProvider = groupedProductListAdapterProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.solveliaUtilsProvider = solveliaUtilsProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the interface type, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<GroupedProductListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GroupedProductListFragViewModel> groupedProductListFragViewModelProvider,
      Provider<IPrefrenceHelper> iPreferenceHelperProvider,
      Provider<CartViewModel> cartViewModelProvider,
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<AddressListViewModelV2> addressListViewModelV2Provider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<GroupedProductListAdapter> groupedProductListAdapterProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<Marker> eventTrackerProvider, Provider<PageCategoryResolver> solveliaUtilsProvider) {
    // The fourteen providers all have distinct element types, so passing two of them in swapped
    // positions fails to compile rather than wiring the wrong dependency.
    return new GroupedProductListFragment_MembersInjector(viewModelFactoryProvider, groupedProductListFragViewModelProvider, iPreferenceHelperProvider, cartViewModelProvider, favoritesViewModelProvider, customerViewModelProvider, addressListViewModelV2Provider, solveliaRemoteConfigProvider, appAnalyticsManagerProvider, tagsAnalyticsManagerProvider, groupedProductListAdapterProvider, solveliaConfigurationProvider, eventTrackerProvider, solveliaUtilsProvider);
  }

  /**
   * Each static inject method writes exactly one field and nothing else, so a caller holding a
   * ready value can set that dependency without providers. The value is stored as given, null
   * included.
   */
  public static void injectAddressListViewModelV2(GroupedProductListFragment instance,
      AddressListViewModelV2 addressListViewModelV2) {
    instance.addressListViewModelV2 = addressListViewModelV2;
  }

  public static void injectAppAnalyticsManager(GroupedProductListFragment instance,
      AnalyticsLogger appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectCartViewModel(GroupedProductListFragment instance,
      CartViewModel cartViewModel) {
    instance.cartViewModel = cartViewModel;
  }

  public static void injectCustomerViewModel(GroupedProductListFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectEventTracker(GroupedProductListFragment instance, Marker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectFavoritesViewModel(GroupedProductListFragment instance,
      FavoritesViewModel favoritesViewModel) {
    instance.favoritesViewModel = favoritesViewModel;
  }

  public static void injectGroupedProductListAdapter(GroupedProductListFragment instance,
      GroupedProductListAdapter groupedProductListAdapter) {
    instance.groupedProductListAdapter = groupedProductListAdapter;
  }

  public static void injectGroupedProductListFragViewModel(GroupedProductListFragment instance,
      GroupedProductListFragViewModel groupedProductListFragViewModel) {
    instance.groupedProductListFragViewModel = groupedProductListFragViewModel;
  }

  public static void injectIPreferenceHelper(GroupedProductListFragment instance,
      IPrefrenceHelper iPreferenceHelper) {
    instance.iPreferenceHelper = iPreferenceHelper;
  }

  public static void injectTagsAnalyticsManager(GroupedProductListFragment instance,
      AnalyticsTracker tagsAnalyticsManager) {
    instance.tagsAnalyticsManager = tagsAnalyticsManager;
  }

  public static void injectSolveliaConfiguration(GroupedProductListFragment instance,
      ConfigRepository solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }

  public static void injectSolveliaRemoteConfig(GroupedProductListFragment instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  public static void injectSolveliaUtils(GroupedProductListFragment instance,
      PageCategoryResolver solveliaUtils) {
    instance.solveliaUtils = solveliaUtils;
  }

  /**
   * Calls each provider's get() once per injection, so the provider, not this method, decides
   * whether the fragment gets a shared or a fresh object.
   */
  @Override
  public void injectMembers(GroupedProductListFragment instance) {
    // Assignments run in this fixed order. If a get() throws, the fields before it are already set
    // and the ones after it keep their earlier values; a failure in the cart provider, for
    // example, leaves cartViewModel and every field after it, through solveliaUtils, unassigned.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectGroupedProductListFragViewModel(instance, groupedProductListFragViewModelProvider.get());
    injectIPreferenceHelper(instance, iPreferenceHelperProvider.get());
    injectCartViewModel(instance, cartViewModelProvider.get());
    injectFavoritesViewModel(instance, favoritesViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectAddressListViewModelV2(instance, addressListViewModelV2Provider.get());
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
    injectAppAnalyticsManager(instance, appAnalyticsManagerProvider.get());
    injectTagsAnalyticsManager(instance, tagsAnalyticsManagerProvider.get());
    injectGroupedProductListAdapter(instance, groupedProductListAdapterProvider.get());
    injectSolveliaConfiguration(instance, solveliaConfigurationProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    // This is the last assignment. A new dependency must be added here as well as to the fields,
    // the constructor and create, or it stays null after injection.
    injectSolveliaUtils(instance, solveliaUtilsProvider.get());
  }
}
