/*
 * Fills the injectable fields of a CartPopupBottomSheet from five providers held since
 * construction. injectMembers pulls one value from each provider and writes it into the sheet,
 * while the three static inject methods do the same writes one field at a time with values the
 * caller already has. Nothing here keeps the pulled values, so each injectMembers call asks every
 * provider again.
 */
package com.solvelia.checkoutv2.presentation.cartpopupdialog;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import cart.analytics.CartAnalyticsTracker;

import com.solvelia.cart.service.CartViewModel;

public final class CartPopupBottomSheet_MembersInjector implements MembersInjector<CartPopupBottomSheet> {
  private final Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CartPopupViewModel> cartPopupViewModelProvider;

  private final Provider<CartViewModel> cartViewModelProvider;

  private final Provider<CartAnalyticsTracker> myCartAnalyticsManagerProvider;

  public CartPopupBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CartPopupViewModel> cartPopupViewModelProvider,
      Provider<CartViewModel> cartViewModelProvider,
      Provider<CartAnalyticsTracker> myCartAnalyticsManagerProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cartPopupViewModelProvider = cartPopupViewModelProvider;
    this.cartViewModelProvider = cartViewModelProvider;
    this.myCartAnalyticsManagerProvider = myCartAnalyticsManagerProvider;
  }

  /**
   * Same effect as the constructor; all five provider types differ, so passing them in the wrong
   * order fails to compile.
   */
  public static MembersInjector<CartPopupBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CartPopupViewModel> cartPopupViewModelProvider,
      Provider<CartViewModel> cartViewModelProvider,
      Provider<CartAnalyticsTracker> myCartAnalyticsManagerProvider) {
    return new CartPopupBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, cartPopupViewModelProvider, cartViewModelProvider, myCartAnalyticsManagerProvider);
  }

  public static void injectCartPopupViewModel(CartPopupBottomSheet instance,
      CartPopupViewModel cartPopupViewModel) {
    instance.cartPopupViewModel = cartPopupViewModel;
  }

  public static void injectCartViewModel(CartPopupBottomSheet instance,
      CartViewModel cartViewModel) {
    instance.cartViewModel = cartViewModel;
  }

  public static void injectMyCartAnalyticsManager(CartPopupBottomSheet instance,
      CartAnalyticsTracker myCartAnalyticsManager) {
    // The field named myCartAnalyticsManager receives a CartAnalyticsTracker; the setter only
    // assigns and does no null check, so a null argument simply clears the field.
    instance.myCartAnalyticsManager = myCartAnalyticsManager;
  }

  @Override
  public void injectMembers(CartPopupBottomSheet instance) {
    // mChildFragmentInjector and viewModelFactory are written directly because this class has no
    // static setter for them; the other three fields go through the static inject methods.
    instance.mChildFragmentInjector = mChildFragmentInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // If any provider's get throws, the fields set before it stay assigned and the later ones keep
    // their previous values.
    injectCartPopupViewModel(instance, cartPopupViewModelProvider.get());
    injectCartViewModel(instance, cartViewModelProvider.get());
    injectMyCartAnalyticsManager(instance, myCartAnalyticsManagerProvider.get());
  }
}
