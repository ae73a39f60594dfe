/*
 * Resumes a suspended coroutine from a callback: invoke casts the value it gets to the response
 * type chosen by kind, resumes the stored continuation with it, and returns Unit.
 */
package app.order.seller;

import com.solvelia.order.model.OrderHistoryResponse;
import com.solvelia.seller.model.SellerDetailResponse;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;

public final class ContinuationResumer implements Function1 {
   public final int kind;
   public final SafeContinuation continuation;

   public ContinuationResumer(SafeContinuation continuation, int kind) {
      this.kind = kind;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object value) {
      Unit result;
      Unit unit;
      // Kind 1 expects an OrderHistoryResponse, while 0 and any other value expect a
      // SellerDetailResponse; a value of the wrong type throws ClassCastException before the
      // resume. A SafeContinuation accepts a single resume, so a second invoke on one instance
      // throws IllegalStateException.
      switch(this.kind) {
      case 0:
         SellerDetailResponse sellerDetail = (SellerDetailResponse) value;
         this.continuation.resumeWith(sellerDetail);
         unit = Unit.INSTANCE;
         result = unit;
         break;
      case 1:
         OrderHistoryResponse orderHistory = (OrderHistoryResponse) value;
         this.continuation.resumeWith(orderHistory);
         unit = Unit.INSTANCE;
         result = unit;
         break;
      default:
         SellerDetailResponse sellerResponse = (SellerDetailResponse) value;
         this.continuation.resumeWith(sellerResponse);
         unit = Unit.INSTANCE;
         result = unit;
      }

      return result;
   }
}
