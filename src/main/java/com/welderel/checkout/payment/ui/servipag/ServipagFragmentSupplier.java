/*
 * Lets one Function0 class stand in for several no-argument callbacks on a ServipagFragment.
 * invoke() switches on the stored id, passes the fragment to the matching static helper, and
 * returns that helper's result unchanged.
 */
package com.welderel.checkout.payment.ui.servipag;

import kotlin.jvm.functions.Function0;

// Runs one of the fragment's lambdas, chosen by lambdaId.
public final class ServipagFragmentSupplier implements Function0 {
   public final int lambdaId;
   public final ServipagFragment fragment;

   public ServipagFragmentSupplier(ServipagFragment fragment, int lambdaId) {
      this.lambdaId = lambdaId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.lambdaId) {
      case 0:
         result = ServipagFragment$onViewCreated$2$1.onViewCreated$lambda$6$lambda$3(this.fragment);
         break;
      case 1:
         result = ServipagFragment.onViewCreated$lambda$6$lambda$0(this.fragment);
         break;
      case 2:
         result = ServipagFragment.onViewCreated$lambda$6$lambda$1(this.fragment);
         break;
      case 3:
         result = ServipagFragment.onViewCreated$lambda$6$lambda$4(this.fragment);
         break;
      case 4:
         result = ServipagFragment.onViewCreated$lambda$6$lambda$2(this.fragment);
         break;
      default:
         // Any id other than 0 through 4, negatives included, lands here on the view-model factory
         // helper, so no id ever makes invoke() throw on its own.
         result = ServipagFragment.paymentViewModelFactory_delegate$lambda$7(this.fragment);
      }

      return result;
   }
}
