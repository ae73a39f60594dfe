/*
 * Fills a DeliveryWindowBottomSheet's child fragment injector, view model factory and delivery
 * window view model from three providers stored at construction. injectMembers fetches one value
 * from each provider per call and assigns them. The sheet thus gets both a
 * ViewModelProvider.Factory and a ready DeliveryWindowViewModel.
 */
package com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

public final class DeliveryWindowBottomSheet_MembersInjector implements MembersInjector<DeliveryWindowBottomSheet> {
  /**
   * Typed over Object, so its value goes into mChildFragmentInjector without the raw cast the
   * ConfirmCODAmount and CouponError injectors use.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeliveryWindowViewModel> deliveryWindowViewModelProvider;

  public DeliveryWindowBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeliveryWindowViewModel> deliveryWindowViewModelProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deliveryWindowViewModelProvider = deliveryWindowViewModelProvider;
  }

  public static MembersInjector<DeliveryWindowBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeliveryWindowViewModel> deliveryWindowViewModelProvider) {
    return new DeliveryWindowBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, deliveryWindowViewModelProvider);
  }

  /**
   * Sets only the view model field, with no null check; injectMembers uses it for its last
   * assignment.
   */
  public static void injectDeliveryWindowViewModel(DeliveryWindowBottomSheet instance,
      DeliveryWindowViewModel deliveryWindowViewModel) {
    instance.deliveryWindowViewModel = deliveryWindowViewModel;
  }

  /**
   * Nothing is cached between calls, so injecting twice replaces all three fields with whatever
   * the providers return the second time.
   */
  @Override
  public void injectMembers(DeliveryWindowBottomSheet instance) {
    instance.mChildFragmentInjector = mChildFragmentInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectDeliveryWindowViewModel(instance, deliveryWindowViewModelProvider.get());
  }
}
