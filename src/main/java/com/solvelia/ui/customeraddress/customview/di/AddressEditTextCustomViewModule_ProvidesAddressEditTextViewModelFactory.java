/*
 * Hands out an AddressEditTextViewModel by calling the module's no-argument provides method; get()
 * takes no other dependencies and rejects a null result.
 */
package com.solvelia.ui.customeraddress.customview.di;

import dagger.internal.Factory;

import com.solvelia.ui.customeraddress.customview.AddressEditTextViewModel;

import dagger.internal.Preconditions;

public final class AddressEditTextCustomViewModule_ProvidesAddressEditTextViewModelFactory implements Factory<AddressEditTextViewModel> {
  private final AddressEditTextCustomViewModule module;

  public AddressEditTextCustomViewModule_ProvidesAddressEditTextViewModelFactory(
      AddressEditTextCustomViewModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on every request, so whether instances are shared depends only on the
   * module's own method.
   */
  @Override
  public AddressEditTextViewModel get() {
    return providesAddressEditTextViewModel(module);
  }

  public static AddressEditTextCustomViewModule_ProvidesAddressEditTextViewModelFactory create(
      AddressEditTextCustomViewModule module) {
    return new AddressEditTextCustomViewModule_ProvidesAddressEditTextViewModelFactory(module);
  }

  /**
   * Static so the view model can be built straight from a module instance, without a factory.
   */
  public static AddressEditTextViewModel providesAddressEditTextViewModel(
      AddressEditTextCustomViewModule instance) {
    AddressEditTextViewModel model = instance.providesAddressEditTextViewModel();
    // Throws NullPointerException when the module returns null, so callers of get() always receive
    // a view model or an exception.
    Preconditions.checkNotNull(model);
    return model;
  }
}
