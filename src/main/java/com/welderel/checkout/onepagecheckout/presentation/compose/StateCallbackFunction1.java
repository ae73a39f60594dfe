/*
 * Adapts a shared MutableState into a one-argument callback. Kind 0 treats the argument as an
 * Offset and passes it with the state to updateOffset, while any other kind treats it as
 * LayoutCoordinates for onPositioned. An argument of the wrong type for the kind fails with a
 * ClassCastException.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose;

import androidx.compose.ui.geometry.Offset;

import compose.ui.internal.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class StateCallbackFunction1 implements Function1 {
  public final int kind;

  public final MutableState state;

  public StateCallbackFunction1(MutableState mutableState, int i) {
    this.kind = i;
    this.state = mutableState;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return OnePageCheckoutViewKt$OnePageCheckoutView$1.updateOffset(this.state, (Offset) obj);
      default:
        return OnePageCheckoutViewKt$OnePageCheckoutView$1.onPositioned(this.state, (LayoutCoordinates) obj);
    }
  }
}
