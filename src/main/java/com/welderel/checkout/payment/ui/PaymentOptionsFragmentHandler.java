/*
 * Adapts static callbacks of PaymentOptionsListFragmentV2 to the Kotlin Function1 interface, so
 * they can be passed where a one-argument lambda is expected. Each instance captures a fragment, a
 * boolean and a selector id at construction. On each call, invoke() switches on the id, casts its
 * argument to the type the chosen callback takes, and returns that callback's result unchanged.
 */
package com.welderel.checkout.payment.ui;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class PaymentOptionsFragmentHandler implements Function1 {
   // Selects which fragment callback invoke() forwards to
   public final int lambdaId;
   public final boolean flag;
   public final PaymentOptionsListFragmentV2 fragment;

   /**
    * Both constructors store the same three fields and differ only in parameter order, so a caller
    * can use either one with the same effect.
    */
   public PaymentOptionsFragmentHandler(PaymentOptionsListFragmentV2 fragment, boolean flag, int lambdaId) {
      this.lambdaId = lambdaId;
      this.fragment = fragment;
      this.flag = flag;
   }

   public PaymentOptionsFragmentHandler(boolean flag, PaymentOptionsListFragmentV2 fragment, int lambdaId) {
      this.lambdaId = lambdaId;
      this.flag = flag;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      // Ids 0 to 6 and 8 cast the argument to Boolean, id 7 casts it to ResponseState and id 9 to
      // String. An argument of another type throws ClassCastException at the cast, while null
      // passes through to the callback. Any id outside 0 to 9, negative ids included, reaches the
      // default branch.
      switch(this.lambdaId) {
      case 0:
         result = PaymentOptionsListFragmentV2.onCmrPuntosChanged$lambda$0(this.flag, this.fragment, (Boolean)arg);
         break;
      case 1:
         result = PaymentOptionsListFragmentV2.onCmrRangeSwitchChanged$lambda$0(this.flag, this.fragment, (Boolean)arg);
         break;
      case 2:
         result = PaymentOptionsListFragmentV2.onCmrUiSwitchToggled$lambda$0(this.flag, this.fragment, (Boolean)arg);
         break;
      case 3:
         result = PaymentOptionsListFragmentV2.onCmrFlagChanged$lambda$0(this.flag, this.fragment, (Boolean)arg);
         break;
      case 4:
         result = PaymentOptionsListFragmentV2.applyCmrUiFlags$lambda$0(this.flag, this.fragment, (Boolean)arg);
         break;
      case 5:
         result = PaymentOptionsListFragmentV2.applyCmrUiFlags$lambda$1(this.flag, this.fragment, (Boolean)arg);
         break;
      case 6:
         result = PaymentOptionsListFragmentV2.applyCmrUiFlags$lambda$3(this.flag, this.fragment, (Boolean)arg);
         break;
      case 7:
         // Cases 7 and 9 pass the fragment before the flag, the reverse of the other cases, to
         // match those callbacks' parameter order.
         result = PaymentOptionsListFragmentV2.onPaymentResponseReceived(this.fragment, this.flag, (ResponseState)arg);
         break;
      case 8:
         result = PaymentOptionsListFragmentV2.applyCmrUiFlags$lambda$4(this.flag, this.fragment, (Boolean)arg);
         break;
      case 9:
         result = PaymentOptionsListFragmentV2.onPaymentClicked(this.fragment, this.flag, (String)arg);
         break;
      default:
         result = PaymentOptionsListFragmentV2.onCmrDisplayChanged$lambda$0(this.flag, this.fragment, (Boolean)arg);
      }

      return result;
   }
}
