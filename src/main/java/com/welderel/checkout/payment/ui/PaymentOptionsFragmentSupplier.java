/*
 * Adapts static no-argument callbacks of PaymentOptionsListFragmentV2 to the Kotlin Function0
 * interface. The fragment and boolean are captured once at construction, and every invoke() passes
 * both to the callback chosen by the id and returns its result.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

public final class PaymentOptionsFragmentSupplier implements Function0 {
   // Selects which fragment callback invoke() forwards to
   public final int lambdaId;
   public final boolean flag;
   public final PaymentOptionsListFragmentV2 fragment;

   public PaymentOptionsFragmentSupplier(boolean flag, PaymentOptionsListFragmentV2 fragment, int lambdaId) {
      this.lambdaId = lambdaId;
      this.flag = flag;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Ids 0 to 5 each pick a named callback. Every other id, including 6 and negative values,
      // falls to onCmrFlagChanged$lambda$1, so an unexpected id still runs a callback instead of
      // failing.
      switch(this.lambdaId) {
      case 0:
         result = PaymentOptionsListFragmentV2.onCmrStateUpdated$lambda$0(this.flag, this.fragment);
         break;
      case 1:
         result = PaymentOptionsListFragmentV2.applyCmrUiFlags$lambda$2(this.flag, this.fragment);
         break;
      case 2:
         result = PaymentOptionsListFragmentV2.applyCmrEnabledState$lambda$0(this.flag, this.fragment);
         break;
      case 3:
         result = PaymentOptionsListFragmentV2.applyCmrEnabledState$lambda$1(this.flag, this.fragment);
         break;
      case 4:
         result = PaymentOptionsListFragmentV2.applyCmrUiFlags$lambda$5(this.flag, this.fragment);
         break;
      case 5:
         result = PaymentOptionsListFragmentV2.onPaymentClicked$lambda$0(this.flag, this.fragment);
         break;
      default:
         result = PaymentOptionsListFragmentV2.onCmrFlagChanged$lambda$1(this.flag, this.fragment);
      }

      return result;
   }
}
