/*
 * Fills thirteen dependency fields of an AddressSelectionActivity, working the same way as the
 * normalflow fragment injector but over a larger set. Eight dependencies are shared with that
 * injector: the customer, EvdaBex, geographic and geocoder dependencies, configuration,
 * preferences and the two analytics types. This class adds remote config, its own address
 * selection view model, a cart view model, an address analytics tracker and a dagger.android
 * DispatchingAndroidInjector. The constructor and create only keep the providers, and
 * injectMembers resolves each one with a single get() call through a static per-field setter. The
 * setters assign the activity's fields directly, so those fields must be visible within this
 * package.
 */
package com.solvelia.ui.customeraddress.addressselection.updatedflow;

import remoteconfig.RemoteConfigManager;

import com.solvelia.geographics.GeographicViewModel;

import com.solvelia.cart.service.CartViewModel;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.geocoder.GeoCoderViewModelFactory;

import app.config.ConfigRepository;

import analytics2.AnalyticsLogger;
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsManager;
import analytics2.AnalyticsTracker;

import app.evdabex.EvdaBexViewModel;

import app.handlers.CustomerViewModel;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

/**
 * Only final provider references are kept, so one instance can inject any number of activities.
 * Each activity receives whatever its providers return at the moment injectMembers runs.
 */
public final class AddressSelectionActivity_MembersInjector implements MembersInjector<AddressSelectionActivity> {
  private final javax.inject.Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  /**
   * AddressSelectionViewModel is declared in this same package, which is why it has no import.
   */
  private final javax.inject.Provider<AddressSelectionViewModel> addressSelectionViewModelProvider;

  private final javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider;

  private final javax.inject.Provider<CustomerViewModel> customerViewModelProvider;

  private final javax.inject.Provider<EvdaBexViewModel> evdaBexViewModelProvider;

  private final javax.inject.Provider<GeographicViewModel> geographicViewModelProvider;

  private final javax.inject.Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider;

  private final javax.inject.Provider<ConfigRepository> solveliaConfigurationProvider;

  private final javax.inject.Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

  /**
   * The AnalyticsLogger provider is tenth here but first in the fragment injector. Argument
   * positions therefore differ between the two create methods even where the dependency types
   * match.
   */
  private final javax.inject.Provider<AnalyticsLogger> appAnalyticsManagerProvider;

  /**
   * This is the only generic dependency. The activity's field must accept a DispatchingAndroidInjector<Object>, and a
   * different type argument would not be assignable because Java generics are invariant.
   */
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  /**
   * Feeds the activity's eventTracker field. Its type, AddressAnalyticsManager, comes from the
   * addressv2 package and not from analytics2 like the other two analytics dependencies.
   */
  private final javax.inject.Provider<AddressAnalyticsManager> eventTrackerProvider;

  private final javax.inject.Provider<CartViewModel> cartViewModelProvider;

  /**
   * All thirteen Provider type arguments are distinct, DispatchingAndroidInjector<Object>
   * included, so any swap of arguments is a compile error. The providers are stored without null
   * checks and without any call to get().
   */
  public AddressSelectionActivity_MembersInjector(javax.inject.Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      javax.inject.Provider<AddressSelectionViewModel> addressSelectionViewModelProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<CustomerViewModel> customerViewModelProvider,
      javax.inject.Provider<EvdaBexViewModel> evdaBexViewModelProvider,
      javax.inject.Provider<GeographicViewModel> geographicViewModelProvider,
      javax.inject.Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider,
      javax.inject.Provider<ConfigRepository> solveliaConfigurationProvider,
      javax.inject.Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      javax.inject.Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      javax.inject.Provider<AddressAnalyticsManager> eventTrackerProvider, javax.inject.Provider<CartViewModel> cartViewModelProvider) {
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

  /**
   * Resolution order is the sequence of lines below: remote config first, cart view model last. A
   * provider whose get() throws stops the method at that line. Earlier fields remain set and later
   * ones keep their prior values, leaving the activity partly injected. Null results are stored
   * without checks.
   */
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
    // The value handed over is a dagger.android object that forwards injection requests to
    // per-class injectors. This class only passes it to the activity and never calls it.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectCartViewModel(instance, cartViewModelProvider.get());
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, returning the
   * new injector typed as MembersInjector<AddressSelectionActivity>.
   */
  public static MembersInjector<AddressSelectionActivity> create(
      javax.inject.Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      javax.inject.Provider<AddressSelectionViewModel> addressSelectionViewModelProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<CustomerViewModel> customerViewModelProvider,
      javax.inject.Provider<EvdaBexViewModel> evdaBexViewModelProvider,
      javax.inject.Provider<GeographicViewModel> geographicViewModelProvider,
      javax.inject.Provider<GeoCoderViewModelFactory> geoCoderViewModelFactoryProvider,
      javax.inject.Provider<ConfigRepository> solveliaConfigurationProvider,
      javax.inject.Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      javax.inject.Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      javax.inject.Provider<AddressAnalyticsManager> eventTrackerProvider, javax.inject.Provider<CartViewModel> cartViewModelProvider) {
    return new AddressSelectionActivity_MembersInjector(solveliaRemoteConfigProvider, addressSelectionViewModelProvider, preferencesHelperProvider, customerViewModelProvider, evdaBexViewModelProvider, geographicViewModelProvider, geoCoderViewModelFactoryProvider, solveliaConfigurationProvider, tagsAnalyticsManagerProvider, appAnalyticsManagerProvider, fragmentDispatchingAndroidInjectorProvider, eventTrackerProvider, cartViewModelProvider);
  }

  public static void injectAddressSelectionViewModel(AddressSelectionActivity instance,
      AddressSelectionViewModel addressSelectionViewModel) {
    instance.addressSelectionViewModel = addressSelectionViewModel;
  }

  public static void injectAppAnalyticsManager(AddressSelectionActivity instance,
      AnalyticsLogger appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectCartViewModel(AddressSelectionActivity instance,
      CartViewModel cartViewModel) {
    instance.cartViewModel = cartViewModel;
  }

  public static void injectCustomerViewModel(AddressSelectionActivity instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  /**
   * Like every setter here, writes one field only. A null instance raises NullPointerException at
   * the assignment.
   */
  public static void injectEventTracker(AddressSelectionActivity instance, AddressAnalyticsManager eventTracker) {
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
      GeographicViewModel geographicViewModel) {
    instance.geographicViewModel = geographicViewModel;
  }

  public static void injectEvdaBexViewModel(AddressSelectionActivity instance,
      EvdaBexViewModel evdaBexViewModel) {
    instance.evdaBexViewModel = evdaBexViewModel;
  }

  public static void injectPreferencesHelper(AddressSelectionActivity instance,
      IPrefrenceHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectTagsAnalyticsManager(AddressSelectionActivity instance,
      AnalyticsTracker tagsAnalyticsManager) {
    instance.tagsAnalyticsManager = tagsAnalyticsManager;
  }

  public static void injectSolveliaConfiguration(AddressSelectionActivity instance,
      ConfigRepository solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }

  /**
   * This setter is declared last, yet injectMembers resolves remote config first. Declaration
   * order of the setters has no effect, because injection order is fixed only by the call sequence
   * in injectMembers.
   */
  public static void injectSolveliaRemoteConfig(AddressSelectionActivity instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
