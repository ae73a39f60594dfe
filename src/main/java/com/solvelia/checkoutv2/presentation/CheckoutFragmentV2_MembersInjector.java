/*
 * Fills eight dependency fields of a CheckoutFragmentV2 from javax.inject Providers held since
 * construction. Each injectMembers call asks every Provider once, top to bottom, and writes the
 * results into the fragment: a view model factory, two view models, an adapter, preferences,
 * remote config and two analytics objects. Seven fields have public static setters that write one
 * field on its own; viewModelFactory has none here and is assigned directly.
 */
package com.solvelia.checkoutv2.presentation;

import cart.CartViewModel2;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import app.analytics7.FirebaseAnalyticsManager;

import app.analytics7.FirebaseEventLogger;

import app.handlers.CustomerViewModel;

import remoteconfig.RemoteConfigManager;

import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter;
import com.solvelia.database.prefrences.IPrefrenceHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutFragmentV2_MembersInjector implements MembersInjector<CheckoutFragmentV2> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The two analytics fields take different types, FirebaseAnalyticsManager here and
  // FirebaseEventLogger for payment3DSAnalyticsManager, so their Providers cannot be swapped.
  private final Provider<FirebaseAnalyticsManager> checkoutAnalyticsManagerProvider;

  private final Provider<CheckoutComponentAdapter> checkoutAdapterProvider;

  private final Provider<IPrefrenceHelper> preferencesHelperProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  // The fully qualified name refers to the same CustomerViewModel imported above; the setter below
  // uses the short name.
  private final Provider<app.handlers.CustomerViewModel> customerViewModelProvider;

  private final Provider<CartViewModel2> sellerCartViewModelProvider;

  private final Provider<FirebaseEventLogger> payment3DSAnalyticsManagerProvider;

  public CheckoutFragmentV2_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalyticsManager> checkoutAnalyticsManagerProvider,
      Provider<CheckoutComponentAdapter> checkoutAdapterProvider,
      Provider<IPrefrenceHelper> preferencesHelperProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<app.handlers.CustomerViewModel> customerViewModelProvider,
      Provider<CartViewModel2> sellerCartViewModelProvider,
      Provider<FirebaseEventLogger> payment3DSAnalyticsManagerProvider) {
    // Only stores the Providers; no dependency is created until injectMembers calls get().
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.checkoutAnalyticsManagerProvider = checkoutAnalyticsManagerProvider;
    this.checkoutAdapterProvider = checkoutAdapterProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.sellerCartViewModelProvider = sellerCartViewModelProvider;
    this.payment3DSAnalyticsManagerProvider = payment3DSAnalyticsManagerProvider;
  }

  public static MembersInjector<CheckoutFragmentV2> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalyticsManager> checkoutAnalyticsManagerProvider,
      Provider<CheckoutComponentAdapter> checkoutAdapterProvider,
      Provider<IPrefrenceHelper> preferencesHelperProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<app.handlers.CustomerViewModel> customerViewModelProvider,
      Provider<CartViewModel2> sellerCartViewModelProvider,
      Provider<FirebaseEventLogger> payment3DSAnalyticsManagerProvider) {
    // Each of the eight positions has a distinct Provider type, so passing them in the wrong order
    // fails to compile.
    return new CheckoutFragmentV2_MembersInjector(viewModelFactoryProvider, checkoutAnalyticsManagerProvider, checkoutAdapterProvider, preferencesHelperProvider, solveliaRemoteConfigProvider, customerViewModelProvider, sellerCartViewModelProvider, payment3DSAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutFragmentV2 instance) {
    // Fields are filled in this order on every call. A null fragment throws NullPointerException
    // at this first assignment, after only the first Provider has been asked. Calling
    // injectMembers again overwrites all eight fields with fresh get() results.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectCheckoutAnalyticsManager(instance, checkoutAnalyticsManagerProvider.get());
    injectCheckoutAdapter(instance, checkoutAdapterProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
    // These two view models are taken straight from their Providers rather than built through
    // viewModelFactory.
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectSellerCartViewModel(instance, sellerCartViewModelProvider.get());
    injectPayment3DSAnalyticsManager(instance, payment3DSAnalyticsManagerProvider.get());
  }

  // Each static setter writes one field with no check, so a null argument is stored as null.
  // Calling a setter alone leaves the other fields as they were.
  public static void injectCheckoutAnalyticsManager(CheckoutFragmentV2 instance,
      FirebaseAnalyticsManager checkoutAnalyticsManager) {
    instance.checkoutAnalyticsManager = checkoutAnalyticsManager;
  }

  public static void injectCheckoutAdapter(CheckoutFragmentV2 instance,
      CheckoutComponentAdapter checkoutAdapter) {
    // Whether each fragment gets a new adapter or a shared one depends only on what
    // checkoutAdapterProvider returns.
    instance.checkoutAdapter = checkoutAdapter;
  }

  public static void injectPreferencesHelper(CheckoutFragmentV2 instance,
      IPrefrenceHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectSolveliaRemoteConfig(CheckoutFragmentV2 instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  public static void injectCustomerViewModel(CheckoutFragmentV2 instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectSellerCartViewModel(CheckoutFragmentV2 instance,
      CartViewModel2 sellerCartViewModel) {
    instance.sellerCartViewModel = sellerCartViewModel;
  }

  public static void injectPayment3DSAnalyticsManager(CheckoutFragmentV2 instance,
      FirebaseEventLogger payment3DSAnalyticsManager) {
    instance.payment3DSAnalyticsManager = payment3DSAnalyticsManager;
  }
}
