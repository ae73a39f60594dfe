/*
 * Sets the single orderTrasitionVM field of an OrderInProgressTransitionFragmentV2 from a stored
 * Provider, which is asked once per injectMembers call.
 */
package com.solvelia.checkoutv2.presentation;

import app.checkout2.OrderInProgressViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderInProgressTransitionFragmentV2_MembersInjector implements MembersInjector<OrderInProgressTransitionFragmentV2> {
  private final Provider<OrderInProgressViewModel> orderTrasitionVMProvider;

  public OrderInProgressTransitionFragmentV2_MembersInjector(
      Provider<OrderInProgressViewModel> orderTrasitionVMProvider) {
    this.orderTrasitionVMProvider = orderTrasitionVMProvider;
  }

  public static MembersInjector<OrderInProgressTransitionFragmentV2> create(
      Provider<OrderInProgressViewModel> orderTrasitionVMProvider) {
    return new OrderInProgressTransitionFragmentV2_MembersInjector(orderTrasitionVMProvider);
  }

  @Override
  public void injectMembers(OrderInProgressTransitionFragmentV2 instance) {
    // Goes through the static setter, so code that already holds a view model can call
    // injectOrderTrasitionVM directly and skip the Provider.
    injectOrderTrasitionVM(instance, orderTrasitionVMProvider.get());
  }

  public static void injectOrderTrasitionVM(OrderInProgressTransitionFragmentV2 instance,
      OrderInProgressViewModel orderTrasitionVM) {
    // Assigned with no null check; a null instance throws NullPointerException here.
    instance.orderTrasitionVM = orderTrasitionVM;
  }
}
