/*
 * Adapts a Sink so that each received value reaches one of the view model's callbacks: index 0
 * sends it to the error callback body, and any other index sends it to the success body.
 */
package com.welderel.checkout.shipping.editphonenumber;

import app.functional.Sink;

import kotlin.jvm.functions.Function1;

/** Passes each received value on to one of two callbacks, chosen by {@code index}. */
public final class EditPhoneNumberConsumer implements Sink {
  public final int index;

  public final Function1 handler;

  public EditPhoneNumberConsumer(int index, Function1 handler) {
    this.index = index;
    this.handler = handler;
  }

  @Override
  public final void accept(Object p0) {
    switch (index) {
      case 0:
      // The handler is declared as Function1 but is cast to EditPhoneNumberResultHandler on every
      // accept, so any other Function1 throws ClassCastException here.
      EditPhoneNumberViewModel.invokeErrorCallback$lambda$12((EditPhoneNumberResultHandler) this.handler, p0);
      break;
      default:
      EditPhoneNumberViewModel.invokeSuccessCallback$lambda$13((EditPhoneNumberResultHandler) this.handler, p0);
      break;
    }
  }
}
