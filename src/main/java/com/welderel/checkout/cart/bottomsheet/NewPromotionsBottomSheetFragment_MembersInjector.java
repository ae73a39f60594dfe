/*
 * Fills the injected fields of a NewPromotionsBottomSheetFragment from three providers.
 * injectMembers first sets the fields inherited from the two base fragment classes through those
 * classes' own injectors, then the fragment's theme resolver field. injectFaThemeFactory writes
 * that field directly, so the field must stay visible to this package.
 */
package com.welderel.checkout.cart.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import app.theme.StoreThemeResolver;

public final class NewPromotionsBottomSheetFragment_MembersInjector implements MembersInjector<NewPromotionsBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StoreThemeResolver> faThemeFactoryProvider;

  public NewPromotionsBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreThemeResolver> faThemeFactoryProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.faThemeFactoryProvider = faThemeFactoryProvider;
  }

  public static MembersInjector<NewPromotionsBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreThemeResolver> faThemeFactoryProvider) {
    return new NewPromotionsBottomSheetFragment_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, faThemeFactoryProvider);
  }

  @Override
  public void injectMembers(NewPromotionsBottomSheetFragment instance) {
    // Each get() runs on every injection. Whether the fragment receives a shared or a fresh object
    // is decided by how the provider was bound, not here.
    DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFaThemeFactory(instance, faThemeFactoryProvider.get());
  }

  /**
   * It is public and static so other injectors can set this one field without building a full
   * MembersInjector. It does a plain assignment with no null check.
   */
  public static void injectFaThemeFactory(NewPromotionsBottomSheetFragment instance,
      StoreThemeResolver faThemeFactory) {
    instance.faThemeFactory = faThemeFactory;
  }
}
