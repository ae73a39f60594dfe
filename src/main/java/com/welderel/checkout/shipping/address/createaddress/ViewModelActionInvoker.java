/*
 * Lets a CreateAddressViewModel method run as a no-argument Kotlin Function0 by holding the view
 * model and an actionId.
 */
package com.welderel.checkout.shipping.address.createaddress;

import kotlin.jvm.functions.Function0;

// Runs one of the view model's parameterless callbacks, chosen by actionId.
public final class ViewModelActionInvoker implements Function0 {
  public final int actionId;
  public final CreateAddressViewModel viewModel;

  public ViewModelActionInvoker(CreateAddressViewModel createAddressViewModel, int actionId) {
    this.actionId = actionId;
    this.viewModel = createAddressViewModel;
  }

  @Override
  public final Object invoke() {
    // Only id 0 reloads regions; every other id falls through to retryLoadComunas.
    switch (this.actionId) {
      case 0:
        return CreateAddressViewModel.retryLoadRegions(this.viewModel);
      default:
        return CreateAddressViewModel.retryLoadComunas(this.viewModel);
    }
  }
}
