/*
 * Dagger members injector for DaggerBottomSheetDialogFragment. injectMembers takes a
 * DispatchingAndroidInjector from the Provider and writes it into the instance's
 * mChildFragmentInjector field through the static helper.
 */
package com.welderel.checkout.cart;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DaggerBottomSheetDialogFragment_MembersInjector implements MembersInjector<DaggerBottomSheetDialogFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector> mChildFragmentInjectorProvider;

  public DaggerBottomSheetDialogFragment_MembersInjector(
      Provider<dagger.android.DispatchingAndroidInjector> mChildFragmentInjectorProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
  }

  @Override
  public void injectMembers(DaggerBottomSheetDialogFragment instance) {
    // The Provider is asked again on every injection, so each injected instance gets whatever the
    // Provider returns at that moment.
    injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
  }

  public static MembersInjector<DaggerBottomSheetDialogFragment> create(
      Provider<dagger.android.DispatchingAndroidInjector> mChildFragmentInjectorProvider) {
    return new DaggerBottomSheetDialogFragment_MembersInjector(mChildFragmentInjectorProvider);
  }

  public static void injectMChildFragmentInjector(DaggerBottomSheetDialogFragment instance,
      dagger.android.DispatchingAndroidInjector mChildFragmentInjector) {
    // Assigns the field directly with no check, so the field must be visible from this package,
    // and a null from the Provider is stored as it is.
    instance.mChildFragmentInjector = mChildFragmentInjector;
  }
}
