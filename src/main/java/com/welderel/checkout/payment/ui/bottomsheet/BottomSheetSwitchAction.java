/*
 * Adapts no-argument callbacks from several bottom sheets to Function0. The single untyped target
 * field holds whichever object the chosen callback needs, and it is cast only when invoke() runs.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;

public final class BottomSheetSwitchAction implements Function0 {
   // Selects which callback invoke() forwards to
   public final int lambdaId;
   public final Object target;

   public BottomSheetSwitchAction(Object target, int lambdaId) {
      this.lambdaId = lambdaId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object result;
      // The target's runtime type must match the id: 0 needs a ModalBottomSheetState, 1 an
      // AddCouponBottomSheet, 2 an AddGiftCardBottomSheet, 3 an
      // EditPointsRangeBottomSheetFragment, and any other id an OcpConsentBottomSheet. A mismatch
      // throws ClassCastException.
      switch(this.lambdaId) {
      case 0:
         result = PseFormBottomSheetKt$PseFormBottomSheet$2$1.currentSheetValue((ModalBottomSheetState)this.target);
         break;
      case 1:
         result = AddCouponBottomSheet.obtainViewModelFactory$lambda$0((AddCouponBottomSheet)this.target);
         break;
      case 2:
         result = AddGiftCardBottomSheet.paymentViewModelFactory$lambda$0((AddGiftCardBottomSheet)this.target);
         break;
      case 3:
         result = EditPointsRangeBottomSheetFragment.resolveBinding$lambda$0((EditPointsRangeBottomSheetFragment)this.target);
         break;
      default:
         result = OcpConsentBottomSheet.getPaymentViewModelFactory$lambda$0((OcpConsentBottomSheet)this.target);
      }

      return result;
   }
}
