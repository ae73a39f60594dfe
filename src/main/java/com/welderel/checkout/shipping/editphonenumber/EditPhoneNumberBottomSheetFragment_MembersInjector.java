/*
 * Fills the injected fields of EditPhoneNumberBottomSheetFragment. The view-model factory is set
 * through the base bottom-sheet dialog's injector, and the store field is set directly. Each
 * injectMembers call takes a fresh value from both providers, so reuse depends on how those
 * providers are scoped.
 */
package com.welderel.checkout.shipping.editphonenumber;

import dagger.MembersInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;

import com.welderel.checkout.base.compose.bottomsheet.BaseComposeBottomSheetDialog_MembersInjector;

public final class EditPhoneNumberBottomSheetFragment_MembersInjector
    implements MembersInjector<EditPhoneNumberBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Store2> storeProvider;

  public EditPhoneNumberBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Store2> storeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<EditPhoneNumberBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Store2> storeProvider) {
    return new EditPhoneNumberBottomSheetFragment_MembersInjector(viewModelFactoryProvider, storeProvider);
  }

  public static void injectStore(EditPhoneNumberBottomSheetFragment instance, Store2 store) {
    instance.store = store;
  }

  @Override
  public void injectMembers(EditPhoneNumberBottomSheetFragment instance) {
    // The base-class field is set before this class's own store field, and each provider's get()
    // is called once per injection.
    BaseComposeBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStore(instance, storeProvider.get());
  }
}
