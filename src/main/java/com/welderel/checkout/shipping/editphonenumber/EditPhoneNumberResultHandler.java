/*
 * Puts two one-argument bodies behind one Function1 that share the held MutableLiveData. Index 0
 * passes it, with a ResponseState, to the response mapping, and any other index passes it, with a
 * Throwable, to the save-error mapping.
 */
package com.welderel.checkout.shipping.editphonenumber;

import androidx.lifecycle.MutableLiveData;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

/** Runs one of two one-argument lambda bodies, chosen by {@code index}. */
public final class EditPhoneNumberResultHandler implements Function1 {
  public final int index;

  public final MutableLiveData liveData;

  public EditPhoneNumberResultHandler(MutableLiveData liveData, int index) {
    this.index = index;
    this.liveData = liveData;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (index) {
      case 0:
      return EditPhoneNumberViewModel.mapResponseState$lambda$3(liveData, (ResponseState) p0);
      // The argument is cast to the type its index expects, so a wrong pairing throws
      // ClassCastException.
      default:
      return EditPhoneNumberViewModel.mapSaveError$lambda$5(liveData, (Throwable) p0);
    }
  }
}
