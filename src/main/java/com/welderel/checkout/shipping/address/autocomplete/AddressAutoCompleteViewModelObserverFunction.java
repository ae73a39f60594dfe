/*
 * Adapts a view model and a live data holder to a one-argument Kotlin function. Code 0 passes an
 * address view state to the view model's handler, and any other code passes a Throwable to one of
 * two error handlers. Each handler receives both the live data and the view model.
 */
package com.welderel.checkout.shipping.address.autocomplete;

import androidx.lifecycle.MutableLiveData;

import com.welderel.base.datamodels.address.getaddress.viewstate.AddressViewState;

import kotlin.jvm.functions.Function1;

public final class AddressAutoCompleteViewModelObserverFunction implements Function1 {
  public final int type;

  public final AddressAutoCompleteViewModel viewModel;

  /**
   * Passed to every handler, presumably as the place to publish the outcome. The view model itself
   * is not modified here.
   */
  public final MutableLiveData liveData;

  public AddressAutoCompleteViewModelObserverFunction(MutableLiveData liveData,
      AddressAutoCompleteViewModel viewModel, int type) {
    this.type = type;
    this.liveData = liveData;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    // Code 1 goes to the load-error handler, and any code other than 0 or 1 goes to the
    // request-error handler. A wrong argument type throws ClassCastException.
    switch (this.type) {
      case 0:
        AddressAutoCompleteViewModel viewModel = this.viewModel;
        return AddressAutoCompleteViewModel.onAddressViewState(this.liveData, viewModel, (AddressViewState) obj);
      case 1:
        AddressAutoCompleteViewModel viewModel2 = this.viewModel;
        return AddressAutoCompleteViewModel.onAddressLoadError(this.liveData, viewModel2, (Throwable) obj);
      default:
        AddressAutoCompleteViewModel viewModel3 = this.viewModel;
        return AddressAutoCompleteViewModel.onAddressRequestError(this.liveData, viewModel3, (Throwable) obj);
    }
  }
}
