/*
 * Dagger members injector for OcpConsentBottomSheet. It keeps three providers. In injectMembers,
 * it sets the child-fragment injector and the view-model factory through the superclass injectors,
 * then sets the sheet's own theme resolver field.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.MembersInjector;
import dagger.internal.Provider;
import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

public final class OcpConsentBottomSheet_MembersInjector implements MembersInjector<OcpConsentBottomSheet> {
  /**
   * Its value is cast to DispatchingAndroidInjector when injected, so the provider must yield that
   * type or a ClassCastException follows.
   */
  private final Provider<AndroidInjector> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StoreThemeResolver> faThemeFactoryProvider;

  public OcpConsentBottomSheet_MembersInjector(
      Provider<AndroidInjector> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreThemeResolver> faThemeFactoryProvider) {

      this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.faThemeFactoryProvider = faThemeFactoryProvider;
  }

  /**
   * Builds the injector from the same three providers as the constructor, in the same order. No
   * provider is called here.
   */
  public static MembersInjector<OcpConsentBottomSheet> create(
      Provider<AndroidInjector> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreThemeResolver> faThemeFactoryProvider) {
    return new OcpConsentBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, faThemeFactoryProvider);
  }

  /**
   * Writes the field directly with no checks. It can be called alone to set only the theme
   * resolver.
   */
  public static void injectFaThemeFactory(OcpConsentBottomSheet instance,
      StoreThemeResolver faThemeFactory) {
    instance.faThemeFactory = faThemeFactory;
  }

  /**
   * Values are fetched from the providers on every call. If one get() throws, the fields set after
   * it stay unset.
   */
  @Override
  public void injectMembers(OcpConsentBottomSheet instance) {
    DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, (dagger.android.DispatchingAndroidInjector) mChildFragmentInjectorProvider.get());

    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

    injectFaThemeFactory(instance, faThemeFactoryProvider.get());
  }
}
