/*
 * Prepares a PayAtAgencyIncompatibleCartBottomsheet by reading three providers in injectMembers.
 * The child-fragment injector and the view-model factory go through the injectors of the dagger
 * and base bottom-sheet classes, and the store goes straight into the sheet's store field.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;
import dagger.internal.Provider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

/**
 * Injects the two base-class fields and a Store2 into a PayAtAgencyIncompatibleCartBottomsheet.
 */
public final class PayAtAgencyIncompatibleCartBottomsheet_MembersInjector implements MembersInjector<PayAtAgencyIncompatibleCartBottomsheet> {
  /**
   * Cast to DispatchingAndroidInjector during injection, so any other AndroidInjector type throws
   * ClassCastException.
   */
  private final Provider<AndroidInjector> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Store2> storeProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers.
   */
  public PayAtAgencyIncompatibleCartBottomsheet_MembersInjector(
      Provider<AndroidInjector> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Store2> storeProvider) {

      this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.storeProvider = storeProvider;
  }

  public static MembersInjector<PayAtAgencyIncompatibleCartBottomsheet> create(
      Provider<AndroidInjector> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Store2> storeProvider) {
    return new PayAtAgencyIncompatibleCartBottomsheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, storeProvider);
  }

  /**
   * Assigns the store field directly and can be used on its own to set only this field.
   */
  public static void injectStore(PayAtAgencyIncompatibleCartBottomsheet instance, Store2 store) {
    instance.store = store;
  }

  /**
   * Inherited fields are set first, then the store. Each provider's get() runs on every call.
   */
  @Override
  public void injectMembers(PayAtAgencyIncompatibleCartBottomsheet instance) {
    DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, (dagger.android.DispatchingAndroidInjector) mChildFragmentInjectorProvider.get());

    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

    injectStore(instance, storeProvider.get());
  }
}
