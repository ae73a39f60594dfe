/*
 * Adapts one value-change callback of the PSE form bottom sheet to Function1. It captures the view
 * model, the utility and a Compose state once, then passes them with each String value to the
 * static handler in PseFormBottomSheetKt.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PseFormValueHandler implements Function1 {
   public final PaymentViewModel viewModel;
   public final CheckoutUtility checkoutUtility;
   /**
    * Declared as State but filled from the constructor's MutableState, so it holds a MutableState
    * at run time.
    */
   public final State state;

   public PseFormValueHandler(PaymentViewModel viewModel, CheckoutUtility checkoutUtility, MutableState state) {
      this.viewModel = viewModel;
      this.checkoutUtility = checkoutUtility;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      // A non-String argument throws ClassCastException. Null passes through to the handler.
      return PseFormBottomSheetKt.PseFormBottomSheet$lambda$8$lambda$7$lambda$1$lambda$0(this.viewModel, this.checkoutUtility, this.state, (String)arg);
   }
}
